/*
 * Mines object 102, or 103 when 102 is not found, until the inventory is full, dropping any item
 * 157 to 160 as soon as one is held. It then walks five waypoints to door 64, opens the bank
 * through NPC 95, deposits all item 151 and walks five waypoints back. MainBody runs these four
 * steps in that order until the script stops.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Falador_Iron_miner extends Methods {

    public Falador_Iron_miner(mudclient client) {
        super(client);
    }

    public void MainBody(String[] args) {
        Display("@gr1@Varrock Iron miner+banker By @whi@Sample Author");
        Display("@gr1@Start this near iron rocks at Varrock . @whi@Enjoy");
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
    	 Display("@whi@Mining...");
    	 while (!BagFull() && ScriptRunning()){
    	 // One unwanted item is dropped per pass, checked in the order 157, 158, 159, 160; while
    	 // any is held the mining branch is skipped, so holding 158 and 160 takes two passes (drop
    	 // 158, then drop 160) before the next mining click.
    	 if(CountInv(157)!=0 || CountInv(158)!=0 || CountInv(159)!=0 || CountInv(160)!=0)
    	 {
    		 if(CountInv(157)!=0)
    		 {
    		     Drop(157);
    	         Wait(1000);
    		 }else if(CountInv(158)!=0)
    		 {
    	     	 Drop(158);
    	         Wait(1000);
    		 }else if(CountInv(159)!=0)
    		 {
    	     	 Drop(159);
    	         Wait(1000);
    		 }else if(CountInv(160)!=0)
    		 {
    	     	 Drop(160);
    	         Wait(1000);
    		 }	 	
    	 }
    		 int[] obj =GetObjectById(102);
       	 int[] obj1 =GetObjectById(103);
          // Mining also waits until the player is not sleeping; while sleeping, neither rock is
          // clicked and the loop polls without a pause.
          if(obj[0]!=-1 && !sleeping() && ScriptRunning() && CountInv(157)==0 && CountInv(158)==0 && CountInv(159)==0 && CountInv(160)==0)
          {
        	  AtObject(obj[1], obj[2]);
         	  Wait(1500);
         	  SleepIfAt(90);
          }else if(obj1[0]!=-1 && !sleeping() && ScriptRunning() && CountInv(157)==0 && CountInv(158)==0 && CountInv(159)==0 && CountInv(160)==0)
          {
        	  AtObject(obj1[1], obj1[2]);
        	  Wait(1500);
        	  SleepIfAt(90);
          }
      	}
       } 
    public void walktobank() {
		// Each waypoint is retried until the exact tile is reached, so a blocked path repeats
		// until the script is stopped.
		while((GetX()!=313 || GetY()!=632) && ScriptRunning())
		{
		WalkToWait(313, 632);		
		}
		while((GetX()!=309 || GetY()!=611) && ScriptRunning())
		{
		WalkToWait(309, 611);		
		}
		while((GetX()!=302 || GetY()!=594) && ScriptRunning())
		{
		WalkToWait(302, 594);		
		}
		while((GetX()!=291 || GetY()!=582) && ScriptRunning())
		{
		WalkToWait(291, 582);		
		}
        while((GetX()!=287 || GetY()!=571) && ScriptRunning())
		{
		WalkToWait(287, 571);		
		}
		// The door is opened with AtWallObject2, and the loop ends once X becomes 286, the tile on
		// the bank side.
		WalkTo(286, 572);
		Wait(800);
		int[] obj = GetObjectById(64);
         if(obj[0]!=-1)
         {
        while(obj [0]!=-1 && GetX()!=286 && ScriptRunning())
        {
		AtWallObject2(obj[1], obj[2]);
		Wait(300);
		WalkTo(286, 572);
		Wait(800);
         } 
         }  
		Wait(400);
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
		// If the bank is not open while item 151 is still held, banking() is entered again.
		while(!InBank()&& CountInv(151)!=0 && ScriptRunning())
		{
			banking();
		}
		// CloseBank is reached only inside this loop, so if no 151 is held on arrival, the bank is
		// left as it is.
		while(InBank() && CountInv(151)!=0&& ScriptRunning())
		{
		    while(CountInv(151)!=0&& InBank() && ScriptRunning())
			{
				DepositItems(151, 1);
				Wait(Rand(200, 500));
			}
		   while(CountInv(151)!=0&& !InBank() && ScriptRunning())
		   {
			  banking();
		   }	
	           CloseBank();
		}
	}
	public void walktocollect(){
		// The return route differs from the way out: it shares 291,582, then goes through 300,600,
		// 299,620 and 307,633 and ends at 318,641 instead of 313,632.
		WalkToWait(286, 572);
		WalkTo(287, 572);
		Wait(600);
		int[] obj = GetObjectById(64);
         if(obj[0]!=-1)
         {
        while(obj [0]!=-1 && GetX()!=287 && ScriptRunning())
        {
		AtWallObject2(obj[1], obj[2]);
		Wait(300);
		WalkTo(287, 572);
		Wait(800);
         } 
         }
         while((GetX()!=291 || GetY()!=582) && ScriptRunning())
 		{
 		WalkToWait(291, 582);		
 		}
 		while((GetX()!=300 || GetY()!=600) && ScriptRunning())
 		{
 		WalkToWait(300, 600);		
 		}
 		while((GetX()!=299 || GetY()!=620) && ScriptRunning())
 		{
 		WalkToWait(299, 620);		
 		}
 		while((GetX()!=307 || GetY()!=633) && ScriptRunning())
 		{
 		WalkToWait(307, 633);		
 		}
 		while((GetX()!=318 || GetY()!=641) && ScriptRunning())
 		{
 		WalkToWait(318, 641);		
 		}
	}
    
    
}
