/*
 * A stand-in for the game client's script API (Methods), not the client's own. Each member reads
 * the world that the stand-in client (mudclient) holds, or sends a request: it prints one line,
 * the method's name and its int arguments, and records it in the client's list sent.
 */
package org.rscdaemon.client;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

/**
 * Gives a script a view of the world held in mudclient and a way to act on it; the script
 * subclasses this class and supplies MainBody. The getters read that world while holding the
 * client's monitor, which is the same lock the client's synchronized set(line) holds, so a read
 * does not see a line half applied. ScriptRunning instead reads the running flag, which run, stop
 * and Finish write. Requests go through request, which joins the name and its int arguments with
 * single spaces, so UseOnObject(2, 10, 20) sends "UseOnObject 2 10 20". Only walk and CloseBank
 * change the world: under that lock they set the player's tile or clear bank, then send. The
 * player-field getters call players.get(index), so an index outside the list throws
 * IndexOutOfBoundsException, and a skill outside 0 to 17 makes the stat getters throw
 * ArrayIndexOutOfBoundsException.
 */
public abstract class Methods
{
    protected mudclient rs;

    public Methods( mudclient rs )
    {
        this.rs = rs;
    }

    public abstract void MainBody( String[] args );

    /** Reads the world under the client's lock, which set() holds while it changes the world. */
    private <T> T read( Supplier<T> world )
    {
        synchronized( rs )
        {
            return world.get();
        }
    }

    private void request( String name, int... args )
    {
        StringBuilder line = new StringBuilder( name );
        for( int a : args )
            line.append( ' ' ).append( a );
        rs.send( line.toString() );
    }

    // Script \\

    public boolean ScriptRunning()
    {
        return rs.running;
    }

    /** Ends the script right here: the scripts' catch( Exception ) lets ThreadDeath pass. */
    public void Finish()
    {
        rs.send( "Finish" );
        rs.running = false;
        throw new ThreadDeath();
    }

    public void Wait( int ms )
    {
        try
        {
            Thread.sleep( ms );
        }
        catch( InterruptedException e )
        {
            Thread.currentThread().interrupt();
        }
    }

    public int Rand( int min, int max )
    {
        return ThreadLocalRandom.current().nextInt( min, max + 1 );
    }

    public void Display( String s )
    {
        rs.send( s );
    }

    public void drawReport( String[] lines )
    {
        for( String line : lines )
            rs.send( line );
    }

    public void updateReport( String[] lines )
    {
        drawReport( lines );
    }

    // Inventory \\

    public int CountInv( int id )
    {
        synchronized( rs )
        {
            int n = 0;
            for( int[] slot : rs.inventory )
                if( slot[ 0 ] == id )
                    n++;
            return n;
        }
    }

    public int invCount( int id )
    {
        return CountInv( id );
    }

    public int invCount()
    {
        return read( () -> rs.inventory.size() );
    }

    public boolean BagFull()
    {
        return invCount() >= 30;
    }

    public int GetItemPos( int id )
    {
        synchronized( rs )
        {
            for( int k = 0; k < rs.inventory.size(); k++ )
                if( rs.inventory.get( k )[ 0 ] == id )
                    return k;
            return -1;
        }
    }

    public boolean IsWearing( int id )
    {
        synchronized( rs )
        {
            for( int[] slot : rs.inventory )
                if( slot[ 0 ] == id && slot[ 1 ] == 1 )
                    return true;
            return false;
        }
    }

    // Player \\

    public int GetX()
    {
        return read( () -> rs.x );
    }

    public int GetY()
    {
        return read( () -> rs.y );
    }

    public int GetFatigue()
    {
        return read( () -> rs.fatigue );
    }

    public int playerStatCurrent( int skill )
    {
        return read( () -> (int) rs.stats[ skill ][ 0 ] );
    }

    public int GetMaxLvl( int skill )
    {
        return read( () -> (int) rs.stats[ skill ][ 1 ] );
    }

    public long GetExp( int skill )
    {
        return read( () -> rs.stats[ skill ][ 2 ] );
    }

    public boolean InBank()
    {
        return read( () -> rs.bank );
    }

    public boolean InCombat()
    {
        return read( () -> rs.combat );
    }

    public boolean sleeping()
    {
        return read( () -> rs.sleeping );
    }

    public boolean showQuestionMenu()
    {
        return read( () -> rs.menu );
    }

    public boolean showShop()
    {
        return read( () -> rs.shop );
    }

