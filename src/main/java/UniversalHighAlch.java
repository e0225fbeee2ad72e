import javax.swing.JOptionPane;

import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class UniversalHighAlch extends Methods
{
	public UniversalHighAlch(mudclient c) 
    { 
            super(c); 
    } 
    
	String iD;
	public int iD1;
	

	@Override
	public void MainBody(String[] args){
		
		try {

			iD = JOptionPane.showInputDialog("Enter the id you wish you High Alch");

			// A cancelled dialog gives null, and non-numeric text also makes parseInt throw
			// NumberFormatException. The catch below reports it and finishes.
			iD1 = Integer.parseInt(iD);

	    
	    		while (ScriptRunning())
	    			{
	    				

		if (invCount(iD1) >= 1 && invCount(40) >= 1) // If the chosen item and nature runes are found
		{
		CastOnItem(28, GetItemPos(iD1)); // cast hi alch
		Wait(1000); // sleep for lil bit
		} 
		else if (invCount(iD1) == 0 || invCount(40) == 0) // If we are out of the item or nature runes, stop the script
		{
		Finish(); 
		}				
}
}
                catch (Exception e)
                {
                Display("@red@Error: @whi@"+e.getMessage());
                Finish();
                }
}
}
