import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.parallel.ResourceLock;

/**
 * One test a script: it runs the script through the stand-in client, plays the server with set(),
 * and awaits the script's key requests in their order.
 */
class JobsTest
{
    @Test
    void Al_Kharid_Iron_Smelter() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 84 679", "inv 151 2", "inv 170 3", "object 118 85 679",
                                            "npc 95 88 697" ) )
        {
            run.start( "Al_Kharid_Iron_Smelter" ).await( "UseOnObject 0 85 679" ).set( "inv 151 0" );
            run.await( "WalkTo 81 679", "WalkToWait 86 695", "WalkTo 87 695", "TalkToNpc 0" ).set( "menu true" );
            run.await( "Answer 0" ).set( "bank true" );
            run.await( "DepositItems 170 1" ).set( "inv 170 0" );
            run.await( "Withdraw 151 1" ).set( "inv 151 30" );
            run.await( "CloseBank", "WalkToWait 87 695", "WalkTo 86 695", "WalkToWait 81 679", "WalkTo 84 679",
                       "UseOnObject 0 85 679" );
        }
    }

    @Test
    void Al_Kharid_Steel_Smelter() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 84 679", "inv 155 4", "inv 151 1", "inv 171 3",
                                            "object 118 85 679", "npc 95 88 697" ) )
        {
            // the ore is gone with two coal left: no more smelting
            run.start( "Al_Kharid_Steel_Smelter" ).await( "UseOnObject 0 85 679" ).set( "inv 155 2", "inv 151 0" );
            run.then( "WalkTo 81 679" ).await( "WalkToWait 86 695", "WalkTo 87 695", "TalkToNpc 0" ).set( "bank true" );
            run.await( "DepositItems 171 1" ).set( "inv 171 0" );
            run.await( "Withdraw 151 9" ).set( "inv 151 9" );
            run.await( "Withdraw 155 18" ).set( "inv 155 21" );
            run.await( "CloseBank", "WalkToWait 87 695", "WalkToWait 81 679", "UseOnObject 0 85 679" );
        }
    }

    @Test
    void AlchSteelPlates() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 119 3", "inv 1263 1", "fatigue 95", "npc 95 5 5" ) )
        {
            run.start( "AlchSteelPlates" ).await( "CastOnItem 28 0", "UseItem 3" ).set( "inv 119 0" );
            run.await( "TalkToNpc 0" ).set( "bank true" );
            run.await( "Withdraw 119 25" ).set( "inv 119 10" );
            run.await( "CloseBank", "CastOnItem 28 1" );
        }
    }

    @Test
    void ArrowMaker() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 637 10", "inv 638 10" ) )
        {
            run.start( "ArrowMaker", "638" ).await( "UseItemWithItem 0 10" ).set( "inv 637 8" );
            run.await( "Finish" ).ends();
        }
    }

    @Test
    void AutoEquip() throws Exception
    {
        int[] gear = { 400, 402, 112, 81, 522, 1006 };
        try( ScriptRun run = new ScriptRun() )
        {
            for( int id : gear )
                run.set( "inv " + id + " 1" );
            run.start( "AutoEquip" );
            // each item worn moves to the end, so the next one to wear is in slot 0
            for( int id : gear )
                run.await( "WearItem 0" ).set( "inv " + id + " 0", "wear " + id );
            run.await( "Successfully equipped", "Finish" ).ends();
        }
    }

    @Test
    void BarbMine_Bank() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 225 502", "object 110 227 503", "inv 157 1", "npc 95 218 449" ) )
        {
            run.start( "BarbMine_Bank" ).await( "Drop 157" ).set( "inv 157 0" );
            run.await( "AtObject 227 503" ).set( "inv 155 30" );
            run.await( "WalkTo 225 491", "WalkTo 221 471", "WalkTo 224 459", "WalkTo 221 447", "WalkTo 218 448",
                       "TalkToNpc 0" ).set( "bank true", "at 218 450" );
            run.await( "DepositItems 155 1" ).set( "inv 155 0" );
            run.await( "CloseBank", "WalkTo 218 448", "WalkTo 224 459", "WalkTo 221 471", "WalkTo 222 488", "WalkTo 226 502",
                       "AtObject 227 503" );
        }
    }

    @Test
    void DragonKiller_WalkBack() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "npc 797 116 190", "npc 95 217 450", "item 814 116 191" ) )
        {
            run.start( "DragonKiller_WalkBack" ).await( "PickupItemById 814", "AttackNpc 0" ).set( "inv 814 30" );
            run.await( "WalkToWait 118 200", "WalkToWait 217 449", "TalkToNpc 1" ).set( "bank true" );
            run.await( "DepositItems 814 1" ).set( "inv 814 0" );
            run.await( "WalkToWait 217 448", "WalkToWait 116 195", "PickupItemById 814" );
        }
    }

    @Test
    void Druids() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "npc 95 1 1", "npc 200 360 460", "stat 5 11 20 0" ) )
        {
            run.start( "Druids" ).await( "AttackNpc 1" );
        }
    }

    @Test
    void EdgeSharkCooker() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 1263 1", "inv 545 2", "npc 95 214 448" ) )
        {
            run.start( "EdgeSharkCooker" ).await( "WalkToWait 216 448", "WalkToWait 225 439", "AtObject 226 439" );
            run.set( "at 226 1383" ).await( "UseOnObject 1 222 1385" ).set( "inv 545 0", "inv 547 1", "inv 546 1" );
            run.await( "DropItem 547" ).set( "inv 547 0" );
            run.await( "WalkToWait 225 1383", "AtObject 226 1383" ).set( "at 226 440" );
            run.await( "WalkToWait 225 445", "WalkToWait 216 448", "TalkToNpc 0" ).set( "bank true" );
            run.await( "DepositItems 546 1" ).set( "inv 546 0" );
            run.await( "WithdrawItems 545 1" ).set( "inv 545 28" );
            run.await( "CloseBank", "WalkToWait 216 448", "AtObject 226 439" ).set( "at 226 1383", "fatigue 96" );
            run.await( "UseItem 0" );
        }
    }

    @Test
    void Falador_Iron_Smelter() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 311 544", "inv 151 2", "inv 170 3", "object 118 310 545",
                                            "npc 95 329 553" ) )
        {
            run.start( "Falador_Iron_Smelter" ).await( "UseOnObject 0 310 545" ).set( "inv 151 0" );
            run.await( "WalkTo 312 544", "WalkToWait 327 553", "WalkTo 328 553", "TalkToNpc 0" ).set( "bank true" );
            run.await( "DepositItems 170 1" ).set( "inv 170 0" );
            run.await( "Withdraw 151 1" ).set( "inv 151 30" );
            run.await( "CloseBank", "WalkToWait 328 553", "WalkTo 327 553", "WalkToWait 312 544", "WalkTo 311 544",
                       "UseOnObject 0 310 545" );
        }
    }

    @Test
    void Falador_Iron_miner() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 318 641", "object 103 317 640", "object 102 319 642", "inv 158 1",
                                            "npc 95 285 572" ) )
        {
            run.start( "Falador_Iron_miner" ).await( "Drop 158" ).set( "inv 158 0" );
            run.await( "AtObject 319 642" ).set( "inv 151 30" );
            run.await( "WalkToWait 313 632", "WalkToWait 309 611", "WalkToWait 302 594", "WalkToWait 291 582",
                       "WalkTo 286 572", "TalkToNpc 0" ).set( "bank true" );
            run.await( "DepositItems 151 1" ).set( "inv 151 0" );
            run.await( "CloseBank", "WalkToWait 286 572", "WalkToWait 318 641", "AtObject 319 642" );
        }
    }

    @Test
    void Falador_Steel_Smelter() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 311 544", "inv 155 2", "inv 151 1", "inv 171 2",
                                            "object 118 310 545", "npc 95 329 553" ) )
        {
            run.start( "Falador_Steel_Smelter" ).await( "UseOnObject 2 310 545" ).set( "inv 151 0" );
            run.await( "WalkTo 312 544", "WalkTo 328 553", "TalkToNpc 0" ).set( "bank true" );
            run.await( "DepositItems 171 1" ).set( "inv 171 0" );
            run.await( "Withdraw 151 9" ).set( "inv 151 9" );
            run.await( "Withdraw 155 18" ).set( "inv 155 21" );
            run.await( "CloseBank", "WalkTo 311 544", "UseOnObject 21 310 545" );
        }
    }

    @Test
    void FlaxSpinGhome() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 690 520", "object 313 690 521", "object 121 694 1468" ) )
        {
            run.start( "FlaxSpinGhome" ).await( "AtObject2 690 521" ).set( "inv 675 30" );
            run.await( "WalkTo 693 525", "AtObject 692 525" ).set( "at 692 1469" );
            run.await( "UseOnObject 0 694 1469" ).set( "inv 675 0", "inv 676 30" );
            run.await( "Drop 676" ).set( "inv 676 0" );
            run.await( "AtObject 692 1469" ).set( "at 690 520" );
            run.await( "AtObject2 690 521" );
        }
    }

    @Test
    void MithAndCoal_MiningGuild() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 270 3390", "object 110 271 3391", "object 107 272 3392",
                                            "npc 144 268 3383", "inv 157 1" ) )
        {
            run.start( "MithAndCoal_MiningGuild" ).await( "Drop 157" ).set( "inv 157 0" );
            run.await( "AtObject 272 3392" ).set( "inv 155 25", "inv 153 5" );
            run.await( "WalkToWait 268 3389", "WalkToWait 268 3384", "TalkToNpc 0" ).set( "menu true" );
            run.await( "Answer 1", "Answer 1", "Answer 4" ).set( "inv 155 0", "inv 153 30" );
            run.await( "Answer 1", "Answer 2", "Answer 4" ).set( "inv 153 0" );
            run.await( "WalkTo 268 3389" );
        }
    }

    @Test
    void Pallykiller() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "npc 95 1 1", "npc 323 2 2" ) )
        {
            run.start( "Pallykiller" ).await( "AttackNpc 1" );
        }
    }

    @Test
    void ProCooker() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 86 685", "inv 372 3", "npc 268 91 696" ) )
        {
            run.start( "ProCooker", "lobster" ).await( "WalkToWait 86 685", "UseOnObject 0 87 685" );
            run.set( "inv 372 0", "inv 373 2", "inv 374 1" );
            run.await( "WalkToWait 85 692", "WalkToWait 90 695" ).then( "TalkToNpc 0", "TalkToNpc 0" );
            run.then( "DepositItems 374 1", "DepositItems 373 2", "Withdraw 372 27", "CloseBank" );
        }
    }

    @Test
    @ResourceLock( "dialog" )
    void SmitherUniversal() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 148 512", "object 50 147 512", "inv 171 6", "inv 118 1",
                                            "menu true", "npc 95 150 505" ) )
        {
            run.start( "SmitherUniversal" );
            ScriptRun.answer( "What do you want to use?", null, "Steel" );
            ScriptRun.answer( "What do you want to make?", null, "Plate" );
            run.then( "UseOnObject 0 147 512", "Answer 1", "Answer 2", "Answer 1" ).set( "inv 171 4" );
            run.await( "WalkTo 149 512", "WalkToWait 150 507", "WalkTo 150 506", "TalkToNpc 0", "Answer 0" );
            run.set( "bank true" ).await( "DepositItems 118 1" ).set( "inv 118 0" );
            run.await( "Withdraw 171 1" ).set( "inv 171 30" );
            run.await( "CloseBank", "WalkToWait 150 506", "WalkToWait 149 512", "WalkTo 148 512",
                       "UseOnObject 0 147 512" );
        }
    }

    @Test
    @ResourceLock( "dialog" )
    void UniversalHighAlch() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 40 1", "inv 119 2" ) )
        {
            run.start( "UniversalHighAlch" );
            ScriptRun.answer( "Enter the id you wish you High Alch", "119", "OK" );
            run.await( "CastOnItem 28 1" ).set( "inv 119 0" );
            run.await( "Finish" ).ends();
        }
    }

    @Test
    @ResourceLock( "dialog" )
    void UniversalHighAlchBank() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "inv 40 1", "inv 119 1", "npc 95 1 1" ) )
        {
            run.start( "UniversalHighAlchBank" );
            ScriptRun.answer( "Enter the id you wish you High Alch", "119", "OK" );
            run.await( "CastOnItem 28 1" ).set( "inv 119 0" );
            run.await( "@whi@Banking...", "TalkToNpc 0" ).set( "bank true" );
            run.await( "Withdraw 119 1" ).set( "inv 119 29" );
            run.await( "CloseBank", "CastOnItem 28 1" );
        }
    }

    @Test
    void Varrock_Iron_miner() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 75 542", "object 102 74 543", "inv 159 1", "npc 95 103 511" ) )
        {
            run.start( "Varrock_Iron_miner" ).await( "Drop 159" ).set( "inv 159 0" );
            run.await( "AtObject 74 543" ).set( "inv 151 30" );
            run.await( "WalkToWait 76 530", "WalkToWait 82 514", "WalkTo 89 508", "WalkToWait 102 508",
                       "WalkToWait 102 510", "TalkToNpc 0" ).set( "bank true" );
            run.await( "DepositItems 151 1" ).set( "inv 151 0" );
            run.await( "CloseBank", "WalkToWait 102 508", "WalkToWait 85 510", "WalkToWait 76 527",
                       "WalkToWait 75 542", "AtObject 74 543" );
        }
    }

    @Test
    void Varrock_Steel_PlaterSmither() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 148 512", "object 50 147 512", "inv 171 5", "inv 118 1",
                                            "npc 95 150 505" ) )
        {
            run.start( "Varrock_Steel_PlaterSmither" ).await( "UseOnObject 0 147 512", "Answer 1", "Answer 2", "Answer 1" ).set( "inv 171 4" );
            run.await( "WalkTo 149 512", "WalkToWait 150 507", "WalkTo 150 506", "TalkToNpc 0" ).set( "bank true" );
            run.await( "DepositItems 118 1" ).set( "inv 118 0" );
            run.await( "Withdraw 171 1" ).set( "inv 171 30" );
            run.await( "CloseBank", "WalkToWait 150 506", "WalkTo 150 507", "WalkToWait 149 512", "WalkTo 148 512",
                       "UseOnObject 0 147 512" );
        }
    }

    @Test
    void Zamorak() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "npc 95 1 1", "npc 140 333 436", "stat 5 11 20 0" ) )
        {
            run.start( "Zamorak" ).await( "AttackNpc 1" );
        }
    }

    @Test
    void afk() throws Exception
    {
        try( ScriptRun run = new ScriptRun() )
        {
            run.client.autologin = run.client.acatch2 = run.client.mod = true;
            run.start( "afk" ).await( "Afker by Bot Writer. A FRIEND'S IDEA!1!" ).set( "modcame true" );
            run.await( "Finish" ).ends();
            assertFalse( run.client.autologin || run.client.acatch2 || run.client.mod || run.client.modCame );
        }
    }

    @Test
    void cakethiever() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 540 600", "object 322 544 600", "npc 95 552 614", "inv 330 29",
                                            "stat 17 1 1 100" ) )
        {
            run.start( "cakethiever" ).then( "Cakes Thieved: 0", "Exp Gained: 0" );
            run.await( "WalkToWait 543 600", "AtObject2 544 600" ).set( "stat 17 1 1 116" );
            run.await( "Cakes Thieved: 1", "Exp Gained: 16" ).set( "inv 330 30" );
            run.await( "WalkToWait 552 613", "TalkToNpc 0", "DepositItems 330 30", "CloseBank", "WalkToWait 543 600" );
        }
    }

    @Test
    void catherbyfisher() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "object 261 410 503", "object 64 437 498", "npc 95 439 499" ) )
        {
            run.start( "catherbyfisher", "shark", "bank" ).await( "AtObject2 410 503" ).set( "inv 545 30" );
            run.await( "WalkToWait 423 497", "WalkToWait 438 498", "AtObject 437 498" );
            run.then( "TalkToNpc 0", "TalkToNpc 0", "DepositItems 545 30", "CloseBank", "AtObject 437 498",
                      "WalkToWait 423 497", "WalkToWait 410 502" );
        }
    }

    @Test
    void example() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "at 10 12", "player 3 1 1 1 1", "player 7 10 10 10 10",
                                            "attackedby 7" ) )
        {
            run.start( "example" ).then( "AttackPlayer 7" );
        }
    }

    @Test
    void herbmasher() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "stat 15 3 4 0", "item 435 5 5", "item 165 5 6", "npc 62 6 6" ) )
        {
            run.start( "herbmasher", "62" ).await( "PickupItemById 165" ).set( "inv 165 30" );
            run.await( "AttackNpc 0" );
        }
    }

    @Test
    void prayerhomie() throws Exception
    {
        try( ScriptRun run = new ScriptRun( "npc 58 1 1" ) )
        {
            run.start( "prayerhomie" ).then( "TalkToNpc 0", "Answer 0" ).set( "shop true" );
            run.await( "BuyShopItem 814" ).set( "inv 814 30" );
            run.await( "use 814" ).set( "inv 814 0" );
            run.await( "BuyShopItem 814" );
        }
    }

    @Test
    void soundtest() throws Exception
    {
        try( ScriptRun run = new ScriptRun() )
        {
            run.start( "soundtest" ).then( "modSound" ).ends();
        }
    }
}
