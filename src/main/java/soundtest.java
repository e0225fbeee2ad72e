import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class soundtest extends Methods {
    
    
    public soundtest(mudclient rs) {
        super(rs);
    }
    public void MainBody(String args[]) {
        try {
        	rs.modSound();
        } catch (Exception e) {
        	System.out.println(e.getMessage());
        }
    }
}
