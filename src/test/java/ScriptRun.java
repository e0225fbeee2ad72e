import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.rscdaemon.client.mudclient;

/**
 * Runs a script as the client does, on a world given by lines, and awaits the lines it sends.
 */
class ScriptRun
    implements AutoCloseable
{
    static final long TIMEOUT_MS = 60000;
    /**
     * Dialogs whose opening the event thread has handled. A dialog is answered only then: an
     * option pane takes no answer before it has handled its own showing.
     */
    private static final Set<Window> opened = ConcurrentHashMap.newKeySet();

    static
    {
        Toolkit.getDefaultToolkit().addAWTEventListener( e -> {
            if( e.getID() == WindowEvent.WINDOW_OPENED )
                opened.add( (Window) e.getSource() );
        }, AWTEvent.WINDOW_EVENT_MASK );
    }

    final mudclient client = new mudclient();
    private Thread thread;
    /** Where the next awaited line is looked for in sent. */
    private int next;

    ScriptRun( String... world )
    {
        set( world );
    }

    /** Changes the world by these lines at once, as the script sees it. */
    ScriptRun set( String... lines )
    {
        synchronized( client )
        {
            for( String line : lines )
                client.set( line );
        }
        return this;
    }

    ScriptRun start( String script, String... words ) throws Exception
    {
        thread = client.run( script, words );
        return this;
    }

    /** Waits until each line shows in sent, in this order, after the lines awaited before. */
    ScriptRun await( String... lines ) throws InterruptedException
    {
        return lines( false, lines );
    }

    /** Waits until the next lines in sent are exactly these. */
    ScriptRun then( String... lines ) throws InterruptedException
    {
        return lines( true, lines );
    }

    private ScriptRun lines( boolean exact, String... lines ) throws InterruptedException
    {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        for( String line : lines )
        {
            while( true )
            {
                List<String> sent = new ArrayList<String>( client.sent );
                int at = sent.subList( next, sent.size() ).indexOf( line );
                if( exact && sent.size() > next && at != 0 || System.currentTimeMillis() > end )
                    fail( "expected \"" + line + "\" after line " + next + " of " + sent );
                if( at >= 0 )
                {
                    next += at + 1;
                    break;
                }
                Thread.sleep( 20 );
            }
        }
        return this;
    }

    /** Waits for the script's thread to end. */
    ScriptRun ends() throws InterruptedException
    {
        thread.join( TIMEOUT_MS );
        assertFalse( thread.isAlive(), "the script still runs: " + client.sent );
        return this;
    }

    @Override
    public void close()
    {
        client.stop();
    }

    /**
     * Answers the showing dialog, which must ask message, as a person would: types text into its
     * field unless text is null, then clicks the button of that text, or closes the dialog when
     * button is null.
     */
    static void answer( String message, String text, String button ) throws Exception
    {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        JDialog dialog;
        while( ( dialog = showing() ) == null || !opened.contains( dialog ) )
        {
            if( System.currentTimeMillis() > end )
                fail( "no dialog shows" );
            Thread.sleep( 20 );
        }
        final JDialog shown = dialog;
        SwingUtilities.invokeAndWait( () -> {
            assertEquals( message, find( shown, JOptionPane.class ).get( 0 ).getMessage() );
            if( text != null )
                find( shown, JTextField.class ).get( 0 ).setText( text );
            if( button == null )
                shown.dispatchEvent( new WindowEvent( shown, WindowEvent.WINDOW_CLOSING ) );
            for( AbstractButton b : find( shown, AbstractButton.class ) )
                if( b.getText().equals( button ) )
                    b.doClick();
        } );
        while( shown.isShowing() )
            Thread.sleep( 20 );
    }

    static JDialog showing()
    {
        for( Window window : Window.getWindows() )
            if( window instanceof JDialog && window.isShowing() )
                return (JDialog) window;
        return null;
    }

    private static <T> List<T> find( Container in, Class<T> type )
    {
        List<T> found = new ArrayList<T>();
        for( Component c : in.getComponents() )
        {
            if( type.isInstance( c ) )
                found.add( type.cast( c ) );
            if( c instanceof Container )
                found.addAll( find( (Container) c, type ) );
        }
        return found;
    }
}
