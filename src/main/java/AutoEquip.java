/*
 * Wears six fixed items one at a time, each only if it is held and not already worn. They are
 * checked in the order helm, amu, wep, shi, leg, bod. Once all six are worn, the script shows a
 * message and finishes; until then the loop keeps checking.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class AutoEquip
    extends Methods
{
    public AutoEquip( mudclient client )
    {
        super( client );
    }

    // Public Methods \\
    @Override
    public void MainBody( String args[] )
    {
        try
        {
        	int helm = 400; int amu = 402;
        	int wep = 112; int shi = 81;
        	int leg = 522; int bod = 1006;
            Display( "Auto equip" );
            while( ScriptRunning() )
            {
	            // The else-if chain equips at most one item per pass, with a 200 ms pause, so the
	            // next pass sees the updated worn state.
	            if( !IsWearing( helm ) && CountInv( helm ) >= 1 )
	            {
	            	WearItem( GetItemPos( helm ) );
	            	Wait( 200 );
	            }
	            else if( !IsWearing( amu ) && CountInv( amu ) >= 1 )
	            {
	            	WearItem( GetItemPos( amu ) );
	            	Wait( 200 );
	            }
	            else if( !IsWearing( wep ) && CountInv( wep ) >= 1 )
	            {
	            	WearItem( GetItemPos( wep ) );
	            	Wait( 200 );
	            }
	            else if( !IsWearing( shi ) && CountInv( shi ) >= 1 )
	            {
	            	WearItem( GetItemPos( shi ) );
	            	Wait( 200 );
	            }
				else if( !IsWearing( leg ) && CountInv( leg ) >= 1 )
				{
					WearItem( GetItemPos( leg ) );
					Wait( 200 );
				}
				else if( !IsWearing( bod ) && CountInv( bod ) >= 1 )
				{
					WearItem( GetItemPos( bod ) );
					Wait( 200 );
				}
				else if( (IsWearing( helm ) && IsWearing(amu) && IsWearing(wep) && IsWearing(shi) 
						&& IsWearing(leg) && IsWearing(bod)) && (bod >= 0) )
				{
					Display( "Successfully equipped" );
					Finish();
				}
				else if( (IsWearing( helm ) && IsWearing(amu) && IsWearing(wep) && IsWearing(shi) &&
						IsWearing(leg)) && (bod == -1) )
				{
					Display( "Successfully equipped" );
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
