/*
 * A stand-in for the game client (mudclient) and its game server, not the client itself.
 * It holds the world the server would report, read from world lines, prints and records each
 * request a script sends, and runs a script. It has no game rules: the world changes only by
 * set(line), and by walking and CloseBank, which the client does by itself.
 */
package org.rscdaemon.client;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class mudclient
{
    public volatile boolean modCame, autologin, acatch2, mod;
    /** Every line a script sent or showed, in order. */
    public final List<String> sent = new CopyOnWriteArrayList<String>();

    volatile boolean running;
    int x, y, fatigue, attackedBy = -1;
    boolean bank, combat, hpbar, menu, shop, sleeping;
    /** A slot is {id, worn}. */
    final List<int[]> inventory = new ArrayList<int[]>();
    /** {id, x, y}, and for players {id, x, y, destX, destY, combat, hpbar}. */
    final List<int[]> npcs = new ArrayList<int[]>(), objects = new ArrayList<int[]>(),
        items = new ArrayList<int[]>(), players = new ArrayList<int[]>();
    /** {current, max, exp} for each skill. */
    final long[][] stats = new long[ 18 ][ 3 ];

    /** Reads one world line; see the README for the lines. */
    public synchronized void set( String line )
    {
        String[] w = line.trim().split( "\\s+" );
        if( w[ 0 ].isEmpty() || w[ 0 ].startsWith( "#" ) )
            return;
        try
        {
            switch( w[ 0 ] )
            {
            case "at": x = number( w[ 1 ] ); y = number( w[ 2 ] ); break;
            case "inv": setCount( number( w[ 1 ] ), number( w[ 2 ] ) ); break;
            case "wear": inventory.add( new int[] { number( w[ 1 ] ), 1 } ); break;
            case "npc": npcs.add( tile( w ) ); break;
            case "object": objects.add( tile( w ) ); break;
            case "item": items.add( tile( w ) ); break;
            case "player":
                int[] p = Arrays.copyOf( tile( w ), 7 );
                p[ 3 ] = number( w[ 4 ] );
                p[ 4 ] = number( w[ 5 ] );
                for( int k = 6; k < w.length; k++ )
                {
                    int f = Arrays.asList( "combat", "hpbar" ).indexOf( w[ k ] );
                    if( f < 0 )
                        throw new IllegalArgumentException();
                    p[ 5 + f ] = 1;
                }
                players.add( p );
                break;
            case "attackedby": attackedBy = number( w[ 1 ] ); break;
            case "stat":
                stats[ number( w[ 1 ] ) ] = new long[] { number( w[ 2 ] ), number( w[ 3 ] ), Long.parseLong( w[ 4 ] ) };
                break;
            case "fatigue": fatigue = number( w[ 1 ] ); break;
            case "bank": bank = flag( w[ 1 ] ); break;
            case "combat": combat = flag( w[ 1 ] ); break;
            case "hpbar": hpbar = flag( w[ 1 ] ); break;
            case "menu": menu = flag( w[ 1 ] ); break;
            case "shop": shop = flag( w[ 1 ] ); break;
            case "sleeping": sleeping = flag( w[ 1 ] ); break;
            case "modcame": modCame = flag( w[ 1 ] ); break;
            default: throw new IllegalArgumentException();
            }
            if( inventory.size() > 30 )
                throw new IllegalArgumentException();
        }
        catch( RuntimeException e )
        {
            throw new IllegalArgumentException( "cannot read world line \"" + line + "\"" );
        }
    }

    /** Puts exactly n slots of id where the first of them was, or at the end. */
    private void setCount( int id, int n )
    {
        int at = inventory.size();
        for( int k = inventory.size() - 1; k >= 0; k-- )
            if( inventory.get( k )[ 0 ] == id )
                inventory.remove( at = k );
        for( int k = 0; k < n; k++ )
            inventory.add( at, new int[] { id, 0 } );
    }

    private static int[] tile( String[] w )
    {
        return new int[] { number( w[ 1 ] ), number( w[ 2 ] ), number( w[ 3 ] ) };
    }

    private static int number( String word )
    {
        return Integer.parseInt( word );
    }

    private static boolean flag( String word )
    {
        if( !word.equals( "true" ) && !word.equals( "false" ) )
            throw new IllegalArgumentException();
        return word.equals( "true" );
    }

    /** Prints a line and records it in sent. */
    void send( String line )
    {
        System.out.println( line );
        sent.add( line );
    }

    /** Runs MainBody of the script of that name, with {script, words...}, on a new daemon thread. */
    public Thread run( String script, String... words ) throws ReflectiveOperationException
    {
        final Methods body = (Methods) Class.forName( script ).getConstructor( mudclient.class ).newInstance( this );
        final String[] args = new String[ words.length + 1 ];
        args[ 0 ] = script;
        System.arraycopy( words, 0, args, 1, words.length );
        running = true;
        Thread thread = new Thread( () -> body.MainBody( args ), script );
        thread.setDaemon( true );
        thread.start();
        return thread;
    }

    /** As the user's stop: clears the running flag. */
    public void stop()
    {
        running = false;
    }

    public void modSound()
    {
        send( "modSound" );
    }

    public int DistanceTo( int x1, int y1, int x2, int y2 )
    {
        return Math.max( Math.abs( x1 - x2 ), Math.abs( y1 - y2 ) );
    }

    /** args: a world file, a script's name and its words. */
    public static void main( String[] args ) throws Exception
    {
        if( args.length < 2 )
        {
            System.err.println( "usage: java -cp target/classes org.rscdaemon.client.mudclient WORLD-FILE SCRIPT [WORDS...]" );
            System.exit( 2 );
        }
        mudclient client = new mudclient();
        for( String line : Files.readAllLines( Paths.get( args[ 0 ] ) ) )
            client.set( line );
        client.run( args[ 1 ], Arrays.copyOfRange( args, 2, args.length ) ).join();
        System.exit( 0 );
    }
}
