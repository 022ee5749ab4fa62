// Stand-in for Minecraft's class: one combination of a block's property values; the state asks its block.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public final class BlockState {
    private final Block owner;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private final StateContainer<Block, BlockState> container;

    public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values, StateContainer<Block, BlockState> container) {
        this.owner = owner;
        this.values = values;
        this.container = container;
    }

    public Block func_177230_c() { return owner; }
    public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() { return values; }
    public boolean func_235901_b_(Property<?> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return container.getState(changed);
    }

    public boolean func_203425_a(Block block) { return owner == block; }
    public boolean func_235714_a_(ITag<Block> tag) { return tag.func_230235_a_(owner); }
    /**
     * Only this one air block counts; the game also treats cave air and void air as air.
     */
    public boolean isAir() { return owner == Blocks.field_150350_a; }

    public FluidState getFluidState() { return owner.func_204507_t(this); }
    public boolean func_196955_c(IWorldReader world, BlockPos pos) { return owner.func_196260_a(this, world, pos); }
    public VoxelShape func_215685_b(IBlockReader world, BlockPos pos, ISelectionContext context) { return owner.func_220071_b(this, world, pos, context); }

    /** A face is sturdy when the block's collision shape covers it whole. */
    public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction face) {
        return func_215685_b(world, pos, ISelectionContext.func_216377_a()).isFaceFull(face);
    }

    public BlockState func_185907_a(Rotation rotation) { return owner.func_185499_a(this, rotation); }

    public boolean isStickyBlock() { return owner.isStickyBlock(this); }
    public boolean canStickTo(BlockState other) { return owner.canStickTo(this, other); }
    public boolean canCreatureSpawn(IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, EntityType<?> entityType) {
        return owner.canCreatureSpawn(this, world, pos, type, entityType);
    }
    public boolean hasTileEntity() { return owner.hasTileEntity(this); }

    /**
     * The game prints the block followed by its values in square brackets, not the registry name
     * and the map's braces.
     */
    @Override public String toString() { return owner.getRegistryName() + values.toString(); }
}
