/*
 * Each pass drops at most one held item from 157 to 160, then mines object 107, or 110 when 107 is
 * not found. When the bag is full, it walks to 268,3384, runs the NPC 144 dialogue through Certer
 * for item 155 and CertMith for item 153, and walks back toward 268,3389.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class MithAndCoal_MiningGuild extends Methods {

	public MithAndCoal_MiningGuild(mudclient client) {
		super(client);
	}

	public void MainBody(String[] args) {
		try {
			while (ScriptRunning())
			{
				if(invCount(157)!=0)
				{
					Wait(1000);
				   Drop(157);
				   Wait(1000);
				}else if(invCount(158)!=0)
				{
					Wait(1000);
				   Drop(158);
				   Wait(1000);
				}else if(invCount(159)!=0)
				{
					Wait(1000);
				   Drop(159);
				   Wait(1000);
				}else if(invCount(160)!=0)
				{
					Wait(1000);
				   Drop(160);
                   Wait(1000);
				}
				int[] obj = GetObjectById(110);
				int[] obj1 = GetObjectById(107);

				// Rocks are clicked only while the bag has room and the player is not sleeping.
				if(obj1[0]!= -1 && !BagFull() && !sleeping() )
				{
					AtObject(obj1[1], obj1[2]);
					Wait(1000);
				}else if(obj[0] != -1  && !BagFull() && !sleeping() )
				{

					AtObject(obj[1], obj[2]);
					Wait(1000);
				}
				   if(BagFull())
				   {
               WalkToWait(268, 3389);
               WalkToWait(268, 3384);
            		      Certer();
               		      CertMith();
                WalkTo(268, 3389);
                        Wait(1500);
				   
				   }
			}
		} catch (Exception e) {
			Display("@red@Error: @whi@" + e.getMessage());
			Finish();
		}
	}
   public void CertMith()
   {
       Display("@whi@Certing...");
	   // The whole dialogue repeats while the bag is full, so with fewer than 5 of item 153 no
	   // amount is chosen and the NPC is asked again.
	   while(BagFull() && ScriptRunning())
		{
			int[] npc = GetNpcById(144);
	 		 if (npc[0] != -1) {
                     while(!showQuestionMenu()&& ScriptRunning())
                     {
    	     	         TalkToNpc(npc[0]);
                         Wait(3000);
                     }
                     // The second answer picks the item: index 2 here for item 153, and index 1 in
                     // Certer for item 155.
                     Answer(1);
                     Wait(4000);
                     Answer(2);
                     Wait(4000);
                     // The final answer index steps with the count in fives: 25 or more gives 4,
                     // 20 to 24 gives 3, and down to 5 to 9 giving 0; with 17 held, the 15 branch
                     // answers 2.
                     if(CountInv(153)>= 25)
                     {
                     Answer(4);
                     Wait(4000);
                     }else if(CountInv(153)>= 20)
                     {
                     Answer(3);
                     Wait(4000);
                     }else if(CountInv(153)>= 15)
                     {
                     Answer(2);
                     Wait(4000);
                     }else if(CountInv(153)>= 10)
                     {
                     Answer(1);
                     Wait(4000);
                     }else if(CountInv(153)>= 5)
                     {
                     Answer(0);
                     Wait(4000);
                     
                     }

	 		 }	 	
	 	}	
	}
   /**
    * Runs the dialogue only once; if NPC 144 is not found, nothing happens.
    */
   public void Certer()
   {
	   Display("@whi@Certing...");
       int[] npc = GetNpcById(144);
		 if (npc[0] != -1) {
                while(!showQuestionMenu()&& ScriptRunning())
                {
	     	         TalkToNpc(npc[0]);
                    Wait(3000);
                }
                Answer(1);
                Wait(4000);
                Answer(1);
                Wait(4000);
                if(CountInv(155)>= 25)
                {
                Answer(4);
                Wait(4000);
                }else if(CountInv(155)>= 20)
                {
                Answer(3);
                Wait(4000);
                }else if(CountInv(155)>= 15)
                {
                Answer(2);
                Wait(4000);
                }else if(CountInv(155)>= 10)
                {
                Answer(1);
                Wait(4000);
                }else if(CountInv(155)>= 5)
                {
                Answer(0);
                Wait(4000);
                
                }

		 	
		}	
	 
   }
}
