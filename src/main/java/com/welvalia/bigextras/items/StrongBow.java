/*
 * A bow that, on release, turns the held ticks into a power value and fires one arrow, using the
 * shooter's ammo or a substitute Items.field_151032_g stack, with the bow's enchantments applied.
 * func_77659_a starts the hold only when Forge's onArrowNock gives no result and the player has
 * ammo or field_75098_d set. func_77615_a then takes the held ticks as func_77626_a's 36000 minus
 * the remaining count and lets onArrowLoose adjust them. It spawns the arrow only where
 * world.field_72995_K is false, while the sound, ammo use and stat run on both sides.
 */
package com.welvalia.bigextras.items;

import java.util.function.Predicate;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class StrongBow extends BowItem implements IVanishable {

    public StrongBow(Properties properties) {
        super(properties);
    }

    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int charge) {
        if(entity instanceof PlayerEntity)
        {
            PlayerEntity player = (PlayerEntity)entity;
            // Either flag allows a shot when no ammo is found. The field_185312_x level is read
            // from the bow stack itself.
            boolean infinity = player.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0);
            ItemStack itemStack = player.func_213356_f(stack);
            // For example, a charge of 35985 gives 36000 − 35985 = 15 held ticks.
            int timeLeft = this.func_77626_a(stack) - charge;
            timeLeft = ForgeEventFactory.onArrowLoose(stack, world, player, timeLeft, !itemStack.func_190926_b() || infinity);
            // A negative value returned by onArrowLoose cancels the shot before the ammo check.
            if (timeLeft < 0) return;
            if (!itemStack.func_190926_b() || infinity) {
                if (itemStack.func_190926_b()) {
                    itemStack = new ItemStack(Items.field_151032_g);
                }
                // Worked values: 5 ticks gives 0.4167, and 10 or more ticks gives 1.0. 1 tick
                // gives 0.07, which the next check rejects, so at least 2 ticks (0.1467) are
                // needed to fire.
                float power = getPowerForTime(timeLeft, true);
                if (!(power < 0.1D)) {
                    boolean arrowIsInfinite = player.field_71075_bZ.field_75098_d || itemStack.func_77973_b() instanceof ArrowItem && ((ArrowItem)itemStack.func_77973_b()).isInfinite(itemStack, stack, player);
                    if (!world.field_72995_K) {
                        // Ammo whose item is not an ArrowItem still creates its entity through
                        // Items.field_151032_g, with the original ammo stack passed along.
                        ArrowItem arrowItem = (ArrowItem)(itemStack.func_77973_b() instanceof ArrowItem ? itemStack.func_77973_b() : Items.field_151032_g);
                        AbstractArrowEntity arrowEntity = arrowItem.func_200887_a(world, itemStack, player);
                        arrowEntity = customArrow(arrowEntity);
                        // Launch speed is power × 4.5 with a spread of 1.0, so a full draw
                        // launches at 4.5.
                        arrowEntity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, power * 4.5F, 1.0F);
                        // Exact equality holds from 10 held ticks on, because getPowerForTime
                        // clamps the result to 1.0.
                        if (power == 1.0F) {
                            arrowEntity.func_70243_d(true);
                        }

                        int powerEnchant = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                        if (powerEnchant > 0) {
                            // Level n adds n × 0.5 + 0.5 to the arrow's current func_70242_d
                            // value; for example, level 3 adds 2.0.
                            arrowEntity.func_70239_b(arrowEntity.func_70242_d() + powerEnchant * 0.5D + 0.5D);
                        }

                        int punchEnchant = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
                        if (punchEnchant > 0) {
                            arrowEntity.func_70240_a(punchEnchant);
                        }

                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            arrowEntity.func_70015_d(100);
                        }

                        stack.func_222118_a(1, player, (user) -> {
                            user.func_213334_d(player.func_184600_cs());
                        });
                        // && binds tighter than ||, so the two item checks count only when
                        // field_75098_d is set.
                        if (arrowIsInfinite || player.field_71075_bZ.field_75098_d && (itemStack.func_77973_b() == Items.field_185166_h || itemStack.func_77973_b() == Items.field_185167_i)) {
                            arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                        }

                        world.func_217376_c(arrowEntity);
                    }

                    // Pitch is 1/(r × 0.4 + 1.2) + power × 0.5, with r from
                    // field_77697_d.nextFloat(). For example, r = 0.5 at full power gives about
                    // 0.714 + 0.5 ≈ 1.21.
                    world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
                    // Ammo is spent on both sides unless the arrow is infinite or field_75098_d is
                    // set. A stack emptied this way is removed from the inventory.
                    if (!arrowIsInfinite && !player.field_71075_bZ.field_75098_d) {
                        itemStack.func_190918_g(1);
                        if (itemStack.func_190926_b()) {
                            player.field_71071_by.func_184437_d(itemStack);
                        }
                    }

                    player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }
    /**
     * Maps held ticks t to (x² + 2x)/3 with x = t/10, clamped at 1.0. Negative t never arrives,
     * because the caller returns first.
     */
    private static float getPowerForTime(int charge, boolean speed) {
        float f = charge / 10.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }

        return f;
    }

    public boolean func_77616_k(ItemStack stack) {
        return true;
    }

    /**
     * This is the base from which func_77615_a subtracts the remaining count to get the held
     * ticks.
     */
    public int func_77626_a(ItemStack stack) {
        return 36000;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BOW;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        boolean hasAmmo = !playerIn.func_213356_f(itemstack).func_190926_b();
        ActionResult<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, worldIn, playerIn, handIn, hasAmmo);
        // A non-null result from onArrowNock is returned as it is, skipping the ammo check.
        if (ret != null) return ret;

        // Without ammo, the hold starts only when field_75098_d is set.
        if (!playerIn.field_71075_bZ.field_75098_d && !hasAmmo) {
            return ActionResult.func_226251_d_(itemstack);
        } else {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226249_b_(itemstack);
        }

    }

    public Predicate<ItemStack> func_220004_b() {
        return field_220007_a;
    }

    /**
     * An identity hook called on each spawned arrow before launch; an override can replace or
     * alter the entity.
     */
    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
        return arrow;
    }

    public int func_230305_d_() {
        return 20;
    }

}
