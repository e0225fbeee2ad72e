import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Zamorak extends Methods {

    
    
    public Zamorak(mudclient rs) {
        super(rs);
    }
    public void MainBody(String args[]) {
        try {
        	Display("@gr1@Zamorak Killer + Refills Prayer with Paralyze Monster.");
			Display("@gr1@By Script Maker - @whi@Enjoy");
            while (ScriptRunning()) {
           
                int[] npc = GetNpcById(140);
                SleepIfAt(99);
                if (npc[0] != -1 && !InCombat() && !sleeping() && playerStatCurrent(5) >= 11 ) {
                    AttackNpc(npc[0]);
                    Wait(300);
                } else if(playerStatCurrent(5) <= 10){
                    AtObject(334, 435);
                } else if (!sleeping() && InCombat()){
                	PrayerOn(12); //Monster Paralyze
                	while(InCombat()){
                		Wait(100); //Pause while in combat
                	}
                }
              
                // if you don't have a wait here, your cpu will be eaten up running
                // the loop many time in short span
                Wait(300);
            }
            Finish();
        } catch (Exception e) {
            Display("@red@Error: @whi@" + e.getMessage());
            Finish();
        }
    }
}
