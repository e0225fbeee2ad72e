import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Al_Kharid_Steel_Smelter
    extends Methods
{
    public Al_Kharid_Steel_Smelter( mudclient client )
    {
        super( client );
    }

    // Public Methods \\
    @Override
    public void MainBody( String args[] )
    {
        Display( "@gr1@Al_Kharid Steel smelter+banker By @whi@Sample Author" );
        Display( "@gr1@Start this near Furnance at Al_Kharid. @whi@Enjoy" );
        try
        {
            // Each pass runs the four stages in this order, and each stage loops on its own
            // condition, so a pass expects to start beside object 118 holding coal and ore.
            while( ScriptRunning() )
            {
                collect();
                Wait( 500 );
                walktobank();
                Wait( 500 );
                banking();
                Wait( 500 );
                walktocollect();
                Wait( 500 );
            }
        }
        catch( Exception e )
        {
            Display( "@red@Error: @whi@" + e.getMessage() );
            Finish();
        }
    }

    /**
     * Only the coal's inventory slot is passed to UseOnObject, and the loop continues while both
     * two coal and one ore remain.
     */
    public void collect()
    {
        Display( "@whi@Smithing..." );
        while( ( CountInv( 155 ) >= 2 && CountInv( 151 ) >= 1 )
               && ScriptRunning() )
        {
            int[] obj = GetObjectById( 118 );
            if( obj[ 0 ] != -1 )
            {
                UseOnObject( GetItemPos( 155 ), obj[ 1 ], obj[ 2 ] );
                Wait( 1000 );
                SleepIfAt( 90 );
            }
        }
    }

    public void walktobank()
    {
        WalkTo( 81, 679 );
        Wait( 800 );
        while( ( GetX() != 86 || GetY() != 695 ) && ScriptRunning() )
        {
            WalkToWait( 86, 695 );
        } // until at door
        WalkTo( 87, 695 ); // other side of door
        Wait( 800 );

        // A first element of -1 means object 64 was not found, so the door step is skipped
        // entirely.
        int[] obj = GetObjectById( 64 );
        while( obj[ 0 ] != -1 && GetX() != 87 && ScriptRunning() )
        {
            AtWallObject( obj[ 1 ], obj[ 2 ] );
            Wait( 300 );
            WalkTo( 87, 695 ); // try again
            Wait( 800 );
        }
    }

    public void banking()
    {
        Display( "@whi@Banking..." );
        while( !InBank() && ScriptRunning() )
        { // Talk to banker
            int[] npc = GetNpcById( 95 );
            if( npc[ 0 ] != -1 )
            {
                TalkToNpc( npc[ 0 ] );
                Wait( 4000 );
                if( showQuestionMenu() )
                {
                    Answer( 0 );
                    Wait( 4000 );
                }
            }
        }
        while( !InBank() && CountInv( 171 ) != 0 && ScriptRunning() )
        {// make sure its in bank, if bars still in inv
            banking();
        }

        // Bars 171 are deposited one per call first, so the following withdrawals have free slots.
        while( InBank() && CountInv( 171 ) != 0 && ScriptRunning() )
        {

            while( CountInv( 171 ) != 0 && InBank() && ScriptRunning() )
            { // deposit Bars
                DepositItems( 171, 1 );
                Wait( Rand( 200, 500 ) ); // sleep randomly
            }
            while( CountInv( 171 ) != 0 && !InBank() && ScriptRunning() )
            {// make sure steel bars in inv
                banking();
            }

            // Ore is taken in batches of 9 until at least 9 are held, then coal in batches of 18
            // until the bag is full. 9 ore to 18 coal is the 1 to 2 ratio matched by collect()'s
            // two-coal check.
            while( CountInv( 151 ) <= 8 && InBank() && ScriptRunning() )
            { // make sure withraw iron ore
                Withdraw( 151, 9 ); // withdraw item, # of them
                Wait( Rand( 1200, 1800 ) ); // sleep randomly
            }

            while( !BagFull() && InBank() && ScriptRunning() )
            { // make sure withraw coal
                Withdraw( 155, 18 ); // withdraw item, # of them
                Wait( Rand( 2000, 5000 ) ); // sleep randomly
            }
            CloseBank();
        }
    }

    /**
     * The reverse of walktobank: through the door from 87,695 to 86,695, then back towards 81,679
     * and on to 84,679.
     */
    public void walktocollect()
    {
        WalkToWait( 87, 695 ); // first door in
        WalkTo( 86, 695 ); // other side of door
        Wait( 800 );

        int[] obj = GetObjectById( 64 );
        while( obj[ 0 ] != -1 && GetX() != 86 && ScriptRunning() )
        {
            AtWallObject( obj[ 1 ], obj[ 2 ] );
            Wait( 300 );
            WalkTo( 86, 695 );
            Wait( 1000 );
        }

        while( ( GetX() != 81 || GetY() != 679 ) && ScriptRunning() )
        {
            WalkToWait( 81, 679 );
        }
        WalkTo( 84, 679 );
        Wait( 800 );
    }
}
