// Stand-in for Minecraft's class: an item with a count, damage and a tag; enchantments live in the tag.
package net.minecraft.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    @Nullable private final Item item;
    private int count;
    private int damage;
    @Nullable private CompoundNBT tag;

    public ItemStack(@Nullable IItemProvider item) { this(item, 1); }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int getCount() { return func_190926_b() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void func_190918_g(int n) { count -= n; }

    public ItemStack func_77979_a(int n) {
        int taken = Math.min(n, getCount());
        ItemStack split = func_77946_l();
        split.setCount(taken);
        func_190918_g(taken);
        return split;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public boolean func_77942_o() { return tag != null; }
    @Nullable public CompoundNBT func_77978_p() { return tag; }
    public void func_77982_d(@Nullable CompoundNBT tag) { this.tag = tag; }

    public int getDamageValue() { return damage; }
    public int getMaxDamage() { return func_77973_b().getMaxDamage(); }

    /** Damages the item unless the entity is a player in creative; a broken item is used up. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        // Ignores the Unbreaking enchantment and the client side, both of which the game's version
        // checks before damaging.
        if (getMaxDamage() <= 0 || entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) return;
        // Damage is a plain field here, while the game keeps it as Damage in the tag.
        damage += amount;
        if (damage >= getMaxDamage()) {
            onBroken.accept(entity);
            func_190918_g(1);
            damage = 0;
        }
    }

    public int func_77988_m() { return func_77973_b().func_77626_a(this); }

    public void releaseUsing(World world, LivingEntity entity, int timeLeft) { func_77973_b().func_77615_a(this, world, entity, timeLeft); }

    /**
     * Enchantments are a compound of id to level here; the game stores a list of compounds with id
     * and lvl.
     */
    public void enchant(Enchantment enchantment, int level) {
        if (tag == null) tag = new CompoundNBT();
        CompoundNBT enchantments = tag.func_74775_l("Enchantments");
        enchantments.func_74768_a(enchantment.getId().toString(), level);
        tag.func_218657_a("Enchantments", enchantments);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return tag == null ? 0 : tag.func_74775_l("Enchantments").func_74762_e(enchantment.getId().toString());
    }

    public boolean isEnchanted() { return tag != null && !tag.func_74775_l("Enchantments").getAllKeys().isEmpty(); }

    public CompoundNBT save(CompoundNBT out) {
        out.putString("id", func_77973_b().getRegistryName().toString());
        // Count is written as an int, where the game writes a byte.
        out.func_74768_a("Count", getCount());
        out.func_74768_a("Damage", damage);
        if (tag != null) out.func_218657_a("tag", tag.copy());
        return out;
    }

    public static ItemStack of(CompoundNBT in) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.getString("id"))), in.func_74762_e("Count"));
        stack.damage = in.func_74762_e("Damage");
        if (in.func_150297_b("tag", 10)) stack.tag = in.func_74775_l("tag").copy();
        return stack;
    }

    @Override public String toString() { return getCount() + " " + func_77973_b(); }
}
