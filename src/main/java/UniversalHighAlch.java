import javax.swing.JOptionPane;

import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class UniversalHighAlch extends Methods
{
	public UniversalHighAlch(mudclient c) 
    { 
            super(c); 
    } 
    
	String itemIdText;
	public int itemId;
	

	@Override
	public void MainBody(String[] args){
		
		try {

			itemIdText = JOptionPane.showInputDialog("Enter the id you wish you High Alch");

			// A cancelled dialog gives null, and non-numeric text also makes parseInt throw
			// NumberFormatException. The catch below reports it and finishes.
			itemId = Integer.parseInt(itemIdText);

	    
	    		while (ScriptRunning())
	    			{
	    				

		if (invCount(itemId) >= 1 && invCount(40) >= 1) // If the chosen item and nature runes are found
		{
		CastOnItem(28, GetItemPos(itemId)); // cast hi alch
		Wait(1000); // sleep for lil bit
		} 
		else if (invCount(itemId) == 0 || invCount(40) == 0) // If we are out of the item or nature runes, stop the script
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
