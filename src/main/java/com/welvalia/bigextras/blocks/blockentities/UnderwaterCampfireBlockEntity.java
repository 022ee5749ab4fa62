/*
 * Keeps up to four food items on an underwater campfire, each slot with its own elapsed and target
 * cook time in parallel arrays indexed by slot. Each tick the server advances the timers while the
 * block's LIT state is set and lets them fall back while it is not, and it drops a finished item's
 * campfire-recipe result into the world; the client only draws particles. Every change to the
 * items goes through markUpdated so that clients receive the item list, while the timers travel
 * only in the saved tag.
 */
package com.welvalia.bigextras.blocks.blockentities;

import com.welvalia.bigextras.blocks.UnderwaterCampfireBlock;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.inventory.IClearable;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class UnderwaterCampfireBlockEntity extends TileEntity implements IClearable, ITickableTileEntity {
    /**
     * Slot i of this list pairs with index i of both timer arrays, and an empty stack marks a free
     * slot.
     */
    private final NonNullList<ItemStack> itemsBeingCooked;
    private final int[] cookingTimes;
    private final int[] cookingTotalTimes;

    public UnderwaterCampfireBlockEntity() {
        super(ModBlocks.UNDERWATER_CAMPFIRE_BLOCKENTITY.get());
        this.itemsBeingCooked = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
        this.cookingTimes = new int[4];
        this.cookingTotalTimes = new int[4];
    }

    /**
     * Per-tick entry point. On an unlit server, each running timer drops by 2 and is clamped to
     * 0..total: 5 becomes 3, then 1, then 0 rather than -1, so relighting resumes the partial
     * progress.
     */
    public void func_73660_a() {
        boolean isLit = this.func_195044_w().func_177229_b(UnderwaterCampfireBlock.LIT);
        boolean clientSide = this.field_145850_b.field_72995_K;
        if(clientSide) {
            if(isLit)
                this.makeParticles();
        } else if(isLit) {
            this.cook();
        } else {
            for(int i = 0; i < this.itemsBeingCooked.size(); ++i) {
                if(this.cookingTimes[i] > 0)
                    this.cookingTimes[i] = MathHelper.func_76125_a(this.cookingTimes[i]-2, 0, this.cookingTotalTimes[i]);
            }
        }
    }

    /**
     * A slot finishes when its count reaches the target. With a target of 600, the tick that lifts
     * 599 to 600 drops the output. If no campfire recipe matches, the raw item itself is dropped,
     * so the slot is still emptied. The timer is not reset here; placeFood resets it when the slot
     * is reused.
     */
    private void cook() {
        for(int i = 0; i < this.itemsBeingCooked.size(); ++i) {
            ItemStack itemStack = this.itemsBeingCooked.get(i);
            if(!itemStack.func_190926_b()) {
                this.cookingTimes[i]++;
                if(this.cookingTimes[i] >= this.cookingTotalTimes[i]) {
                    Inventory inventory = new Inventory(itemStack);
                    ItemStack result = this.field_145850_b.func_199532_z().func_215371_a(IRecipeType.field_222153_e, inventory, this.field_145850_b).map((campfireCookingRecipe) -> {
                        return campfireCookingRecipe.func_77572_b(inventory);
                    }).orElse(itemStack);
                    BlockPos blockPos = this.func_174877_v();
                    InventoryHelper.func_180173_a(this.field_145850_b, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), result);
                    this.itemsBeingCooked.set(i, ItemStack.field_190927_a);
                    this.markUpdated();
                }
            }
        }
    }

    /**
     * Each tick has an 11% chance of 2 or 3 campfire particles from the block class. Then each
     * occupied slot has a 20% chance of four particles at that slot, drifting slightly upward.
     */
    private void makeParticles() {
        World world = this.func_145831_w();
        if(world != null) {
            BlockPos blockPos = this.func_174877_v();
            Random random = world.field_73012_v;
            if(random.nextFloat() < 0.11F)
                for(int k = 0; k < random.nextInt(2) + 2; ++k)
                    UnderwaterCampfireBlock.makeParticles(world, blockPos, this.func_195044_w().func_177229_b(UnderwaterCampfireBlock.SIGNAL_FIRE), false);

            int facingIndex = this.func_195044_w().func_177229_b(UnderwaterCampfireBlock.FACING).func_176736_b();
            for(int j = 0; j < this.itemsBeingCooked.size(); ++j) {
                if(!this.itemsBeingCooked.get(j).func_190926_b() && random.nextFloat() < 0.2F) {
                    // The slot's side turns with the block's facing. For SOUTH (0,0,1), whose
                    // clockwise neighbour is WEST (-1,0,0), x = 0.5 - 0.3125 = 0.1875 and z = 0.5
                    // - 0.3125 = 0.1875 from the block corner.
                    Direction direction = Direction.func_176731_b(Math.floorMod(j + facingIndex, 4));
                    float offset = 0.3125F;
                    double x = blockPos.func_177958_n() + 0.5D - direction.func_82601_c() * offset + direction.func_176746_e().func_82601_c() * offset;
                    double y = blockPos.func_177956_o() + 0.5D;
                    double z = blockPos.func_177952_p() + 0.5D - direction.func_82599_e() * offset + direction.func_176746_e().func_82599_e() * offset;
                    for(int l = 0; l< 4; ++l)
                        world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 5.0E-4D, 0.0D);
                }
            }
        }
    }

    public NonNullList<ItemStack> getItems() {
        return this.itemsBeingCooked;
    }

    public void func_230337_a_(BlockState blockState, CompoundNBT compoundNBT) {
        super.func_230337_a_(blockState, compoundNBT);
        // Clearing first makes slots that are absent from the tag load as empty.
        this.itemsBeingCooked.clear();
        ItemStackHelper.func_191283_b(compoundNBT, this.itemsBeingCooked);
        int[] savedTimes;
        // Tag type 11 is an int array. Only the shorter of the saved and live lengths is copied,
        // so entries missing from the tag keep their current values.
        if(compoundNBT.func_150297_b("CookingTimes", 11))
            System.arraycopy(savedTimes = compoundNBT.func_74759_k("CookingTimes"), 0, this.cookingTimes, 0, Math.min(this.cookingTotalTimes.length, savedTimes.length));
        if(compoundNBT.func_150297_b("CookingTotalTimes", 11))
            System.arraycopy(savedTimes = compoundNBT.func_74759_k("CookingTotalTimes"), 0, this.cookingTotalTimes, 0, Math.min(this.cookingTotalTimes.length, savedTimes.length));
    }

    public CompoundNBT func_189515_b(CompoundNBT compoundNBT) {
        this.saveMetadataAndItems(compoundNBT);
        compoundNBT.func_74783_a("CookingTimes", this.cookingTimes);
        compoundNBT.func_74783_a("CookingTotalTimes", this.cookingTotalTimes);
        return compoundNBT;
    }

    /**
     * Writes the base data plus the slot items. This feeds the saved tag and the client update tag.
     */
    private CompoundNBT saveMetadataAndItems(CompoundNBT compoundNBT) {
        super.func_189515_b(compoundNBT);
        // The true flag writes the item list even when every slot is empty, so a client told about
        // an emptied campfire also clears its copy.
        ItemStackHelper.func_191281_a(compoundNBT, this.itemsBeingCooked, true);
        return compoundNBT;
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the update tag, which holds items but no timers, so the renderer can
        // draw the food.
        return new SUpdateTileEntityPacket(this.field_174879_c, 13, this.func_189517_E_());
    }

    public CompoundNBT func_189517_E_() {
        return this.saveMetadataAndItems(new CompoundNBT());
    }

    public Optional<CampfireCookingRecipe> getCookableRecipe(ItemStack stack) {
        // Returns empty when no slot is free, because noneMatch(isEmpty) is true only if all four
        // slots hold an item. Otherwise it looks up a campfire recipe for the given stack alone.
        return this.itemsBeingCooked.stream().noneMatch(ItemStack::func_190926_b) ? Optional.empty() : this.field_145850_b.func_199532_z().func_215371_a(IRecipeType.field_222153_e, new Inventory(stack), this.field_145850_b);
    }

    /**
     * Puts one item from the stack into the first empty slot, resets its timer to 0 and
     * sets cookTime as the target. Returns false when all four slots are full.
     */
    public boolean placeFood(ItemStack stack, int cookTime) {
        for(int i = 0; i < this.itemsBeingCooked.size(); ++i) {
            ItemStack itemStack = this.itemsBeingCooked.get(i);
            if(itemStack.func_190926_b()) {
                this.cookingTotalTimes[i] = cookTime;
                this.cookingTimes[i] = 0;
                // Splitting off one item shrinks the caller's stack by one.
                this.itemsBeingCooked.set(i, stack.func_77979_a(1));
                this.markUpdated();
                return true;
            }
        }
        return false;
    }

    private void markUpdated() {
        this.func_70296_d();
        // Re-sends the unchanged block state so that clients receive this entity's update packet.
        this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 3);
    }

    public void func_174888_l() {
        // Only the items are cleared; the timers stay until placeFood overwrites them.
        this.itemsBeingCooked.clear();
    }

    public void dowse() {
        if (field_145850_b != null) {
            // Items are dropped only on the server, but both sides then mark the block updated.
            if(!this.field_145850_b.field_72995_K)
                InventoryHelper.func_219961_a(this.field_145850_b, this.func_174877_v(), this.getItems());
        this.markUpdated();
        }
    }
}
