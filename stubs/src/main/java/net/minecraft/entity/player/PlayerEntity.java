// Stand-in for Minecraft's class: a player keeps the messages it is shown; hands and armour are inventory slots.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.stats.Stat;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private final List<ITextComponent> messages = new ArrayList<>();

    protected PlayerEntity(World world) { super(EntityType.PLAYER, world); }

    public void func_146105_b(ITextComponent message, boolean actionBar) { messages.add(message); }

    public List<ITextComponent> getMessages() { return messages; }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

    public void func_71029_a(Stat<?> stat) {
    }

    public void func_195066_a(ResourceLocation stat) {
    }

    @Override public ItemStack func_184582_a(EquipmentSlotType slot) {
        switch (slot) {
            case MAINHAND: return field_71071_by.getSelected();
            case OFFHAND: return field_71071_by.offhand.get(0);
            default: return field_71071_by.armor.get(slot.ordinal() - 2);
        }
    }

    @Override public void setItemSlot(EquipmentSlotType slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND: field_71071_by.items.set(field_71071_by.selected, stack); break;
            case OFFHAND: field_71071_by.offhand.set(0, stack); break;
            default: field_71071_by.armor.set(slot.ordinal() - 2, stack);
        }
    }

    /** The ammunition for a weapon: offhand, then main hand, then the inventory; a creative player with none gets an arrow. */
    public ItemStack func_213356_f(ItemStack weapon) {
        if (!(weapon.func_77973_b() instanceof ShootableItem)) return ItemStack.field_190927_a;
        Predicate<ItemStack> supported = ((ShootableItem) weapon.func_77973_b()).func_220004_b();
        // Held stacks are tested with the same predicate as the inventory, while the game tests
        // them with the weapon's held-projectile predicate, which for crossbows also accepts
        // fireworks.
        if (supported.test(func_184592_cb())) return func_184592_cb();
        if (supported.test(func_184614_ca())) return func_184614_ca();
        // Only the 36 main slots are searched, while the game's loop also covers the armour and
        // offhand slots.
        for (ItemStack stack : field_71071_by.items) {
            if (supported.test(stack)) return stack;
        }
        return field_71075_bZ.field_75098_d ? new ItemStack(Items.field_151032_g) : ItemStack.field_190927_a;
    }
}
