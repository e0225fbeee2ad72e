import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class example extends Methods {
    
    
    public example(mudclient rs) {
        super(rs);
    }
    public void MainBody(String args[]) {
        try {
        	int player[] = GetPlayerById(LastAttackedPlayer());
            while (ScriptRunning()) {
            	if (!InCombat() || !playerInCombat(player[0]))
				{
					if (healthBarShowing() || PlayerHpBarShowing(player[0])
							|| rs.DistanceTo(playerDestX(player[0]), playerDestY(player[0]),
									GetX(), GetY()) > 2) {
						WalkTo(playerDestX(player[0]), playerDestY(player[0]));
					} else AttackPlayer(LastAttackedPlayer());
				}
                Wait(200);
            }
        } catch (Exception e) {
            Display("@red@Error: @whi@" + e.getMessage());
            Finish();
        }
    }
}
