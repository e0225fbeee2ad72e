import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class cakethiever extends Methods {
    
    
    public cakethiever(mudclient rs) {
        super(rs);
    }
    public int part = 0;
    public String report[] = {
    		"Cakes Thieved: 0",
    		"Exp Gained: 0"
    };
    public long lastExp = 0;
    public int cakesStolen = 0;
    public long expGained = 0;
    public void MainBody(String args[]) {
    	drawReport(report);
        Display("Cake Thiever + Banker by Bot Writer");
        run();
    }
    public void run(){
        lastExp = GetExp(17);
    	try {
    		WalkToWait(543, 600);
    		while (ScriptRunning()) {
    			SleepIfAt(95);
    			if(!sleeping()){
    				if(part == 0){
    					if(invCount() == 30)part++;
		            	int[] cake = GetObjectById(322);
		            	if(cake[0] != -1){
		            		AtObject2(cake[1], cake[2]);
		            	}
    				} else if(part == 1){
    					WalkToWait(552, 613);
    					int[] npc = GetNpcById(95);
    					if(npc[0] != -1){
    						TalkToNpc(npc[0]);
    					}
    					Wait(5000);
    					DepositItems(330, invCount(330));
    					Wait(2500);
    					CloseBank();
    					WalkToWait(543, 600);
    					part = 0;
    				}
    			}
    			if(GetExp(17) > lastExp){
    				cakesStolen ++;
    				expGained += GetExp(17)-lastExp;
    				lastExp = GetExp(17);
    				repaint();
    			}
    			Wait(500);
    		}
    		Finish();
    	} catch (Exception e) {
    		Display("@red@Error: @whi@" + e.getMessage());
    		Finish();
    	}                
    }
	public void repaint() {
		report[0]="Cakes Thieved: "+cakesStolen;
		report[1]="Exp Gained: "+expGained;
		updateReport(report);
	}
}
