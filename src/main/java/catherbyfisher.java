import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class catherbyfisher extends Methods {
    
    
    public catherbyfisher(mudclient rs) {
        super(rs);
    }
    public boolean object1 = false;
    public int objId = -1;
    public int rawFishId = -1;
    public boolean bank = false;
    public void MainBody(String args[]) {
        try {
        	if(args[1].equalsIgnoreCase("shark"))
        	{
        		objId = 261;
        		rawFishId = 545;
        		object1 = false;
        	} else if (args[1].equalsIgnoreCase("lobster"))
        	{
        		objId = 194;
        		rawFishId = 372;
        		object1 = false;
        	} else if (args[1].equalsIgnoreCase("tuna") || args[1].equalsIgnoreCase("swordfish"))
        	{
        		objId = 194;
        		rawFishId = 999; //Indicates that we have to check for multiple fish later in the program
        		object1 = true;
        	} else {
        		Display("Wrong arguments, use ::catherbyfisher fishtype bank/shop  (fishtype either shark/lobster/tuna/swordfish");
        	}
        	if(args[2].equalsIgnoreCase("sell"))
        	{
        		bank = false;
        	} else {
        		bank = true;
        	}
        	
            Display("Catherby Fish Banker/Seller by Bot Writer");
            while (ScriptRunning()) {
            	SleepIfAt(70);
            	if(sleeping())
            	{
            		
            	}
            	while(invCount() < 30 && ScriptRunning())
            	{
            		int fishingSpot[] = GetObjectById(objId);
            		if(fishingSpot[0] != -1)
            		{
            			if(object1)
            			{
            				AtObject(fishingSpot[1], fishingSpot[2]);
            			} else {
            				AtObject2(fishingSpot[1], fishingSpot[2]);
            			}
            		}
            		Wait(500);
            	}
            	if(bank) //We want to bank
            	{
            		WalkToWait(423, 497); // going to bank
            		WalkToWait(438, 498);
            		int bankChest[] = GetObjectById(64);
            		if(bankChest[0] != -1)
            		{
            			AtObject(bankChest[1], bankChest[2]);
            		}
            		int banker[] = GetNpcById(95);
            		if(banker[0] != -1)
            		{
            			TalkToNpc(banker[0]);
            			Wait(300);
            			TalkToNpc(banker[0]);
            		}
            		Wait(5000);
            		if(rawFishId == 999) //We're banking both fish types
            		{
            			DepositItems(369, invCount(369));
            			Wait(1000);
            			DepositItems(366, invCount(366));
            		} else {
                		DepositItems(rawFishId, invCount(rawFishId));
            		}
            		Wait(2000);
            		CloseBank();
            		int bankChest2[] = GetObjectById(64);
            		if(bankChest2[0] != -1)
            		{
            			AtObject(bankChest2[1], bankChest2[2]);
            		}
            		WalkToWait(423, 497); // going back to the fishing spot
            		WalkToWait(410, 502);
            	} else {
            		WalkToWait(417, 491);
            		WalkToWait(418, 487);
            		int shopkeeper[] = GetNpcById(250);
            		if(shopkeeper[0] != -1)
            		{
            			TalkToNpc(shopkeeper[0]);
            			Wait(300);
            			TalkToNpc(shopkeeper[0]);
            		}
            		Wait(2500);
            		Answer(0);
            		Wait(2800);
            		for(int fishId : (rawFishId == 999 ? new int[] {369, 366} : new int[] {rawFishId})) //With 999 we're selling both fish types
            		{
            			for(int i = invCount(fishId); i > 0; i--)
            			{
            				SellShopItem(fishId);
            				Wait(800);
            			}
            			if(invCount(fishId) != 0)
            			{ // In case there was a lag spike somewhere we force him to sell everything
                			for(int i = invCount(fishId); i > 0; i--)
                			{
                				SellShopItem(fishId);
                				Wait(800);
                			}
            			}            		
            		}
            		Wait(500);
            		WalkToWait(414, 500);
            	}
            	// if you don't have a wait here, your cpu will be eaten up running
                // the loop many time in short span
                Wait(500);
            }
        } catch (Exception e) {
            Display("@red@Error: @whi@" + e.getMessage());
            Finish();
        }
    }
}
