/*
 * Tests the mod's fly effect against beacons, players and the beacon screen. The effect is read
 * once from ModEffects after TestMod.start. One test ticks a server world holding a fly beacon and
 * follows a player's ability flags and the count of ability updates sent, first while the player
 * is in range and then after it moves away. Another applies the effect directly to a survival
 * player and to one with field_75098_d set. The last two check the beacon's static effect table
 * and the power button tooltip.
 */
package com.welvalia.bigextras;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvalia.bigextras.init.ModEffects;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screen.inventory.BeaconScreen;
import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.BeaconTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

class FlyTest {
    private static Effect fly;

    @BeforeAll
    static void start() {
        TestMod.start();
        fly = ModEffects.FLY_EFFECT.get();
    }

    @Test
    void aBeaconsFlyKeepsASurvivalPlayerFlyingWhileRefreshedAndLandsItWhenItRunsOut() {
        ServerWorld world = new ServerWorld();
        BeaconTileEntity beacon = new BeaconTileEntity();
        world.setBlockEntity(new BlockPos(0, 64, 0), beacon);
        // Speed is the primary power and fly the secondary; the first test only passes if fly
        // reaches the player from this beacon.
        beacon.setPowers(Effects.MOVEMENT_SPEED, fly);
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.setPos(10, 70, -10);
        world.func_217376_c(player);
        PlayerAbilities abilities = player.field_71075_bZ;

        // The player stands about 14 blocks from the beacon horizontally (dx 10, dz 10); after 80
        // ticks field_75101_c is set and exactly one ability update has gone out.
        ticks(world, 80);
        assertTrue(abilities.field_75101_c);
        assertEquals(1, player.getAbilityUpdatesSent());
        // With field_75100_b set by hand, another 80 ticks must send exactly one more update and
        // leave both flags set.
        abilities.field_75100_b = true;
        ticks(world, 80);
        assertEquals(2, player.getAbilityUpdatesSent());
        assertTrue(abilities.field_75100_b && abilities.field_75101_c);

        // At x 100 the player is about 100 blocks away; within 340 ticks the effect has lapsed and
        // both flags are cleared.
        player.setPos(100, 70, 0);
        ticks(world, 340);
        assertFalse(player.hasEffect(fly));
        assertFalse(abilities.field_75100_b || abilities.field_75101_c);
    }

    @Test
    void aRefreshWithNoTimeLeftLandsThePlayerFirstAndCreativePlayersAreLeftAlone() {
        ServerPlayerEntity player = new ServerPlayerEntity(new ServerWorld());
        player.func_195064_c(new EffectInstance(fly, 100));
        player.field_71075_bZ.field_75100_b = true;
        // Duration 0 with amplifier 1: refreshing with no time left clears field_75100_b, while
        // field_75101_c stays set.
        player.func_195064_c(new EffectInstance(fly, 0, 1, false, true));
        assertFalse(player.field_71075_bZ.field_75100_b);
        assertTrue(player.field_71075_bZ.field_75101_c);

        ServerPlayerEntity creative = new ServerPlayerEntity(new ServerWorld());
        // With field_75098_d set, the effect grants nothing, removing it leaves the hand-set flags
        // alone, and no ability update is sent.
        creative.field_71075_bZ.field_75098_d = true;
        creative.func_195064_c(new EffectInstance(fly, 100));
        assertFalse(creative.field_71075_bZ.field_75101_c);
        creative.field_71075_bZ.field_75100_b = creative.field_71075_bZ.field_75101_c = true;
        creative.removeEffect(fly);
        assertTrue(creative.field_71075_bZ.field_75100_b && creative.field_71075_bZ.field_75101_c);
        assertEquals(0, creative.getAbilityUpdatesSent());
    }

    @Test
    void flyJoinsRegenerationsTierOnceHoweverManyBeaconsAreBuilt() {
        // Building two beacons must still leave fly in the fourth tier exactly once, after
        // field_76428_l.
        new BeaconTileEntity();
        new BeaconTileEntity();
        assertArrayEquals(new Effect[][] { { Effects.MOVEMENT_SPEED, Effects.DIG_SPEED }, { Effects.DAMAGE_RESISTANCE, Effects.JUMP }, { Effects.DAMAGE_BOOST },
                { Effects.field_76428_l, fly } }, BeaconTileEntity.field_146009_a);
    }

    @Test
    void theSecondaryPowerTooltipIsJustFlysName() {
        BeaconScreen.PowerButton button = new BeaconScreen.PowerButton();
        assertEquals("Fly", button.func_243337_a(fly, false).getString());
        // Fly's tooltip is its bare name, but speed keeps its level suffix, so the " II" ending
        // must still appear.
        assertTrue(button.func_243337_a(Effects.MOVEMENT_SPEED, false).getString().endsWith(" II"));
    }

    private static void ticks(ServerWorld world, int n) {
        // The time-based assertions above depend on these exact tick totals.
        for (int i = 0; i < n; i++) world.tick();
    }
}
