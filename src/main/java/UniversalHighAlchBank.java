import javax.swing.JOptionPane;

import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class UniversalHighAlchBank extends Methods
{
    String itemIdText; // Item ID

	public int itemId;

	

    public UniversalHighAlchBank(mudclient rs)
    {
        super(rs);
    }

    public void MainBody(String args[])
    {
        try
        {
            itemIdText = JOptionPane.showInputDialog("Enter the id you wish you High Alch");

			itemId = Integer.parseInt(itemIdText);

            
                    

            while(ScriptRunning())
            {

                if(invCount(itemId)>=1 && invCount(40)>=1)
                {
                   CastOnItem(28, GetItemPos(itemId));
				   Wait(1000);
				   
				            
                }

                else if(invCount(40)==0)
                {
                    Finish();
                }

                else if(invCount(itemId)==0)
                {
                   banking();
                   if(invCount(itemId)==0) // the bank had none left
                   {
                       Finish();
                   }
                }


            }
        }
        catch(Exception e)
        {
            Display("@red@Error: @whi@" + e.getMessage());
            Finish();
        }
    }

	/*Banking*/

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
				while (!InBank() && ScriptRunning()) {
					banking();
				}
			
				
				while (InBank() && !BagFull() && ScriptRunning()) {
					for (int free = 30 - invCount(); free > 0 && !BagFull() && InBank() && ScriptRunning(); free--) {
						Withdraw(itemId, 1);
						Wait(Rand(200, 500));
					}
					CloseBank();
				}
			}

	
}
