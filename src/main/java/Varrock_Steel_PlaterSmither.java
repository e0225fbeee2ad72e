import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Varrock_Steel_PlaterSmither extends Methods {

	public Varrock_Steel_PlaterSmither(mudclient rs) {
		super(rs);
	}


	public void MainBody(String args[]) {

		Display("@gr1@Varrock Steel Plate Smither+banker By @whi@Script Maker");
		Display("@gr1@Start this near Anvil WVarrock . @whi@Enjoy");

		try {

			while (ScriptRunning()) {

				collect();

				Wait(500);

				walktobank();

				Wait(500);

				banking();

				Wait(500);

				walktocollect();

				Wait(500);

				
			}

		} catch (Exception e) {
			Display("@red@Error: @whi@" + e.getMessage());
			Finish();
		}
	}
	

	/* Smithing at the anvil */
	
	public void collect() {
				
		Display("@whi@Smithing...");
		
				
		while (CountInv(171) >=5 && ScriptRunning()) {
			
			SleepIfAt(90);
			
			int[] anvil = GetObjectById(50);
			
			if (anvil[0] != -1)
			{
				UseOnObject(GetItemPos(171), anvil[1], anvil[2]);
				Wait(1000);
			}
			
			Answer(1);
			Wait(1000);
			Answer(2);
			Wait(1000);
			Answer(1);
			Wait(1000);
		}
	}

	

	public void walktobank() {
		
		WalkTo(149,512);
		
		Wait(800);
		
		int[] door = GetObjectById(2);
		
		while(door[0]!=-1&&GetX()!=149&&ScriptRunning())
		{
			AtWallObject(door[1],door[2]);
			Wait(300);
			WalkTo(149,512);
			Wait(1000);
		}
		while((GetX()!=150||GetY()!=507)&&ScriptRunning())WalkToWait(150,507);
		
		WalkTo(150,506);
		
		Wait(800);
		
		int[] gate = GetObjectById(64);
		
		while(gate[0]!=-1&&GetY()!=506&&ScriptRunning())
		{
			AtWallObject(gate[1],gate[2]);
			Wait(300);
			WalkTo(150,506);
			Wait(800);
		}
		
	}
	
		
		public void banking() {
		Display("@whi@Banking...");
		while (!InBank() && ScriptRunning()) {
			int[] npc = GetNpcById(95);
			if (npc[0] != -1) {
				TalkToNpc(npc[0]);
				Wait(4000);
				if (showQuestionMenu()) {
					Answer(0);
					Wait(4000);
				}
			}
		}
		while (!InBank() && CountInv(118)!=0 && ScriptRunning()) {
			banking();
		}
	
		
		while (InBank() && CountInv(118)!=0 && ScriptRunning()) {
			while (CountInv(118)!=0 && InBank() && ScriptRunning()) {
				DepositItems(118, 1);
				Wait(Rand(200, 500));
			}
			
			
			while (CountInv(118)!=0 && !InBank() && ScriptRunning()) {
				banking();
			}
			while(!BagFull() && InBank() && ScriptRunning())
				{
					Withdraw(171,1);
					Wait(Rand(200,500));
				}
			
			
			CloseBank();
		}
	}
		
		public void walktocollect() {
		
		WalkToWait(150,506);
		
		WalkTo(150,507);
		
		Wait(800);
		
		int[] gate = GetObjectById(64);
		
		while(gate[0]!=-1&&GetY()!=507&&ScriptRunning())
		{
			AtWallObject(gate[1],gate[2]);
			Wait(300);
			WalkTo(150,507);
			Wait(1000);
		}
		
		while((GetX()!=149||GetY()!=512)&&ScriptRunning())WalkToWait(149,512);
		
		WalkTo(148,512);
		
		Wait(800);
		
		int[] door = GetObjectById(2);
		
		while(door[0]!=-1&&GetX()!=148&&ScriptRunning())
		{
			AtWallObject(door[1],door[2]);
			Wait(300);
			WalkTo(148,512);
			Wait(800);
		}

	}

}