    public boolean healthBarShowing()
    {
        return read( () -> rs.hpbar );
    }

    /** Uses the sleeping bag 1263 by its slot when fatigue is at least level and we are awake. */
    public boolean SleepIfAt( int level )
    {
        int bag = GetItemPos( 1263 );
        if( GetFatigue() < level || sleeping() || bag == -1 )
            return false;
        UseItem( bag );
        return true;
    }

    // Lookups: {index, x, y} of the first of that id, or {-1, -1, -1} \\

    private int[] first( List<int[]> things, int id )
    {
        synchronized( rs )
        {
            for( int k = 0; k < things.size(); k++ )
                if( things.get( k )[ 0 ] == id )
                    return new int[] { k, things.get( k )[ 1 ], things.get( k )[ 2 ] };
            return new int[] { -1, -1, -1 };
        }
    }

    public int[] GetNpcById( int id )
    {
        return first( rs.npcs, id );
    }

    public int[] GetObjectById( int id )
    {
        return first( rs.objects, id );
    }

    public int[] GetItemById( int id )
    {
        return first( rs.items, id );
    }

    public int[] GetPlayerById( int id )
    {
        return first( rs.players, id );
    }

    public int LastAttackedPlayer()
    {
        return read( () -> rs.attackedBy );
    }

    private int player( int index, int field )
    {
        return read( () -> rs.players.get( index )[ field ] );
    }

    public boolean playerInCombat( int index )
    {
        return player( index, 5 ) == 1;
    }

    public boolean PlayerHpBarShowing( int index )
    {
        return player( index, 6 ) == 1;
    }

    public int playerDestX( int index )
    {
        return player( index, 3 );
    }

    public int playerDestY( int index )
    {
        return player( index, 4 );
    }

    // Requests \\

    /** There is no map: the player stands on the target tile at once. */
    private void walk( String name, int x, int y )
    {
        synchronized( rs )
        {
            rs.x = x;
            rs.y = y;
        }
        request( name, x, y );
    }

    public void WalkTo( int x, int y )
    {
        walk( "WalkTo", x, y );
    }

    public void WalkToWait( int x, int y )
    {
        walk( "WalkToWait", x, y );
    }

    public void AtObject( int x, int y )
    {
        request( "AtObject", x, y );
    }

    public void AtObject2( int x, int y )
    {
        request( "AtObject2", x, y );
    }

    public void AtWallObject( int x, int y )
    {
        request( "AtWallObject", x, y );
    }

    public void AtWallObject2( int x, int y )
    {
        request( "AtWallObject2", x, y );
    }

    public void UseOnObject( int slot, int x, int y )
    {
        request( "UseOnObject", slot, x, y );
    }

    public void UseItem( int slot )
    {
        request( "UseItem", slot );
    }

    public void use( int id )
    {
        request( "use", id );
    }

    public void UseItemWithItem( int slot, int slot2 )
    {
        request( "UseItemWithItem", slot, slot2 );
    }

    public void CastOnItem( int spell, int slot )
    {
        request( "CastOnItem", spell, slot );
    }

    public void WearItem( int slot )
    {
        request( "WearItem", slot );
    }

    public void Drop( int id )
    {
        request( "Drop", id );
    }

    public void DropItem( int id )
    {
        request( "DropItem", id );
    }

    public void PickupItemById( int id )
    {
        request( "PickupItemById", id );
    }

    public void AttackNpc( int index )
    {
        request( "AttackNpc", index );
    }

    public void TalkToNpc( int index )
    {
        request( "TalkToNpc", index );
    }

    public void AttackPlayer( int id )
    {
        request( "AttackPlayer", id );
    }

    public void Answer( int option )
    {
        request( "Answer", option );
    }

    public void DepositItems( int id, int n )
    {
        request( "DepositItems", id, n );
    }

    public void Withdraw( int id, int n )
    {
        request( "Withdraw", id, n );
    }

    public void WithdrawItems( int id, int n )
    {
        request( "WithdrawItems", id, n );
    }

    public void CloseBank()
    {
        synchronized( rs )
        {
            rs.bank = false;
        }
        request( "CloseBank" );
    }

    public void BuyShopItem( int id )
    {
        request( "BuyShopItem", id );
    }

    public void SellShopItem( int id )
    {
        request( "SellShopItem", id );
    }

    public void PrayerOn( int prayer )
    {
        request( "PrayerOn", prayer );
    }
}
