// Stand-in for Minecraft's class: the item hooks the game calls, with plain defaults.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    protected static final Random field_77697_d = new Random();

    private final int maxStackSize;
    private final int maxDamage;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    @Override public Item func_199767_j() { return this; }

    public int getMaxDamage() { return maxDamage; }

    /**
     * An item with no registry name throws here, while the game's id builder gives a fixed
     * placeholder id instead.
     */
    public String getDescriptionId() { return "item." + getRegistryName().func_110624_b() + "." + getRegistryName().getPath(); }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.pass(player.func_184586_b(hand));
    }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
    }

    public int func_77626_a(ItemStack stack) { return 0; }

    public UseAction func_77661_b(ItemStack stack) { return UseAction.NONE; }

    public boolean func_77636_d(ItemStack stack) { return stack.isEnchanted(); }

    public boolean func_77616_k(ItemStack stack) { return maxStackSize == 1 && maxDamage > 0; }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    @Override public String toString() { return "Item{" + getRegistryName() + "}"; }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;

        /**
         * The game throws when a stack size is set on an item that already has durability; this
         * stub sets it with no check.
         */
        public Properties func_200917_a(int size) {
            maxStackSize = size;
            return this;
        }

        public Properties func_200918_c(int durability) {
            maxDamage = durability;
            maxStackSize = 1;
            return this;
        }

        /** Fire resistance and the creative tab matter to nothing the stand-in does. */
        public Properties func_234689_a_() { return this; }

        public Properties func_200916_a(ItemGroup group) { return this; }
    }
}
