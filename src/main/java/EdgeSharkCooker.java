/*
 * Runs an endless trip that walks a fixed route, climbs to an upper area (where Y is above 1000),
 * uses each item 545 on the object at 222,1385, drops every item 547, climbs down, walks back and
 * banks with NPC 95. Every waiting loop also checks ScriptRunning, so stopping the script ends the
 * trip at the next check; any exception is displayed and the script finishes.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class EdgeSharkCooker extends Methods {

	public EdgeSharkCooker(mudclient client) {
		super(client);
	}

	public void MainBody(String[] args) {
		try {
			while (ScriptRunning())
			{
			    //walk upp
				WalkToWait(216, 448);
				WalkToWait(217, 446);
				WalkToWait(222, 444);
				WalkToWait(225, 444);
                WalkToWait(225, 439);

				//climb up
				while (GetY() < 1000 && ScriptRunning()) {
					AtObject(226, 439);
					Wait(1000);
				}
				Wait(3000);

				//cook
				while (CountInv(545) != 0 && ScriptRunning()) {
					// Above 95 fatigue, item 1263 is used until sleeping() turns true, then the
					// loop waits out the whole sleep before the next cooking click.
					if (GetFatigue() > 95 && ScriptRunning()) {
						while (!sleeping()&& ScriptRunning()) {
							UseItem(GetItemPos(1263));
							Wait(Rand(1000, 2000));
						}
						while (sleeping()&& ScriptRunning()) {
							Wait(1000);
						}
					}
					UseOnObject(GetItemPos(545), 222, 1385);
					Wait(1000);

				}
				while (CountInv(547) > 0&& ScriptRunning()) {
					DropItem(547);
					Wait(1000);
				}
				//climb down
				WalkToWait(225, 1383);
				while (GetY() > 1000&& ScriptRunning()) {
					AtObject(226, 1383);
					Wait(1000);
				}
				Wait(1000);

				//walk back
				WalkToWait(225, 445);
				WalkToWait(221, 447);
				WalkToWait(216, 448);

		         // The banker is spoken to only when fewer than 28 of item 545 are held, as after
		         // every trip, even when all of them burnt.
		         if(invCount(545) < 28) {
		        	 while (!InBank() && ScriptRunning()) {
							TalkToNpc(GetNpcById(95)[0]);
							Wait(4000);
		        	 }
		         }
		        // While the bank is open, item 546 is deposited one at a time, then 545 is
		        // withdrawn one at a time until 28 are held, and the bank is closed.
		        while (InBank() && ScriptRunning()) {
					while (invCount(546) != 0) {
						DepositItems(546, 1);
						Wait(500);
					}
					while (invCount(545) < 28 && ScriptRunning()) {
						WithdrawItems(545, 1);
						Wait(500);
					}
					CloseBank();
					Wait(2000);
				}

			}
		} catch (Exception e) {
			Display("@red@Error: @whi@" + e.getMessage());
			Finish();
		}
	}
}
