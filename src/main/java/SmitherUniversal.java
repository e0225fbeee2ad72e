/*
 * Automates smithing in a loop. Two option dialogs pick a bar item id, a path of up to three anvil
 * menu answers, and a bars-per-item count, all stored in fields. MainBody then repeatedly finds an
 * anvil object, uses a bar on it and answers the question menus from SmithOptions. When too few
 * bars remain for one more item, it walks to the bank, deposits a fixed list of item ids,
 * withdraws bars until the bag is full, and walks back. walktobank, banking and walktoanvil are
 * called in that order, and each starts from where the previous one leaves the player.
 */
import javax.swing.JOptionPane;

import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class SmitherUniversal extends Methods
{
	/**
	 * Hands the client to Methods, which supplies every game call used here.
	 */
	public SmitherUniversal(mudclient c)
	{
		super(c);
	}

	/**
	 * Stays -1 until the first dialog picks a bar; it is the item id used to find, count, withdraw
	 * and use bars.
	 */
	int Bar = -1; //id of bar you are smithing
	/**
	 * Compared with the inventory bar count after each smith; when fewer bars remain than this, a
	 * bank trip starts.
	 */
	int BarsReq = -1; // number of bars needed for one item
	/**
	 * Entry i is the answer index given to the i-th question menu that appears after a bar is used
	 * on the anvil.
	 */
	int SmithOptions[]={-1,-1,-1}; // answers picked in the smithing menus
        boolean evarrock=false,wvarrock=false;

	@Override
	public void MainBody(String[] args)
	    	{

				// showOptionDialog returns the index of the pressed button, so 0 to 5 map to the
				// bars in the order listed, or -1 if the dialog is closed.
				int barChoice = JOptionPane.showOptionDialog(null, "What do you want to use?", "Pro Smither by Quill", JOptionPane.DEFAULT_OPTION, -1, null, new String[] { "Bronze", "Iron", "Steel", "Mith", "Addy", "Rune" }, "");

				if(barChoice == 0)
				{
					/*Bronze*/
					Bar = 169;
				}
				else if(barChoice == 1)
				{
					/*Iron*/
					Bar = 170;
				}
				else if(barChoice == 2)
				{
					/*Steel*/
					Bar = 171;
				}
				else if(barChoice == 3)
				{
					/*Mith*/
					Bar = 173;
				}
				else if(barChoice == 4)
				{
					/*Addy*/
					Bar = 174;
				}
				else if(barChoice == 5)
				{
					/*Rune*/
					Bar = 175;
				}
				else
				{
					// Any other return, including -1 from a closed dialog, shows a message and
					// calls Finish.
					Display("Sorry Arguments must be Bronze, Iron, Steel, Mith, Addy, Rune");
					Finish();
				}
				
				// The button index selects one menu path and bar cost from the chain below.
				int itemChoice = JOptionPane.showOptionDialog(null, "What do you want to make?", "Pro Smither by Quill", JOptionPane.DEFAULT_OPTION, -1, null, new String[] { "Dagger", "Axe", "Mace", "Med", "Short", "Scim", "Long", "LargeHelm", "Sq", "Baxe", "Chain", "Kite", "2h", "Skirt", "Legs", "Plate" }, "");

				if(itemChoice == 0)
				{
					/*Dagger*/
					SmithOptions[0] = 0;
					// Dagger answers option 0 at the first two menus; the third slot stays -1 and
					// is only sent if a third menu shows.
					SmithOptions[1] = 0;
					SmithOptions[2] = -1;
					BarsReq = 1;
				}
				else if(itemChoice == 1)
				{
					/*Axe*/
					SmithOptions[0] = 0;
					SmithOptions[1] = 3;
					SmithOptions[2] = 0;
					BarsReq = 1;
				}
				else if(itemChoice == 2)
				{
					/*Mace*/
					SmithOptions[0] = 0;
					SmithOptions[1] = 4;
					SmithOptions[2] = 0;
					BarsReq = 1;
				}
				else if(itemChoice == 3)
				{
					/*Med*/
					SmithOptions[0] = 1;
					SmithOptions[1] = 0;
					SmithOptions[2] = 0;
					BarsReq = 1;
				}
				else if(itemChoice == 4)
				{
					/*Short Sword*/
					SmithOptions[0] = 0;
					SmithOptions[1] = 2;
					SmithOptions[2] = 0;
					BarsReq = 2;
				}
				else if(itemChoice == 5)
				{
					/*Scim*/
					SmithOptions[0] = 0;
					// Example: a scimitar answers 0, then 2, then 2, and costs 2 bars, so banking
					// starts once only 1 bar is left.
					SmithOptions[1] = 2;
					SmithOptions[2] = 2;
					BarsReq = 2;
				}
				else if(itemChoice == 6)
				{
					/*Long Sword*/
					SmithOptions[0] = 0;
					SmithOptions[1] = 2;
					SmithOptions[2] = 1;
					BarsReq = 2;
				}
				else if(itemChoice == 7)
				{
					/*Large Helm*/
					SmithOptions[0] = 1;
					SmithOptions[1] = 0;
					SmithOptions[2] = 1;
					BarsReq = 2;
				}
				else if(itemChoice == 8)
				{
					/*SQ*/
					SmithOptions[0] = 1;
					SmithOptions[1] = 1;
					SmithOptions[2] = 0;
					BarsReq = 2;
				}
				else if(itemChoice == 9)
				{
					/*Battle Axe*/
					SmithOptions[0] = 0;
					SmithOptions[1] = 3;
					SmithOptions[2] = 2;
					// Battle axe shares the first two answers (0, 3) with the axe and differs only
					// in the third answer and in costing 3 bars.
					BarsReq = 3;
				}
				else if(itemChoice == 10)
				{
					/*Chainmail*/
					SmithOptions[0] = 1;
					SmithOptions[1] = 2;
					SmithOptions[2] = 0;
					BarsReq = 3;
				}
				else if(itemChoice == 11)
				{
					/*Kite Shield*/
					SmithOptions[0] = 1;
					SmithOptions[1] = 1;
					SmithOptions[2] = 1;
					BarsReq = 3;
				}
				else if(itemChoice == 12)
				{
					/*2H Swrd*/
					SmithOptions[0] = 0;
					SmithOptions[1] = 2;
					SmithOptions[2] = 3;
					BarsReq = 3;
				}
				else if(itemChoice == 13)
				{
					/*Plate Skirt*/
					SmithOptions[0] = 1;
					SmithOptions[1] = 2;
					SmithOptions[2] = 3;
					BarsReq = 3;
				}
				else if(itemChoice == 14)
				{
					/*Plate Legs*/
					SmithOptions[0] = 1;
					SmithOptions[1] = 2;
					SmithOptions[2] = 2;
					BarsReq = 3;
				}
				else if(itemChoice == 15)
				{
					/*Plate Body*/
					SmithOptions[0] = 1;
					SmithOptions[1] = 2;
					SmithOptions[2] = 1;
					// The platebody is the only choice needing 5 bars, so with 4 left the next
					// check sends the player to the bank.
					BarsReq = 5;
				}
				else
				{
					// Reached for -1 from a closed dialog, the same as the bar dialog above.
					Display("Sorry, last arguments were wrong");
					Finish();
				}

				try
				{
					// Every pass re-reads the world state; any exception from a client call leaves
					// the loop through the catch below.
					while (ScriptRunning())
					{		
						
						// Entry 0 is -1 when no object with id 50 is seen, and then this pass does
						// nothing and the loop queries again; entries 1 and 2 are passed to
						// UseOnObject to target the object.
						int[] Anvil = GetObjectById(50);
						if (Anvil[0] != -1)
						{
							UseOnObject(GetItemPos(Bar), Anvil[1], Anvil[2]);
							// The waits give the server time to open a menu before
							// showQuestionMenu is checked.
							Wait(2000);
							
							// Each menu is checked on its own, so an item path with fewer menus
							// simply skips the later answers.
							if(showQuestionMenu())
							{
								Answer(SmithOptions[0]);
								Wait(1000);
							}
							if(showQuestionMenu())
							{
								Answer(SmithOptions[1]);
								Wait(1000);
							}
							if(showQuestionMenu())
							{
								Answer(SmithOptions[2]);
								Wait(1000);
							}

							// Example: smithing plate legs (3 bars) with 2 bars left gives 2 < 3,
							// so the bank trip runs.
							if (CountInv(Bar) < BarsReq ){
								// Rechecked so that a stop requested during smithing does not
								// start a bank trip.
								if (ScriptRunning()){
									walktobank();
									banking();
									walktoanvil();
								}
							}
							
						}
					}
				}
				catch (Exception e)
				{
					Display("@red@Error: @whi@"+e.getMessage());
					Finish();
				}
		}

		public void walktobank()
		{
			// Walks to the anvil-side point first, then retries WalkToWait until the position
			// matches exactly, since one walk call is not assumed to arrive; the loop also ends if
			// the script stops.
			WalkTo(149,512);
			Wait(1200);
			while ((GetX()!=150 || GetY()!=507) && ScriptRunning())
				WalkToWait(150,507);

			// The final step from (150,507) to (150,506) leaves the player where walktoanvil
			// starts.
			WalkTo(150,506);
			Wait(1200);

		}
		
		public void walktoanvil()
		{
			// Retraces walktobank in reverse: back through (150,507), retry until exactly at
			// (149,512), then step to (148,512).
			WalkToWait(150,506);
			WalkTo(150,507);
			Wait(800);
			// As in walktobank, a stopped script ends the retry loop even if the position was not
			// reached.
			while ((GetX()!=149 || GetY()!=512) && ScriptRunning())
				WalkToWait(149,512);
			WalkTo(148,512);
			Wait(800);
		}
		
		public void banking() {
		// Talks to NPC 95 and answers the first menu option until InBank is true, waiting 4
		// seconds after each step for the server to respond.
		Display("@whi@Banking...");
			 while (!InBank() && ScriptRunning()) { //walking to the bankers.. while we're not in bank
			 int[] banker = GetNpcById(95); //id of bankers
			 	// When no banker is seen, the loop only re-checks InBank and looks again.
			 	if (banker[0] != -1)
				 { //if we see that Npc near us
				 	TalkToNpc(banker[0]); //talk to the banker near us
					Wait(4000);
				 if (showQuestionMenu()) { //banker question menu
				 Answer(0); //answer first option
					Wait(4000);
					}
				 }
			 }

 // The loop above exits only when the bank is open or the script stops, so this recursive call
 // normally does not run.
 while (!InBank() && CountInv(Bar) <= BarsReq && ScriptRunning()) //were not in bank but we need to withdraw stuff
    banking(); //lets bank

 // CloseBank is the last step of this loop, so the loop normally runs once. It runs while bars are
 // short, even with a bag full of smithed items.
 while (InBank() && CountInv(Bar) <= BarsReq && ScriptRunning())
 {
 // Repeats while any listed id is still carried. Each pass deposits one unit of the first listed
 // id found, so three of id 66 take three passes with a random pause after each. Bar ids 169 to
 // 175 are not in the list, so leftover bars stay in the inventory.
 while (CountInv(0)!=0||CountInv(1)!=0||CountInv(2)!=0||CountInv(3)!=0||CountInv(4)!=0||CountInv(5)!=0||CountInv(6)!=0||CountInv(7)!=0||CountInv(8)!=0||CountInv(9)!=0||CountInv(12)!=0||CountInv(66)!=0||CountInv(67)!=0||CountInv(68)!=0||CountInv(69)!=0||CountInv(70)!=0||CountInv(71)!=0||CountInv(72)!=0||CountInv(73)!=0||CountInv(74)!=0||CountInv(75)!=0||CountInv(76)!=0||CountInv(77)!=0||CountInv(78)!=0||CountInv(79)!=0||CountInv(80)!=0||CountInv(81)!=0||CountInv(82)!=0||CountInv(83)!=0||CountInv(84)!=0||CountInv(85)!=0||CountInv(86)!=0||CountInv(87)!=0||CountInv(88)!=0||CountInv(89)!=0||CountInv(104)!=0||CountInv(105)!=0||CountInv(106)!=0||CountInv(107)!=0||CountInv(108)!=0||CountInv(109)!=0||CountInv(110)!=0||CountInv(111)!=0||CountInv(112)!=0||CountInv(113)!=0||CountInv(114)!=0||CountInv(115)!=0||CountInv(116)!=0||CountInv(117)!=0||CountInv(118)!=0||CountInv(119)!=0||CountInv(120)!=0||CountInv(121)!=0||CountInv(122)!=0||CountInv(123)!=0||CountInv(124)!=0||CountInv(125)!=0||CountInv(126)!=0||CountInv(127)!=0||CountInv(128)!=0||CountInv(129)!=0||CountInv(130)!=0||CountInv(131)!=0||CountInv(204)!=0||CountInv(203)!=0||CountInv(205)!=0||CountInv(206)!=0||CountInv(225)!=0||CountInv(226)!=0||CountInv(227)!=0||CountInv(308)!=0||CountInv(309)!=0||CountInv(310)!=0||CountInv(311)!=0||CountInv(312)!=0||CountInv(28)!=0||CountInv(62)!=0||CountInv(63)!=0||CountInv(64)!=0||CountInv(65)!=0||CountInv(396)!=0
 && InBank() && ScriptRunning()) //while we have inventory stuff and we are inside bank
 { //deposit one kind of item per pass
 // Every branch re-checks InBank and ScriptRunning, so a closed bank or a stopped script stops the
 // deposits at once.
 if (CountInv(0)!=0 && InBank() && ScriptRunning())
 {
	// The second argument is the amount, so one item leaves the inventory per call.
	DepositItems(0,1);
	Wait(Rand(200,500));
 } else if (CountInv(1)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(1,1);
	Wait(Rand(200,500));
 } else if (CountInv(2)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(2,1);
	Wait(Rand(200,500));
 } else if (CountInv(3)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(3,1);
	Wait(Rand(200,500));
 } else if (CountInv(4)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(4,1);
	Wait(Rand(200,500));
 } else if (CountInv(5)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(5,1);
	Wait(Rand(200,500));
 } else if (CountInv(6)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(6,1);
	Wait(Rand(200,500));
 } else if (CountInv(7)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(7,1);
	Wait(Rand(200,500));
 } else if (CountInv(8)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(8,1);
	Wait(Rand(200,500));
 } else if (CountInv(9)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(9,1);
	Wait(Rand(200,500));
 } else if (CountInv(12)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(12,1);
	Wait(Rand(200,500));
 } else if (CountInv(66)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(66,1);
	Wait(Rand(200,500));
 } else if (CountInv(67)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(67,1);
	Wait(Rand(200,500));
 } else if (CountInv(68)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(68,1);
	Wait(Rand(200,500));
 } else if (CountInv(69)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(69,1);
	Wait(Rand(200,500));
 } else if (CountInv(70)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(70,1);
	Wait(Rand(200,500));
 } else if (CountInv(71)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(71,1);
	Wait(Rand(200,500));
 } else if (CountInv(72)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(72,1);
	Wait(Rand(200,500));
 } else if (CountInv(73)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(73,1);
	Wait(Rand(200,500));
 } else if (CountInv(74)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(74,1);
	Wait(Rand(200,500));
 } else if (CountInv(75)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(75,1);
	Wait(Rand(200,500));
 } else if (CountInv(76)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(76,1);
	Wait(Rand(200,500));
 } else if (CountInv(77)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(77,1);
	Wait(Rand(200,500));
 } else if (CountInv(78)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(78,1);
	Wait(Rand(200,500));
 } else if (CountInv(79)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(79,1);
	Wait(Rand(200,500));
 } else if (CountInv(80)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(80,1);
	Wait(Rand(200,500));
 } else if (CountInv(81)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(81,1);
	Wait(Rand(200,500));
 } else if (CountInv(82)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(82,1);
	Wait(Rand(200,500));
 } else if (CountInv(83)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(83,1);
	Wait(Rand(200,500));
 } else if (CountInv(84)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(84,1);
	Wait(Rand(200,500));
 } else if (CountInv(85)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(85,1);
	Wait(Rand(200,500));
 } else if (CountInv(86)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(86,1);
	Wait(Rand(200,500));
 } else if (CountInv(87)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(87,1);
	Wait(Rand(200,500));
 } else if (CountInv(88)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(88,1);
	Wait(Rand(200,500));
 } else if (CountInv(89)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(89,1);
	Wait(Rand(200,500));
 } else if (CountInv(104)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(104,1);
	Wait(Rand(200,500));
 } else if (CountInv(105)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(105,1);
	Wait(Rand(200,500));
 } else if (CountInv(106)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(106,1);
	Wait(Rand(200,500));
 } else if (CountInv(107)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(107,1);
	Wait(Rand(200,500));
 } else if (CountInv(108)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(108,1);
	Wait(Rand(200,500));
 } else if (CountInv(109)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(109,1);
	Wait(Rand(200,500));
 } else if (CountInv(110)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(110,1);
	Wait(Rand(200,500));
 } else if (CountInv(111)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(111,1);
	Wait(Rand(200,500));
 } else if (CountInv(112)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(112,1);
	Wait(Rand(200,500));
 } else if (CountInv(113)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(113,1);
	Wait(Rand(200,500));
 } else if (CountInv(114)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(114,1);
	Wait(Rand(200,500));
 } else if (CountInv(115)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(115,1);
	Wait(Rand(200,500));
 } else if (CountInv(116)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(116,1);
	Wait(Rand(200,500));
 } else if (CountInv(117)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(117,1);
	Wait(Rand(200,500));
 } else if (CountInv(118)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(118,1);
	Wait(Rand(200,500));
 } else if (CountInv(119)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(119,1);
	Wait(Rand(200,500));
 } else if (CountInv(120)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(120,1);
	Wait(Rand(200,500));
 } else if (CountInv(121)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(121,1);
	Wait(Rand(200,500));
 } else if (CountInv(122)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(122,1);
	Wait(Rand(200,500));
 } else if (CountInv(123)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(123,1);
	Wait(Rand(200,500));
 } else if (CountInv(124)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(124,1);
	Wait(Rand(200,500));
 } else if (CountInv(125)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(125,1);
	Wait(Rand(200,500));
 } else if (CountInv(126)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(126,1);
	Wait(Rand(200,500));
 } else if (CountInv(127)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(127,1);
	Wait(Rand(200,500));
 } else if (CountInv(128)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(128,1);
	Wait(Rand(200,500));
 } else if (CountInv(129)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(129,1);
	Wait(Rand(200,500));
 } else if (CountInv(130)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(130,1);
	Wait(Rand(200,500));
 } else if (CountInv(131)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(131,1);
	Wait(Rand(200,500));
 } else if (CountInv(204)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(204,1);
	Wait(Rand(200,500));
 } else if (CountInv(203)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(203,1);
	Wait(Rand(200,500));
 } else if (CountInv(205)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(205,1);
	Wait(Rand(200,500));
 } else if (CountInv(206)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(206,1);
	Wait(Rand(200,500));
 } else if (CountInv(225)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(225,1);
	Wait(Rand(200,500));
 } else if (CountInv(226)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(226,1);
	Wait(Rand(200,500));
 } else if (CountInv(227)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(227,1);
	Wait(Rand(200,500));
 } else if (CountInv(308)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(308,1);
	Wait(Rand(200,500));
 } else if (CountInv(309)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(309,1);
	Wait(Rand(200,500));
 } else if (CountInv(310)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(310,1);
	Wait(Rand(200,500));
 } else if (CountInv(311)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(311,1);
	Wait(Rand(200,500));
 } else if (CountInv(312)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(312,1);
	Wait(Rand(200,500));
 } else if (CountInv(28)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(28,1);
	Wait(Rand(200,500));
 } else if (CountInv(62)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(62,1);
	Wait(Rand(200,500));
 } else if (CountInv(63)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(63,1);
	Wait(Rand(200,500));
 } else if (CountInv(64)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(64,1);
	Wait(Rand(200,500));
 } else if (CountInv(65)!=0 && InBank() && ScriptRunning())
 {
	DepositItems(65,1);
	Wait(Rand(200,500));
 } else if (CountInv(396)!=0 && InBank() && ScriptRunning())
 {
	// Last id in the chain, and the last in the loop condition above; the order here sets only the
	// deposit order, not which items are deposited.
	DepositItems(396,1);
	Wait(Rand(200,500));
 }
 }

 // If the bank is no longer open after depositing, banking is run again to reopen it before
 // withdrawing.
 while (!InBank() && CountInv(Bar) <= BarsReq && ScriptRunning()) //were not in bank but we need to withdraw stuff
    banking(); //lets bank

// Withdraws one bar per pass until BagFull, so the number of bars taken equals the free slots left
// after depositing.
while (!BagFull() && InBank() && ScriptRunning()){ //fill the bag with bars
	// Shows the bar id on each withdrawal, one message per bar.
	Display("Withdraw the fucken bar"+Bar);
	Withdraw(Bar,1);
	Wait(Rand(200,500));
    }

// Closing the bank makes InBank false, which ends the enclosing loop, so banking returns and
// walktoanvil runs next.
CloseBank(); //we got what we came, lets head out again!
 }
}
	
}
