/*
 * Each pass clicks object 313 until the bag is full or Y reaches 1469, walks to 693,525 and climbs
 * by the object at 692,525 to the upper level (Y 1469). There it uses every item 675 on the object
 * at 694,1469, drops all item 676, and clicks 692,1469 to go back down.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class FlaxSpinGhome extends Methods {

	public FlaxSpinGhome(mudclient client) {
		super(client);
	}

	public void MainBody(String[] args) {
		try {
			while (ScriptRunning())
			{
               Wait(3000);
               int[] obj =GetObjectById(313);
               // obj is looked up only once per pass, so the same coordinates are clicked until
               // the bag fills or the player is already upstairs.
               while(obj[0] != -1  && !sleeping()&& !BagFull() && ScriptRunning() && GetY() != 1469)
               {
            	   AtObject2(obj[1], obj[2]);
            	   Wait(800);
               }
               WalkTo(693, 525);
               Wait(2000);
               if(GetY() != 1469 && !sleeping() && ScriptRunning())
               {
               AtObject(692, 525);
               Wait(2000);
               }
               int[] obj1 =GetObjectById(121);
               // obj1 only decides whether the loop runs; the target is always the fixed tile
               // 694,1469.
               while(obj1[0] != -1 && invCount(675) != 0 && ScriptRunning())
               {
                  UseOnObject(GetItemPos(675), 694, 1469);
                  Wait(800);
               }
               while(invCount(676) != 0 && ScriptRunning())
               {
            	   Drop(676);
            	   Wait(500);
               }
              
               // The click back down is made only after both items 675 and 676 are gone.
               if(invCount(676) == 0 && invCount(675) == 0 && ScriptRunning())
               {
            	   AtObject(692, 1469);
            	   Wait(1000);
               }

			}
		} catch (Exception e) {
			Display("@red@Error: @whi@" + e.getMessage());
			Finish();
		}
	}
}
