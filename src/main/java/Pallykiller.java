/*
 * Attacks the first NPC 323 found whenever the player is not in combat, checking about every 300
 * ms, and calls Finish once ScriptRunning turns false.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Pallykiller extends Methods {
public Pallykiller(mudclient client) {super(client);}
  public void MainBody(final String[] input) {
 	    Display("Pro Attacker, (TestScript) by SampleCoder");
        while(ScriptRunning()) {
         	if(sleeping())
         	{
         	}
         	int[] npc = GetNpcById(323);
         	if(npc[0]!=-1 && !InCombat())
         	{
         		AttackNpc(npc[0]);
         		Wait(500);
         	}
         	Wait(300);
         
        }
        Finish();
  }
  
  
 }
