// Stand-in for Minecraft's class.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(World world, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, world);
        // Unlike the game, the item gets no random spin or toss.
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack func_92059_d() { return item; }
}
