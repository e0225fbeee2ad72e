import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class afk extends Methods {
    
    
    public afk(mudclient rs) {
        super(rs);
    }
    public void MainBody(String args[]) {
        try {
        	Display("Afker by Bot Writer. A FRIEND'S IDEA!1!");
            while (ScriptRunning()) {
            	
				Wait(500);
				if (rs.modCame)
				{
				rs.autologin = false;
				rs.acatch2 = false;
				rs.mod = false;
				rs.modCame = false;
				Finish();
				}
            }
        }catch (Exception e) {
            Display("@red@Error: @whi@" + e.getMessage());
            Finish();
        }
    }
}
