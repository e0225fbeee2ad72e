/*
 * Runs an endless cycle for as long as the script is running. It uses item 151 on object 118 until
 * none is left, walks through a door to the banker, deposits item 170 and withdraws item 151 until
 * the bag is full, then walks back. The four steps of MainBody run in that order with half-second
 * pauses between them. Each step relies on the position the previous one left the player in. Any
 * exception shows its message and ends the script through Finish.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Al_Kharid_Iron_Smelter
    extends Methods
{
    public Al_Kharid_Iron_Smelter( mudclient client )
    {
        super( client );
    }

    // Public Methods \\
    @Override
    public void MainBody( String args[] )
    {
        Display( "@gr1@Falador Iron smelter+banker By @whi@Sample Author" );
        Display( "@gr1@Start this near Furnance rocks at Falador . @whi@Enjoy" );
        try
        {
            // Every loop in this class also checks ScriptRunning, so stopping the script lets each
            // step fall through to this check.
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

    public void collect()
    {
        Display( "@whi@Smithing..." );
        // The loop ends only when no item 151 is left. The code treats -1 in element 0 as no
        // object 118 found and then retries at once. Elements 1 and 2 are used as the object's
        // coordinates.
        while( CountInv( 151 ) != 0 && ScriptRunning() )
        {
            int[] obj = GetObjectById( 118 );
            if( obj[ 0 ] != -1 )
            {
                UseOnObject( GetItemPos( 151 ), obj[ 1 ], obj[ 2 ] );
                Wait( 1000 );
                SleepIfAt( 90 );
            }
        }
    }

    public void walktobank()
    {
        WalkTo( 81, 679 );
        Wait( 800 );
        // Both coordinates are compared exactly, so matching only x or only y keeps the player
        // walking.
        while( ( GetX() != 86 || GetY() != 695 ) && ScriptRunning() )
        {
            WalkToWait( 86, 695 );
        } // until at door
        WalkTo( 87, 695 ); // other side of door
        Wait( 800 );

        int[] obj = GetObjectById( 64 );
        // obj is read once, before the loop. While x is not yet 87, the wall object at the stored
        // coordinates is used and the walk to 87,695 is retried.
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
        // Talks to NPC 95 and picks option 0 of any question menu, with 4 second waits, until the
        // bank interface is open.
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
        while( !InBank() && CountInv( 170 ) != 0 && ScriptRunning() )
        {// make sure its in bank, if bars still in inv
            banking();
        }

        // Deposits item 170 one at a time, withdraws item 151 one at a time until BagFull, then
        // closes the bank. The outer loop ends once no item 170 is held or the bank is no longer
        // open.
        while( InBank() && CountInv( 170 ) != 0 && ScriptRunning() )
        {

            while( CountInv( 170 ) != 0 && InBank() && ScriptRunning() )
            { // deposit Bars
                DepositItems( 170, 1 );
                Wait( Rand( 200, 500 ) ); // sleep randomly
            }
            while( CountInv( 170 ) != 0 && !InBank() && ScriptRunning() )
            {// make sure its in bank, if bars still in inv
                banking();
            }

            while( !BagFull() && InBank() && ScriptRunning() )
            { // make sure withraw iron ore
                Withdraw( 151, 1 ); // withdraw item, # of them
                Wait( Rand( 200, 500 ) ); // sleep randomly
            }

            CloseBank();
        }
    }

    public void walktocollect()
    {
        // Retraces walktobank in reverse. It goes through the door from 87,695 to 86,695, then to
        // 81,679, and ends at 84,679 for the next collect.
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
