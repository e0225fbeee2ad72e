/*
 * Mines object 110 until the bag is full, dropping items 157 to 160 whenever any is held. It then
 * walks a fixed chain of waypoints to the banker, deposits item 155 and walks a different chain
 * back. MainBody runs collect, walktobank, banking and walktocollect in that order with
 * half-second pauses. Each step relies on where the previous one left the player. An exception
 * shows its message and ends the script.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class BarbMine_Bank
    extends Methods
{
    public BarbMine_Bank( mudclient client )
    {
        super( client );
    }

    // Public Methods \\
    @Override
    public void MainBody( String args[] )
    {
        Display( "@gr1@BarbCoal miner+banker By @whi@Sample Author" );
        Display( "@gr1@Start this near rocks. @whi@Enjoy" );

        try
        {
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
        Display( "@whi@Mining..." );
        while( !BagFull() && ScriptRunning() )
        {
            // Only one item is dropped per pass, in the order 157, 158, 159, 160. So holding
            // several of them takes several passes before mining resumes.
            if( CountInv( 157 ) != 0 || CountInv( 158 ) != 0
                || CountInv( 159 ) != 0 || CountInv( 160 ) != 0 )
            {// drops unwanted items one at a time
                if( CountInv( 157 ) != 0 )
                {
                    Drop( 157 );
                    Wait( 1000 );
                }
                else if( CountInv( 158 ) != 0 )
                {
                    Drop( 158 );
                    Wait( 1000 );
                }
                else if( CountInv( 159 ) != 0 )
                {
                    Drop( 159 );
                    Wait( 1000 );
                }
                else if( CountInv( 160 ) != 0 )
                {
                    Drop( 160 );
                    Wait( 1000 );
                }
            }
            int[] obj = GetObjectById( 110 );
            // Mining is tried only when none of items 157 to 160 is held and the player is not
            // sleeping. Elements 1 and 2 of obj are used as the object's coordinates.
            if( obj[ 0 ] != -1 && sleeping() != true && ScriptRunning()
                && CountInv( 157 ) == 0 && CountInv( 158 ) == 0
                && CountInv( 159 ) == 0 && CountInv( 160 ) == 0 )
            {

                AtObject( obj[ 1 ], obj[ 2 ] );
                Wait( 1500 );
                SleepIfAt( 90 );
            }
        }
    }

    public void walktobank()
    {// BARB VILLAGE TO BANK

        // Each leg repeats WalkTo with an 800 ms wait until that exact tile is reached. The last
        // leg ends at 218,448, which is where walktocollect begins.
        while( ( GetX() != 225 || GetY() != 491 ) && ScriptRunning() )
        {
            WalkTo( 225, 491 );
            Wait( 800 );
        }
        while( ( GetX() != 221 || GetY() != 471 ) && ScriptRunning() )
        {
            WalkTo( 221, 471 );
            Wait( 800 );
        }
        while( ( GetX() != 224 || GetY() != 459 ) && ScriptRunning() )
        {
            WalkTo( 224, 459 );
            Wait( 800 );
        }
        while( ( GetX() != 221 || GetY() != 447 ) && ScriptRunning() )
        {
            WalkTo( 221, 447 );
            Wait( 800 );
        }
        while( ( GetX() != 218 || GetY() != 448 ) && ScriptRunning() )
        {
            WalkTo( 218, 448 );
            Wait( 800 );
        }
    }

    public void banking()
    {
        Display( "@whi@Banking..." );

        // Talking to NPC 95 and picking option 0 is retried until the bank is open.
        while( !InBank() && ScriptRunning() )
        {
            int[] npc = GetNpcById( 95 );
            if( npc[ 0 ] != -1 )
            {
                TalkToNpc( npc[ 0 ] );
                Wait( 3000 );
                if( showQuestionMenu() )
                {
                    Answer( 0 );
                    Wait( 2000 );
                }
            }
        }

        while( !InBank() && CountInv( 155 ) != 0 && ScriptRunning() )
        {
            banking();
        }

        // Deposits item 155 one at a time with random 200 to 500 ms pauses, then closes the bank.
        // The outer loop ends once none is held or the bank is closed.
        while( InBank() && CountInv( 155 ) != 0 && ScriptRunning() )
        {
            while( CountInv( 155 ) != 0 && InBank() && ScriptRunning() )
            {
                DepositItems( 155, 1 );
                Wait( Rand( 200, 500 ) );
            }
            while( CountInv( 155 ) != 0 && !InBank() && ScriptRunning() )
            {
                banking();
            }
            CloseBank();
        }
    }

    public void walktocollect()
    {// BANK TO BARB VILLAGE

        // The return route passes 222,488 and ends at 226,502, not at 225,491 where the outbound
        // route starts.
        while( ( GetX() != 218 || GetY() != 448 ) && ScriptRunning() )
        {
            WalkTo( 218, 448 );
            Wait( 800 );
        }
        while( ( GetX() != 224 || GetY() != 459 ) && ScriptRunning() )
        {
            WalkTo( 224, 459 );
            Wait( 800 );
        }
        while( ( GetX() != 221 || GetY() != 471 ) && ScriptRunning() )
        {
            WalkTo( 221, 471 );
            Wait( 800 );
        }
        while( ( GetX() != 222 || GetY() != 488 ) && ScriptRunning() )
        {
            WalkTo( 222, 488 );
            Wait( 800 );
        }
        while( ( GetX() != 226 || GetY() != 502 ) && ScriptRunning() )
        {
            WalkTo( 226, 502 );
            Wait( 800 );
        }
    }
}
