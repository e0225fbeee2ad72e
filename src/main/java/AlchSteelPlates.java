/*
 * Casts spell 28 on item 119 until none is held. It then opens the bank through NPC 95, withdraws
 * batches of 25 of item 119, closes the bank and starts over. Fatigue is checked after each cast,
 * and any exception shows its message and stops the script.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class AlchSteelPlates
    extends Methods
{
    public AlchSteelPlates( mudclient client )
    {
        super( client );
    }

    // Public Methods \\
    @Override
    public void MainBody( String args[] )
    {
        Display( "@ora@Steel Plate High Alcher + Banker by @yel@[ @gre@Other Author @yel@]" );
        try
        {
            while( ScriptRunning() )
            {
                while( invCount( 119 ) != 0 && ScriptRunning() )
                {// Alchemy
                    // Each cast is followed by a 1.4 second wait. At fatigue 90 or more, item 1263
                    // is used first and 3 more seconds pass.
                    CastOnItem( 28, GetItemPos( 119 ) );
                    if( GetFatigue() >= 90 )
                    {
                        UseItem( GetItemPos( 1263 ) );
                        Wait( 3000 );
                    }
                    Wait( 1400 );
                }
                // Runs only once item 119 is used up. It retries talking to NPC 95 and answering
                // option 0 until the bank is open.
                while( invCount( 119 ) == 0 && !InBank() && ScriptRunning() )
                { // Talk to banker
                    int[] npc = GetNpcById( 95 ); // banker ID
                    if( npc[ 0 ] != -1 )
                    {
                        TalkToNpc( npc[ 0 ] );
                        Wait( 3500 );
                        if( showQuestionMenu() )
                        {
                            Answer( 0 );
                            Wait( 3500 );
                        }
                        
                    }
                }
                // Withdraws a batch of 25 of item 119, again until some are held.
                while( InBank() && CountInv( 119 ) == 0 && ScriptRunning() )
                {
                    Withdraw( 119, 25 ); // withdraw item, # of them
                    Wait( 1800 );
                }
                // These waits and CloseBank also run when the bank never opened, for example after
                // the script is stopped.
                Wait( 1000 );
                CloseBank();
                Wait( 600 );
                
            }
        }
        
        catch( Exception e )
        {
            Display( "@red@Error: @whi@" + e.getMessage() );
            Finish();
        }
        
    }
    
}
