// Stand-in for Forge's class: no listener acts on the bow events, so nothing is changed.
package net.minecraftforge.event;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ForgeEventFactory {
    @Nullable public static ActionResult<ItemStack> onArrowNock(ItemStack bow, World world, PlayerEntity player, Hand hand, boolean hasAmmo) {
        return null;
    }

    public static int onArrowLoose(ItemStack bow, World world, PlayerEntity player, int charge, boolean hasAmmo) {
        return charge;
    }
}
