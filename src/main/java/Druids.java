/*
 * Attacks NPC 200 while stat 5 is at least 11, and uses the object at 362,462 when stat 5 is 10 or
 * less. Otherwise, while in combat, it turns on prayer 12 and waits for the fight to end.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class Druids
    extends Methods
{
    public Druids( mudclient client )
    {
        super( client );
    }

    // Public Methods \\
    @Override
    public void MainBody( String args[] )
    {
        try
        {
            Display( "@gr1@Druids Killer + Refills Prayer with Paralyze Monster." );
            Display( "@gr1@By Sample Author - @whi@Enjoy" );
            while( ScriptRunning() )
            {
                int[] npc = GetNpcById( 200 );
                SleepIfAt( 99 );

                // Stat 5 decides the branch. At 11 or more an attack is allowed; at 10 or less the
                // object at 362,462 is used, so at exactly 10 no attack happens.
                if( npc[ 0 ] != -1 && !InCombat() && !sleeping() && playerStatCurrent( 5 ) >= 11  )
                {
                    AttackNpc( npc[ 0 ] );
                    Wait( 300 );
                }

                else if( playerStatCurrent( 5 ) <= 10 )
                {
                    AtObject( 362, 462 );
                }
                else if( !sleeping() && InCombat() )
                {
                    PrayerOn( 12 );
                    // Polls every 100 ms without checking ScriptRunning, so a stop request takes
                    // effect only after combat ends.
                    while( InCombat() )
                    {
                        Wait( 100 );
                    }
                }
                Wait( 300 );
            }
            Finish();
        }
        catch( Exception e )
        {
            Display( "@red@Error: @whi@" + e.getMessage() );
            Finish();
        }
    }
}
