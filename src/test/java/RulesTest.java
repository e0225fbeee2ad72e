import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.parallel.ResourceLock;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The choices the scripts make: each test takes one path of a rule that a job rests on, through
 * the script as the client runs it.
 */
class RulesTest
{
    @Test
    void ProCookerWordPicksTheFishIds() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 86 685", "inv 370 2", "inv 371 1", "npc 268 91 696" ) )
        {
            run.start( "ProCooker", "swordfish" ).await( "TalkToNpc 0" );
            run.await( "DepositItems 371 1", "DepositItems 370 2", "Withdraw 369 27" );
        }
        try( ScriptRun run = new ScriptRun( "at 86 685", "inv 367 2", "inv 368 1", "npc 268 91 696" ) )
        {
            run.start( "ProCooker", "tuna" ).await( "TalkToNpc 0" );
            run.await( "DepositItems 368 1", "DepositItems 367 2", "Withdraw 366 27" );
        }
        try( ScriptRun run = new ScriptRun( "inv 372 3" ) )
        {
            run.start( "ProCooker", "salmon" );
            run.then( "Sorry, wrong arguments. use either ::run procooker lobster/shark/tuna/swordfish", "Finish" ).ends();
        }
    }

    @Test
    void ProCookerStopsWhileTheFishDoNotCook() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 86 685", "inv 372 3" ) )
        {
            run.start( "ProCooker", "lobster" ).await( "UseOnObject 0 87 685" ).client.stop();
            run.await( "CloseBank", "Finish" ).ends();
        }
    }

    @Test
    void catherbyfisherStopsWithNoFishingSpot() throws Exception
    {
        try( ScriptRun run = new ScriptRun() )
        {
            run.start( "catherbyfisher", "lobster", "bank" ).await( "Catherby Fish Banker/Seller by Bot Writer" );
            run.client.stop();
            run.await( "WalkToWait 410 502" ).ends();
        }
    }

    @Test
    void catherbyfisherSellsEveryLobsterToTheShop() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "object 194 410 503", "npc 250 418 486", "inv 372 29" ) )
        {
            run.start( "catherbyfisher", "lobster", "sell" ).await( "AtObject2 410 503" ).set( "inv 372 30" );
            run.await( "WalkToWait 417 491", "WalkToWait 418 487" );
            run.then( "TalkToNpc 0", "TalkToNpc 0", "Answer 0" );
            sells( run, 372, 30 ).then( "WalkToWait 414 500" );
        }
    }

    @Test
    void catherbyfisherSellsTunaThenSwordfish() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "npc 250 418 486", "inv 369 28", "inv 366 2" ) )
        {
            run.start( "catherbyfisher", "swordfish", "sell" ).await( "Answer 0" );
            sells( sells( run, 369, 28 ), 366, 2 ).then( "WalkToWait 414 500" );
        }
    }

    /** Plays a shop that takes one fish of id for each sale, and awaits count sales. */
    private static ScriptRun sells( ScriptRun run, int id, int count ) throws InterruptedException
    {
        for( int left = count - 1; left >= 0; left-- )
            run.then( "SellShopItem " + id ).set( "inv " + id + " " + left );
        return run;
    }

    @Test
    void catherbyfisherBanksTunaAndSwordfish() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "object 194 410 503", "npc 95 439 499", "inv 369 1", "inv 366 1",
                                            "inv 1 27" ) )
        {
            run.start( "catherbyfisher", "tuna", "bank" ).await( "AtObject 410 503" ).set( "inv 1 28" );
            run.await( "WalkToWait 438 498", "TalkToNpc 0", "DepositItems 369 1", "DepositItems 366 1", "CloseBank" );
        }
    }

    @Test
    void catherbyfisherWithoutSecondWord() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "object 261 410 503" ) )
        {
            run.start( "catherbyfisher", "shark" );
            run.then( "@red@Error: @whi@Index 2 out of bounds for length 2", "Finish" ).ends();
        }
    }

    @Test
    void herbmasherAttacksWithoutItsHerbAndPicksTheHighBracket() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "stat 15 60 70 0", "item 165 5 5", "npc 62 6 6" ) )
        {
            run.start( "herbmasher", "62" ).await( "AttackNpc 0" ).set( "item 442 5 6", "item 443 5 7" );
            run.await( "PickupItemById 443" );
        }
    }

    @Test
    void herbmasherWithoutNpc() throws Exception
    {
        try( ScriptRun run = new ScriptRun() )
        {
            run.start( "herbmasher", "-1" ).then( "Error, wrong arguments)", "Finish" ).ends();
        }
    }

    @Test
    void MithAndCoalCertAnswersFollowTheOreCount() throws Exception
    {
        // 7 coal gives the last answer 0; 3 mithril, fewer than 5, gives none
        try( ScriptRun run = new ScriptRun( "npc 144 268 3383", "menu true", "inv 155 7", "inv 153 3", "inv 1 20" ) )
        {
            run.start( "MithAndCoal_MiningGuild" ).then( "WalkToWait 268 3389", "WalkToWait 268 3384" );
            run.then( "@whi@Certing...", "Answer 1", "Answer 1", "Answer 0" );
            run.then( "@whi@Certing...", "Answer 1", "Answer 2", "Answer 1" );
        }
    }

    @Test
    @ResourceLock( "dialog" )
    void SmitherUniversalBanksWithFewerBarsThanTheItemTakes() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "object 50 147 512", "inv 169 2", "menu true" ) )
        {
            run.start( "SmitherUniversal" );
            ScriptRun.answer( "What do you want to use?", null, "Bronze" );
            ScriptRun.answer( "What do you want to make?", null, "Scim" );
            // a scimitar takes 2 bars: with 2 left it smiths on
            run.then( "UseOnObject 0 147 512", "Answer 0", "Answer 2", "Answer 2", "UseOnObject 0 147 512" );
            run.set( "inv 169 1" ).await( "WalkTo 149 512" );
        }
    }

    @Test
    @ResourceLock( "dialog" )
    void SmitherUniversalBanksABagFullOfDaggers() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "object 50 147 512", "inv 169 1", "inv 62 29", "npc 95 150 505" ) )
        {
            run.start( "SmitherUniversal" );
            ScriptRun.answer( "What do you want to use?", null, "Bronze" );
            ScriptRun.answer( "What do you want to make?", null, "Dagger" );
            run.await( "UseOnObject 0 147 512" ).set( "inv 169 0", "inv 62 30" );
            run.await( "TalkToNpc 0" ).set( "bank true" );
            run.then( "DepositItems 62 1" );
        }
    }

    @Test
    @ResourceLock( "dialog" )
    void SmitherUniversalClosedDialog() throws Exception
    {
        try( ScriptRun run = new ScriptRun() )
        {
            run.start( "SmitherUniversal" );
            ScriptRun.answer( "What do you want to use?", null, null );
            run.then( "Sorry Arguments must be Bronze, Iron, Steel, Mith, Addy, Rune", "Finish" ).ends();
            assertNull( ScriptRun.showing() );
        }
    }

    @Test
    @ResourceLock( "dialog" )
    void UniversalHighAlchTextThatIsNoNumber() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 40 1", "inv 119 1" ) )
        {
            run.start( "UniversalHighAlch" );
            ScriptRun.answer( "Enter the id you wish you High Alch", "abc", "OK" );
            run.then( "@red@Error: @whi@For input string: \"abc\"", "Finish" ).ends();
        }
    }

    @Test
    @ResourceLock( "dialog" )
    void UniversalHighAlchBankWithoutRunes() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 119 1", "npc 95 1 1" ) )
        {
            run.start( "UniversalHighAlchBank" );
            ScriptRun.answer( "Enter the id you wish you High Alch", "119", "OK" );
            run.then( "Finish" ).ends();
        }
    }

    @Test
    @ResourceLock( "dialog" )
    void UniversalHighAlchBankAlchsTheLastFewThenFinishes() throws Exception
    {
        // two slots are free, and the bank holds one of the item
        try( ScriptRun run = new ScriptRun( "inv 40 1", "inv 1 27", "npc 95 1 1" ) )
        {
            run.start( "UniversalHighAlchBank" );
            ScriptRun.answer( "Enter the id you wish you High Alch", "119", "OK" );
            run.await( "TalkToNpc 0" ).set( "bank true" );
            run.await( "Withdraw 119 1" ).set( "inv 119 1" );
            run.await( "CloseBank", "CastOnItem 28 28" ).set( "inv 119 0" );
            run.await( "TalkToNpc 0" ).set( "bank true" );
            run.await( "CloseBank", "Finish" ).ends();
        }
    }

    @Test
    void DragonKiller_WalkBackStopsWhileTheBankDoesNotOpen() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 814 30", "npc 95 217 450" ) )
        {
            run.start( "DragonKiller_WalkBack" ).await( "TalkToNpc 0" ).client.stop();
            run.await( "WalkToWait 116 195", "Finish" ).ends();
        }
    }

    @Test
    void EdgeSharkCookerBanksWhenEverySharkBurnt() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 545 1", "npc 95 214 448" ) )
        {
            run.start( "EdgeSharkCooker" ).await( "AtObject 226 439" ).set( "at 226 1383" );
            run.await( "UseOnObject 0 222 1385" ).set( "inv 545 0", "inv 547 1" );
            run.await( "DropItem 547" ).set( "inv 547 0" );
            run.await( "AtObject 226 1383" ).set( "at 226 440" );
            run.await( "WalkToWait 216 448" ).then( "TalkToNpc 0" );
        }
    }

    @Test
    void AutoEquipSkipsWhatIsWorn() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "wear 400", "inv 402 1" ) )
        {
            run.start( "AutoEquip" ).then( "Auto equip", "WearItem 1" );
        }
    }

    @ParameterizedTest
    @CsvSource( { "BarbMine_Bank, 110, WalkTo 225 491", "Falador_Iron_miner, 102, WalkToWait 313 632",
                  "Varrock_Iron_miner, 102, WalkToWait 76 530" } )
    void minersClickNoRockWithAGemOrAsleep( String miner, int rock, String walk ) throws Exception
    {
        try( ScriptRun run = new ScriptRun( "object " + rock + " 5 5", "inv 157 1" ) )
        {
            run.start( miner ).await( "Drop 157", "Drop 157" );
            run.set( "inv 157 0", "sleeping true", "inv 151 30" ).await( walk );
            assertFalse( run.client.sent.contains( "AtObject 5 5" ), run.client.sent.toString() );
        }
    }

    @Test
    void exampleWalksToAFarAttacker() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 10 14", "player 7 10 10 11 11", "attackedby 7" ) )
        {
            run.start( "example" ).then( "WalkTo 11 11", "AttackPlayer 7" );
        }
        try( ScriptRun run = new ScriptRun() )
        {
            run.start( "example" ).then( "@red@Error: @whi@Index -1 out of bounds for length 0", "Finish" ).ends();
        }
    }

    @ParameterizedTest
    @CsvSource( { "Druids, 200, AtObject 362 462", "Zamorak, 140, AtObject 334 435" } )
    void prayerInCombatThenAltarWhenLow( String script, int npc, String altar ) throws Exception
    {
        try( ScriptRun run = new ScriptRun( "npc " + npc + " 1 1", "stat 5 11 20 0", "combat true" ) )
        {
            run.start( script ).await( "PrayerOn 12" ).set( "combat false", "stat 5 10 20 0" );
            run.then( altar );
        }
    }

    @Test
    void ArrowMakerFinishesWithTooFewOfAnItem() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 637 20", "inv 638 9" ) )
        {
            run.start( "ArrowMaker", "638" ).then( "Finish" ).ends();
        }
        try( ScriptRun run = new ScriptRun() )
        {
            run.start( "ArrowMaker" ).then( "@red@Error: @whi@Index 1 out of bounds for length 1", "Finish" ).ends();
        }
    }
}
