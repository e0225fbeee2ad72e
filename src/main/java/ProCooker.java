/*
 * args[1] selects a fish kind and sets three item ids. Each pass clicks object 64, walks to
 * 86,685, uses raw fish on the object at 87,685 until none is left, goes back out through object
 * 64, and talks to NPC 268 to bank. It then deposits burnt and cooked fish, withdraws raw fish,
 * and closes the bank.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class ProCooker extends Methods {
	public ProCooker(mudclient client) {
		super(client);
	}

	/**
	 * All three ids stay -1 unless args[1] matches one of the four names.
	 */
	public int BurntFish = -1;
	public int CookedFish = -1;
	public int RawFish = -1;
	public int part = 0;

	public void MainBody(String[] args) {

		try {
			// args must hold at least two elements; args[0] is not read.
			if (args[1].equalsIgnoreCase("shark")) {
				BurntFish = 547;
				CookedFish = 546;
				RawFish = 545;
			} else if (args[1].equalsIgnoreCase("lobster")) {
				BurntFish = 374;
				CookedFish = 373;
				RawFish = 372;
			} else if (args[1].equalsIgnoreCase("tuna")) {
				BurntFish = 368;
				CookedFish = 367;
				RawFish = 366;
			} else if (args[1].equalsIgnoreCase("swordfish")) {
				BurntFish = 371;
				CookedFish = 370;
				RawFish = 369;

			} else {
				Display("Sorry, wrong arguments. use either ::run procooker lobster/shark/tuna/swordfish");
				Finish();
			}
			while (ScriptRunning()) {
				SleepIfAt(95);
				if (sleeping()) {

				}
				int[] obj = GetObjectById(64);
				if (obj[0] != -1) {
					AtObject(obj[1], obj[2]);
				}
				Wait(700);
				WalkToWait(86, 685);
				while (CountInv(RawFish) > 0 && ScriptRunning()) {
					UseOnObject(GetItemPos(RawFish), 87, 685);
					Wait(500);

				}

				WalkToWait(85, 692);

				int[] obj2 = GetObjectById(64);
				if (obj2[0] != -1) {
					AtObject(obj2[1], obj2[2]);

				}
				WalkToWait(90, 695);
				int[] npc = GetNpcById(268);
				if (npc[0] != -1) {
					// Talking twice 300 ms apart, followed by the 5-second wait, gives the bank
					// time to open before depositing.
					TalkToNpc(npc[0]);
					Wait(300);
					TalkToNpc(npc[0]);

				}
				Wait(5000);
				DepositItems(BurntFish, invCount(BurntFish));
				Wait(1500);
				DepositItems(CookedFish, invCount(CookedFish));
				Wait(2500);
				// 30 minus the current item count refills the inventory to 30; for example, with 2
				// other items still held, 28 raw fish are withdrawn.
				Withdraw(RawFish, 30 - invCount());
				Wait(2500);
				CloseBank();
				Wait(500);

			}
			Finish();
		} catch (Exception e) {
			Display("@red@Error: @whi@" + e.getMessage());
			Finish();
		}
	}

}
