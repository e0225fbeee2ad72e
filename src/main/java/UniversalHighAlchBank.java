import javax.swing.JOptionPane;

import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class UniversalHighAlchBank extends Methods
{
    String iD; // Item ID

	public int iD1;

	

    public UniversalHighAlchBank(mudclient rs)
    {
        super(rs);
    }

    public void MainBody(String args[])
    {
        try
        {
            iD = JOptionPane.showInputDialog("Enter the id you wish you High Alch");

			iD1 = Integer.parseInt(iD);

            
                    

            while(ScriptRunning())
            {

                if(invCount(iD1)>=1 && invCount(40)>=1)
                {
                   CastOnItem(28, GetItemPos(iD1));
				   Wait(1000);
				   
				            
                }

                else if(invCount(40)==0)
                {
                    Finish();
                }

                else if(invCount(iD1)==0)
                {
                   banking();
                   if(invCount(iD1)==0) // the bank had none left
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
						Withdraw(iD1, 1);
						Wait(Rand(200, 500));
					}
					CloseBank();
				}
			}

	
}
