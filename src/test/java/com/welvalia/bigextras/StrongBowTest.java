/*
 * Drives the strong bow through a player. archer gives the player the bow in hand and arrows in
 * inventory slot 3, use starts the draw, shoot ticks the player and lets go, and left reads slot 3
 * again. shoot returns every entity in the player's world as an arrow, so arrows from earlier
 * shots by the same player stay in the list, which is why one test reads index 1. The last test
 * uses a client world to check the model properties and that no arrow appears there.
 */
package com.welvalia.bigextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvalia.bigextras.init.ModItems;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

class StrongBowTest {
    private static final Item ARROW = Items.field_151032_g;

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    /** A survival player in a new server world, a strong bow in hand, the arrows in slot 3. */
    private static PlayerEntity archer(ItemStack arrows) {
        // Each archer gets its own new ServerWorld, so arrows shot in one test never show up in
        // another test's shoot result.
        PlayerEntity player = new ServerPlayerEntity(new ServerWorld());
        player.setItemInHand(Hand.MAIN_HAND, new ItemStack(ModItems.STRONG_BOW.get()));
        player.field_71071_by.items.set(3, arrows);
        return player;
    }

    private static ActionResultType use(PlayerEntity player) {
        // Calls the held item's use directly with the player's world and main hand, and keeps only
        // the result type.
        return player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).getResult();
    }

    /** Draws the bow for the given ticks and lets go; returns the arrows then in the world. */
    private static List<AbstractArrowEntity> shoot(PlayerEntity player, int ticks) {
        // Every shot must start with CONSUME. A FAIL, such as a survival player with no arrows,
        // stops the test here.
        assertEquals(ActionResultType.CONSUME, use(player));
        for (int i = 0; i < ticks; i++) player.tick();
        player.releaseUsingItem();
        // Each entity is cast to an arrow, so any other entity would throw ClassCastException.
        return player.field_70170_p.getEntities().stream().map(AbstractArrowEntity.class::cast).toList();
    }

    private static int left(PlayerEntity player) {
        // Reads slot 3 alone, so arrows taken from the offhand don't change this count.
        return player.field_71071_by.items.get(3).getCount();
    }

    @Test
    void fullDrawShootsOneCriticalArrowAtFourAndAHalfUnits() {
        PlayerEntity player = archer(new ItemStack(ARROW, 2));
        // Twenty ticks is a full draw: one critical arrow at speed 4.5, one of the two arrows used
        // up, and one point of damage on the bow.
        List<AbstractArrowEntity> arrows = shoot(player, 20);
        assertEquals(1, arrows.size());
        assertEquals(4.5, arrows.get(0).func_213322_ci().length(), 1e-6);
        assertTrue(arrows.get(0).isCritArrow());
        assertEquals(1, left(player));
        assertEquals(1, player.func_184614_ca().getDamageValue());
    }

    @Test
    void withoutArrowsOnlyACreativePlayerDrawsAndGetsAnArrow() {
        // The empty stack leaves slot 3 without arrows, so a survival player can't start drawing.
        // Once made creative, the same player fires an arrow that only creative players may pick
        // up.
        PlayerEntity player = archer(ItemStack.field_190927_a);
        assertEquals(ActionResultType.FAIL, use(player));
        player.field_71075_bZ.field_75098_d = true;
        assertEquals(PickupStatus.CREATIVE_ONLY, shoot(player, 20).get(0).field_70251_a);
    }

    @Test
    void oneTickShootsNothingAndTwoAWeakArrow() {
        PlayerEntity player = archer(new ItemStack(ARROW, 2));
        // One tick releases nothing and keeps both arrows. Two ticks are expected to give a draw
        // of 0.2, so power is (0.04 + 0.4) / 3 ≈ 0.147 and speed is 0.147 × 4.5 = 0.66, without a
        // critical hit.
        assertTrue(shoot(player, 1).isEmpty());
        assertEquals(2, left(player));
        AbstractArrowEntity arrow = shoot(player, 2).get(0);
        assertEquals((0.04 + 0.4) / 3 * 4.5, arrow.func_213322_ci().length(), 1e-6);
        assertFalse(arrow.isCritArrow());
    }

    @Test
    void creativeAndInfinityKeepPlainArrowsThatOnlyCreativeMayPickUp() {
        PlayerEntity creative = archer(new ItemStack(ARROW));
        creative.field_71075_bZ.field_75098_d = true;
        // A creative player shoots but keeps the single plain arrow.
        shoot(creative, 20);
        assertEquals(1, left(creative));

        PlayerEntity player = archer(new ItemStack(ARROW));
        player.func_184614_ca().enchant(Enchantments.field_185312_x, 1);
        // With the enchantment at level 1, the plain arrow stays in slot 3 and the arrow fired may
        // only be picked up in creative.
        assertEquals(PickupStatus.CREATIVE_ONLY, shoot(player, 20).get(0).field_70251_a);
        assertEquals(1, left(player));
        // The offhand comes first; a spectral arrow is not infinite, so it is used up and leaves the inventory.
        player.setItemInHand(Hand.OFF_HAND, new ItemStack(Items.field_185166_h));
        // Index 1 is read because this player's earlier arrow is still in the world and comes
        // first. The spectral arrow's pickup is ALLOWED, and slot 3 still holds 1.
        assertEquals(PickupStatus.ALLOWED, shoot(player, 20).get(1).field_70251_a);
        assertSame(ItemStack.field_190927_a, player.func_184592_cb());
        assertEquals(1, left(player));
    }

    @Test
    void powerPunchAndFlameEnchantTheArrow() {
        PlayerEntity player = archer(new ItemStack(ARROW));
        ItemStack bow = player.func_184614_ca();
        // The three enchantments at levels 3, 2 and 1 are expected to give damage 2.0 + 3 × 0.5 +
        // 0.5 = 4.0, knockback 2, and 100 × 20 = 2000 fire ticks.
        bow.enchant(Enchantments.field_185309_u, 3);
        bow.enchant(Enchantments.field_185310_v, 2);
        bow.enchant(Enchantments.field_185311_w, 1);
        AbstractArrowEntity arrow = shoot(player, 20).get(0);
        assertEquals(2.0 + 3 * 0.5 + 0.5, arrow.func_70242_d(), 1e-9);
        assertEquals(2, arrow.getKnockback());
        assertEquals(100 * 20, arrow.getRemainingFireTicks());
    }

    @Test
    void modelPropertiesFollowTheDrawOfThisVeryStackAndTheClientShootsNothing() {
        var pull = ItemModelsProperties.getProperty(ModItems.STRONG_BOW.get(), new ResourceLocation("pull"));
        var pulling = ItemModelsProperties.getProperty(ModItems.STRONG_BOW.get(), new ResourceLocation("pulling"));
        // On a client world, drawing must still move the model properties, but letting go must
        // never add an arrow.
        ClientWorld world = new ClientWorld(Minecraft.func_71410_x());
        PlayerEntity player = new ClientPlayerEntity(world);
        ItemStack bow = new ItemStack(ModItems.STRONG_BOW.get());
        player.setItemInHand(Hand.MAIN_HAND, bow);
        player.field_71071_by.items.set(3, new ItemStack(ARROW));
        // Before any use, both properties read 0, with no entity given and with the player.
        assertEquals(0.0F, pull.call(bow, world, null) + pulling.call(bow, world, null) + pulling.call(bow, world, player));
        use(player);
        for (int i = 0; i < 5; i++) player.tick();
        // Five ticks give pull 0.5, which fits the 0.2 that two ticks gave above: the draw reads
        // as ticks over ten.
        assertEquals(0.5F, pull.call(bow, world, player));
        assertEquals(1.0F, pulling.call(bow, world, player));
        // A copy of the stack reads 0 for both properties, so they follow the very stack being
        // drawn, not any equal stack.
        assertEquals(0.0F, pull.call(bow.func_77946_l(), world, player) + pulling.call(bow.func_77946_l(), world, player));
        player.releaseUsingItem();
        assertTrue(world.getEntities().isEmpty());
    }
}
