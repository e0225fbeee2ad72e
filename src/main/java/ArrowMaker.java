/*
 * Combines item 637 with the item whose ID is given as the second script argument, about once per
 * second. It stops as soon as either count is 9 or below.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class ArrowMaker
    extends Methods
{
    public ArrowMaker( mudclient client )
    {
        super( client );
    }

    // Public Methods \\
    @Override
    public void MainBody( String args[] )
    {
        try
        {
            while( ScriptRunning() )
            {
                // args[1] must hold an integer. A missing or non-numeric argument throws, which
                // the catch block reports before calling Finish.
                int ID = Integer.parseInt( args[ 1 ] );
                // Items are only combined while both counts are above 9, and a count of 9 or less
                // ends the script.
                if( CountInv( 637 ) > 9 && CountInv( ID ) > 9 )
                {
                    UseItemWithItem( GetItemPos( 637 ), GetItemPos( ID ) );
                    Wait( 1000 );
                }
                if( CountInv( 637 ) <= 9 )
                {
                    Finish();
                }
                if( CountInv( ID ) <= 9 )
                {
                    Finish();
                }
            }
        }
        catch( Exception e )
        {
            Display( "@red@Error: @whi@" + e.getMessage() );
            Finish();
        }

    }
}
