import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Varrock_Iron_miner extends Methods {

	public Varrock_Iron_miner(mudclient rs) {
		super(rs);
	}


	public void MainBody(String args[]) {

		Display("@gr1@Varrock Iron miner+banker By @whi@Script Maker");
		Display("@gr1@Start this near iron rocks at Varrock . @whi@Enjoy");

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
	

	/* Mining Iron Ore */
	
			public void collect() {
				
		Display("@whi@Mining...");
		
				
		while (!BagFull() && ScriptRunning()) {
			if(CountInv(157)!=0||CountInv(158)!=0||CountInv(159)!=0||CountInv(160)!=0)
			{
				if(CountInv(157)!=0)
			{
				Drop(157);
				Wait(1000);
			}
				else if(CountInv(158)!=0)
			{
				Drop(158);
				Wait(1000);
			}
				else if(CountInv(159)!=0)
			{
				Drop(159);
				Wait(1000);
			}
				else if(CountInv(160)!=0)
			{
				Drop(160);
				Wait(1000);
			}
			}
			int[] rock = GetObjectById(102);
			if (rock[0] != -1 && !sleeping() && ScriptRunning() && CountInv(157)==0 && CountInv(158)==0 && CountInv(159)==0 && CountInv(160)==0) {
				AtObject(rock[1], rock[2]);
				Wait(1500);
				SleepIfAt(90);
			}
			
		}
	}

	

	public void walktobank() {
		
		while((GetX()!=76||GetY()!=530)&&ScriptRunning())WalkToWait(76,530);
		
		while((GetX()!=82||GetY()!=514)&&ScriptRunning())WalkToWait(82,514);
		
		WalkTo(89,508);
		
		Wait(1000);
		
		while((GetX()!=102||GetY()!=508)&&ScriptRunning())WalkToWait(102,508);
		
		while((GetX()!=102||GetY()!=510)&&ScriptRunning())WalkToWait(102,510);
		
		Wait(400);
		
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
		while (!InBank() && CountInv(151)!=0 && ScriptRunning()) {
			banking();
		}
	
		
		while (InBank() && CountInv(151)!=0 && ScriptRunning()) {
			while (CountInv(151)!=0 && InBank() && ScriptRunning()) {
				DepositItems(151, 1);
				Wait(Rand(200, 500));
			}
			while (CountInv(151)!=0 && !InBank() && ScriptRunning()) {
				banking();
			}
			
			
			CloseBank();
		}
	}
		
		public void walktocollect() {
		
		while((GetX()!=102||GetY()!=508)&&ScriptRunning())WalkToWait(102,508);
		
		while((GetX()!=85||GetY()!=510)&&ScriptRunning())WalkToWait(85,510);
		
		while((GetX()!=76||GetY()!=527)&&ScriptRunning())WalkToWait(76,527);
		
		while((GetX()!=75||GetY()!=542)&&ScriptRunning())WalkToWait(75,542);
		
		
		
	}

}
