/*
 * Repeats four steps in a fixed order: use item 151 on object 118 until none is left, walk to the
 * bank through wall objects 2 and 64, deposit item 170 and refill with 151, then walk back the
 * same way. The steps share only the inventory and the player's position, so each one assumes the
 * previous step left the player where it expects. Each door is clicked and the walk reissued until
 * the X coordinate shows the player has gone through.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Falador_Iron_Smelter extends Methods {
	
	public Falador_Iron_Smelter(mudclient client) {
		super(client);
	}

	public void MainBody(String[] args) {
		Display("@gr1@Falador Iron smelter+banker By @whi@Sample Author");
		Display("@gr1@Start this near Furnance rocks at Falador . @whi@Enjoy");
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
	    // If object 118 is not found (its first slot is -1), the loop repeats immediately without
	    // waiting until it appears.
	    while(CountInv(151)!=0 && ScriptRunning())
	    {
	    	int[] obj =GetObjectById(118);
         if(obj[0]!=-1)
         {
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
        // obj is read only once, so this loop ends when X reaches 312, the tile past the door,
        // rather than on any change in the door itself.
        while(obj [0]!=-1 && GetX()!=312 && ScriptRunning())
        {
		AtWallObject(obj[1], obj[2]);
		Wait(300);
		WalkTo(312, 544);
		Wait(1000);
         }
    	
         }  
		// WalkToWait is reissued until the exact tile 327,553 is reached, since one call may stop
		// short of it.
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
		// Talks to NPC 95 every 4 seconds until the bank opens; if a question menu shows, the
		// first option (index 0) is picked.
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
		// If the bank is not open while item 170 is still held, banking() is entered again to
		// reopen it.
		while(!InBank()&& CountInv(170)!=0 && ScriptRunning())
		{
			banking();
		}
		// The body runs only while item 170 is held, so a trip that produced none skips both the
		// deposits and the withdrawals.
		while(InBank() && CountInv(170)!=0&& ScriptRunning()){
		while(CountInv(170)!=0&& InBank() && ScriptRunning())
			{
				DepositItems(170, 1);
				Wait(Rand(200, 500));
			}
		while(CountInv(170)!=0&& !InBank() && ScriptRunning())
		{
			banking();
		}	
		// Item 151 is withdrawn one at a time until BagFull reports a full inventory.
		while(!BagFull()&& InBank() && ScriptRunning())
		{
	        Withdraw(151, 1);
			Wait(Rand(200, 500));
			}
           CloseBank();
		}
	}
	/**
	 * Reverses walktobank: through door 64 until X is 327, on to 312,544, then through door 2
	 * until X is 311.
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
