import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class prayerhomie extends Methods {
    
    
    public prayerhomie(mudclient rs) {
        super(rs);
    }
    public void MainBody(String args[]) {
        try {
        	
            while (ScriptRunning())
            {

               int npc[] = GetNpcById(58); 
               if(npc[0] != -1 && !showShop() && CountInv(814) == 0){
            	   TalkToNpc(npc[0]);
            	   Wait(2000);
            	   Answer(0);
            	   Wait(3000);
               }
               if(showShop() && !BagFull()){
               		BuyShopItem(814);
               		Wait(22);
               }
               if(BagFull()){
            	   while(CountInv(814) != 0 && ScriptRunning()){
            		   use(814);
            		   Wait(400);
            	   }
               }
            }
        } catch (Exception e) {
            Display("@red@Error: @whi@" + e.getMessage());
            Finish();
        }
    }
}
