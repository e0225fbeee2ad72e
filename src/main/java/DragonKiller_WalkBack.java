/*
 * Fights NPC 797 and picks up item 814 until the bag is full. It then walks a fixed waypoint route
 * to the bank, deposits every item 814 and walks a second fixed route back. Each pass of the main
 * loop runs SleepIfAt(99), the pickup, the attack and the full-bag trip in that order, with short
 * waits. Banker calls itself while the bank is not open and item 814 is held. An exception shows
 * its message and ends the script.
 */
import org.rscdaemon.client.Methods;
import org.rscdaemon.client.mudclient;

public class DragonKiller_WalkBack
    extends Methods
{
    public DragonKiller_WalkBack( mudclient client )
    {
        super( client );
    }

    // Public Methods \\
    @Override
    public void MainBody( String args[] )
    {
        try
        {
            Display( "Start Dragons" );

            while( ScriptRunning() )
            {
                // Both lookups happen at the start of each pass. The code treats -1 in element 0
                // as nothing found, and element 0 of npc is the index passed to AttackNpc.
                int[] npc = GetNpcById( 797 );
                int[] item = GetItemById( 814 );
                SleepIfAt( 99 );
                // The pickup comes before the attack, and both are skipped while the bag is full
                // or the player is sleeping.
                if( item[ 0 ] != -1 && !BagFull() && !sleeping() )
                {
                    PickupItemById( 814 );
                    Wait( 200 );
                }
                // An attack is sent only when not already in combat, so no new target is picked
                // during a fight.
                if( npc[ 0 ] != -1 && !InCombat() && !BagFull()
                    && !sleeping() )
                {
                    AttackNpc( npc[ 0 ] );
                    Wait( 300 );
                }
                // A full bag triggers the whole round trip. DragonsToEdge ends at 217,449, next to
                // 217,448 where WalkToDragons begins.
                if( BagFull() )
                {
                    DragonsToEdge();
                    Wait( 1000 );
                    Banker();
                    Wait( 1000 );
                    WalkToDragons();
                    Wait( 1000 );
                }
                Wait( 200 );

            }
            Finish();
        }
        catch( Exception e )
        {
            Display( "@red@Error: @whi@" + e.getMessage() );
            Finish();
        }
    }

    public void WalkToDragons()
    {


        // Each WalkToWait leg covers a few tiles. The route runs from 217,448 to 116,195, close to
        // the reverse of DragonsToEdge but over different tiles.
        WalkToWait( 217, 448 );
        WalkToWait( 217, 447 );
        WalkToWait( 212, 447 );
        WalkToWait( 209, 446 );
        WalkToWait( 207, 440 );
        WalkToWait( 205, 440 );
        WalkToWait( 201, 439 );
        WalkToWait( 200, 436 );
        WalkToWait( 197, 435 );
        WalkToWait( 192, 434 );
        WalkToWait( 190, 433 );
        WalkToWait( 188, 430 );
        WalkToWait( 188, 426 );
        WalkToWait( 188, 421 );
        WalkToWait( 188, 418 );
        WalkToWait( 188, 412 );
        WalkToWait( 188, 407 );
        WalkToWait( 188, 401 );
        WalkToWait( 188, 396 );
        WalkToWait( 188, 392 );

        WalkToWait( 188, 386 );
        WalkToWait( 188, 381 );
        WalkToWait( 188, 375 );
        WalkToWait( 188, 371 );
        WalkToWait( 190, 366 );

        WalkToWait( 190, 360 );
        WalkToWait( 189, 354 );
        WalkToWait( 190, 348 );
        WalkToWait( 190, 342 );
        WalkToWait( 190, 337 );
        WalkToWait( 192, 335 );
        WalkToWait( 192, 331 );
        WalkToWait( 192, 327 );
        WalkToWait( 194, 325 );
        WalkToWait( 194, 320 );
        WalkToWait( 194, 313 );
        WalkToWait( 194, 311 );
        WalkToWait( 196, 311 );
        WalkToWait( 196, 306 );
        WalkToWait( 198, 304 );
        WalkToWait( 198, 302 );
        WalkToWait( 195, 300 );
        WalkToWait( 189, 300 );
        WalkToWait( 188, 295 );
        WalkToWait( 186, 290 );
        WalkToWait( 181, 284 );
        WalkToWait( 180, 280 );
        WalkToWait( 179, 277 );
        WalkToWait( 175, 275 );
        WalkToWait( 170, 275 );
        WalkToWait( 166, 275 );
        WalkToWait( 162, 273 );
        WalkToWait( 158, 272 );
        WalkToWait( 152, 272 );
        WalkToWait( 147, 268 );
        WalkToWait( 142, 264 );
        WalkToWait( 138, 259 );
        WalkToWait( 136, 255 );
        WalkToWait( 137, 251 );
        WalkToWait( 137, 247 );
        WalkToWait( 137, 242 );
        WalkToWait( 137, 237 );
        WalkToWait( 137, 231 );
        WalkToWait( 133, 229 );
        WalkToWait( 129, 227 );
        WalkToWait( 125, 225 );
        WalkToWait( 121, 220 );
        WalkToWait( 120, 215 );
        WalkToWait( 118, 212 );
        WalkToWait( 116, 208 );
        WalkToWait( 116, 203 );
        WalkToWait( 116, 198 );
        WalkToWait( 116, 195 );

    }

    public void Banker()
    {
        Display( "@whi@Banking..." );
        // No question menu is answered here. The loop only retries TalkToNpc on NPC 95 every 1.5
        // seconds until the bank is open.
        while( !InBank() && ScriptRunning() )
        {
            int[] npc = GetNpcById( 95 );
            if( npc[ 0 ] != -1 )
            {
                TalkToNpc( npc[ 0 ] );
                Wait( 1500 );
            }
        }
        // Each recursive call repeats the talking loop and shows the banking message again.
        while( !InBank() && CountInv( 814 ) > 0 && ScriptRunning() )
        {
            Banker();
        }
        // Deposits item 814 one at a time every 500 ms. These loops do not check ScriptRunning,
        // and they stop only when no item 814 is held or the bank closes. The bank is left open
        // afterwards.
        while( InBank() && CountInv( 814 ) > 0 )
        {
            while( CountInv( 814 ) > 0 && InBank() )
            {
                DepositItems( 814, 1 );
                Wait( 500 );
            }
        }
    }

    public void DragonsToEdge()
    {

        // Starts at 118,200 and ends at 217,449, beside the first waypoint of WalkToDragons.
        WalkToWait( 118, 200 );
        WalkToWait( 118, 204 );
        WalkToWait( 118, 210 );
        WalkToWait( 119, 213 );
        WalkToWait( 122, 217 );
        WalkToWait( 123, 221 );
        WalkToWait( 125, 224 );
        WalkToWait( 128, 228 );
        WalkToWait( 129, 231 );
        WalkToWait( 129, 235 );
        WalkToWait( 129, 240 );
        WalkToWait( 129, 244 );
        WalkToWait( 129, 248 );
        WalkToWait( 132, 248 );
        WalkToWait( 134, 249 );
        WalkToWait( 135, 253 );
        WalkToWait( 136, 258 );
        WalkToWait( 139, 260 );
        WalkToWait( 142, 263 );
        WalkToWait( 145, 266 );
        WalkToWait( 148, 269 );
        WalkToWait( 148, 274 );
        WalkToWait( 148, 278 );
        WalkToWait( 148, 282 );
        WalkToWait( 148, 287 );
        WalkToWait( 148, 292 );
        WalkToWait( 148, 295 );
        WalkToWait( 148, 300 );
        WalkToWait( 148, 305 );
        WalkToWait( 148, 310 );
        WalkToWait( 148, 315 );
        WalkToWait( 148, 319 );
        WalkToWait( 148, 325 );
        WalkToWait( 148, 331 );
        
        WalkToWait( 148, 336 );
        WalkToWait( 147, 339 );
        WalkToWait( 147, 344 );
        WalkToWait( 147, 349 );
        WalkToWait( 147, 354 );
        WalkToWait( 147, 359 );
        WalkToWait( 149, 362 );
        WalkToWait( 149, 368 );
        WalkToWait( 149, 373 );
        WalkToWait( 149, 380 );
        WalkToWait( 149, 384 );
        WalkToWait( 149, 391 );
        WalkToWait( 149, 394 );
        WalkToWait( 149, 397 );
        WalkToWait( 149, 400 );
        WalkToWait( 149, 405 );
        WalkToWait( 149, 410 );
        WalkToWait( 149, 415 );
        WalkToWait( 150, 421 );
        WalkToWait( 153, 427 );
        WalkToWait( 156, 431 );
        WalkToWait( 157, 432 );
        WalkToWait( 162, 432 );
        WalkToWait( 167, 432 );
        WalkToWait( 173, 432 );
        WalkToWait( 178, 432 );
        WalkToWait( 184, 432 );
        WalkToWait( 188, 432 );
        WalkToWait( 193, 435 );
        WalkToWait( 197, 435 );
        WalkToWait( 201, 436 );
        WalkToWait( 205, 440 );
        WalkToWait( 207, 443 );
        WalkToWait( 208, 446 );
        WalkToWait( 212, 446 );
        WalkToWait( 217, 447 );
        WalkToWait( 217, 449 );
    }

}
