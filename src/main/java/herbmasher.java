import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class herbmasher extends Methods {
    
    
    public herbmasher(mudclient rs) {
        super(rs);
    }
    public void MainBody(String args[]) {
        try {
        	
        	int npcId = Integer.parseInt(args[1]);
            
        	if (npcId == -1) {
                         Display("Error, wrong arguments)");
                         Finish();
            }
        	Display("@gre@Fighter With Herblaw PickUp + Drop");
        
            while (ScriptRunning())
            {
            	int npc[] = GetNpcById(npcId);
            	int sin_herb[] = GetItemById(165);
            	int ato_herb[] = GetItemById(435);
            	int tano_herb[] = GetItemById(436);
            	int dipu_herb[] = GetItemById(437);
            	int sihu_herb[] = GetItemById(438);
            	int yriu_herb[] = GetItemById(439);
            	int zeki_herb[] = GetItemById(440);
            	int tkifu_herb[] = GetItemById(441);
            	int tupo_herb[] = GetItemById(442);
            	int dini_herb[] = GetItemById(443);
            	
               SleepIfAt(99);
               
                if(sleeping())
                {
                	Wait(100);
                }
                
                // pick up only the herb matching the current herblaw level bracket
                if (sin_herb[0] != -1 && !BagFull() && GetMaxLvl(15) <= 4)
                {

                PickupItemById(165);
                Wait(200);
                }
                	else if (ato_herb[0] != -1 && !BagFull() && GetMaxLvl(15) <= 9 && GetMaxLvl(15) >= 5)
                	{
                PickupItemById(435);
                	}
                	else if (tano_herb[0] != -1 && !BagFull() && GetMaxLvl(15) <= 19 && GetMaxLvl(15) >= 10)
                	{
                PickupItemById(436);
                	}
                	else if (dipu_herb[0] != -1 && !BagFull() && GetMaxLvl(15) <= 24 && GetMaxLvl(15) >= 20)
                	{
                PickupItemById(437);
                	}
                	else if (sihu_herb[0] != -1 && !BagFull() && GetMaxLvl(15) <= 44 && GetMaxLvl(15) >= 25)
                	{
                PickupItemById(438);
                	}
                	else if (yriu_herb[0] != -1 && !BagFull() && GetMaxLvl(15) <= 49 && GetMaxLvl(15) >= 45)
                	{
                PickupItemById(439);
                	}
                	else if (zeki_herb[0] != -1 && !BagFull() && GetMaxLvl(15) <= 54 && GetMaxLvl(15) >= 50)
                	{
                PickupItemById(440);
                	}
                	else if (tkifu_herb[0] != -1 && !BagFull() && GetMaxLvl(15) <= 65 && GetMaxLvl(15) >= 55)
                	{
                PickupItemById(441);
                	}
                	else if (tupo_herb[0] != -1 && !BagFull() && GetMaxLvl(15) <= 69 && GetMaxLvl(15) >= 66)
                	{
                PickupItemById(442);
                	}
                	else if (dini_herb[0] != -1 && !BagFull() && GetMaxLvl(15) >= 70)
                	{
                PickupItemById(443);
                	}
                	else if(npc[0] != -1 && !InCombat()) {
                AttackNpc(npc[0]);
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
