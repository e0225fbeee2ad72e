/*
 * Runs the same four-step cycle as the iron smelter with different items: item 151 is used on
 * object 118 while at least 2 of item 155 and 1 of item 151 are held, item 171 is deposited, and
 * the bank restocks both inputs. The withdrawal sizes match the 1 to 2 ratio that collect checks.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Falador_Steel_Smelter extends Methods {
	
	public Falador_Steel_Smelter(mudclient client) {
		super(client);
	}

	public void MainBody(String[] args) {
		Display("@gr1@Falador Steel smelter+banker By @whi@Sample Author");
		Display("@gr1@Start this near Furnance at Falador . @whi@Enjoy");
	try {    
			while (ScriptRunning()){
					collect();
					Wait(500);
					walktobank();
					Wait(500);
					banking();
					Wait(500);
					walktocollect();
					Wait(500);
               }
	   } catch (Exception e) {// Used to display error messages if the bot has problems.

		   Display("@red@Error: @whi@" + e.getMessage());// Displays the error.
	   	Finish();
	   }
	}
	public void collect() {
		Display("@whi@Smithing...");
	    // For example, with 9 of item 151 and 18 of item 155 the loop allows nine uses, after
	    // which both counts reach zero together.
	    while(CountInv(155) >= 2 && CountInv(151)>= 1 && ScriptRunning())
	    {
	    	int[] obj =GetObjectById(118);
           if(obj[0]!=-1)
         {
        	// Only item 151 is used on the object; the loop condition also checks 155, so it stops
        	// once fewer than 2 of it remain.
        	UseOnObject(GetItemPos(151), obj[1], obj[2]);
 	        Wait(1000);
 	        SleepIfAt(90);
         }  
     	}
	} 
	public void walktobank() {
		WalkTo(312, 544);
		Wait(800);
		int[] obj = GetObjectById(2);
         if(obj[0]!=-1)
         {
        while(obj [0]!=-1 && GetX()!=312 && ScriptRunning())
        {
		AtWallObject(obj[1], obj[2]);
		Wait(300);
		WalkTo(312, 544);
		Wait(1000);
         }
    	
         }  
		while((GetX()!=327 || GetY()!=553) && ScriptRunning())
		{
		WalkToWait(327, 553);		
		}
		WalkTo(328, 553);
		Wait(800);
		int[] obj1 = GetObjectById(64);
         if(obj1[0]!=-1)
         {
        while(obj1 [0]!=-1 && GetX()!=328 && ScriptRunning())
        {
		AtWallObject(obj1[1], obj1[2]);
		Wait(300);
		WalkTo(328, 553);
		Wait(800);
         }
	
         }  		
	}
	public void banking(){
		Display("@whi@Banking...");
		while(!InBank()&& ScriptRunning())
		{
			int[] npc = GetNpcById(95);
	 		 if (npc[0] != -1) {
	 	      TalkToNpc(npc[0]);
	 	      Wait(4000);  
	 	     if(showQuestionMenu())
		     {
		    	 Answer(0);
		    	 Wait(4000);
		     }
	 		 }
		}
		// If the bank is not open while item 171 is still held, banking() is entered again to
		// reopen it.
		while(!InBank()&& CountInv(171)!=0 && ScriptRunning())
		{
			banking();
		}
		while(InBank() && CountInv(171)!=0&& ScriptRunning()){
		while(CountInv(171)!=0&& InBank() && ScriptRunning())
			{
				DepositItems(171, 1);
				Wait(Rand(200, 500));
			}
		while(CountInv(171)!=0&& !InBank() && ScriptRunning())
		{
			banking();
		}	
		// Item 151 is withdrawn in batches of 9 while 8 or fewer are held, then item 155 in
		// batches of 18 until the bag is full, so one load is 9 and 18.
		while(CountInv(151)<=8 && InBank() && ScriptRunning())
		{
	        Withdraw(151, 9);
			Wait(Rand(1200, 2000));
			}
		while(!BagFull()&& InBank() && ScriptRunning())
		{
	        Withdraw(155, 18);
			Wait(Rand(2000, 3000));
			}
           CloseBank();
		}
	}
	/**
	 * Reverses walktobank: through door 64 until X is 327, to 312,544, then through door 2 until X
	 * is 311.
	 */
	public void walktocollect(){
		WalkToWait(328, 553);
		WalkTo(327, 553);
		Wait(800);
		int[] obj = GetObjectById(64);
         if(obj[0]!=-1)
         {
        while(obj [0]!=-1 && GetX()!=327 && ScriptRunning())
        {
		AtWallObject(obj[1], obj[2]);
		Wait(300);
		WalkTo(327, 553);
		Wait(1000);
         }
    	
         }  
		while((GetX()!=312 || GetY()!=544) && ScriptRunning())
		{
		WalkToWait(312, 544);		
		}
		WalkTo(311, 544);
		Wait(800);
		int[] obj1 = GetObjectById(2);
         if(obj1[0]!=-1)
         {
        while(obj1 [0]!=-1 && GetX()!=311 && ScriptRunning())
        {
		AtWallObject(obj1[1], obj1[2]);
		Wait(300);
		WalkTo(311, 544);
		Wait(800);
         }
	
         }  		
	}
	
	
}
