// Stand-in for Forge's class: the block extensions the mod overrides, with Forge's defaults.
package net.minecraftforge.common.extensions;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IForgeBlock {
    default boolean isStickyBlock(BlockState state) {
        return state.func_177230_c() == Blocks.field_180399_cE || state.func_177230_c() == Blocks.field_226907_mc_;
    }

    /**
     * Any pair with a sticky block sticks here, unlike Forge's default, which returns false when
     * slime meets honey.
     */
    default boolean canStickTo(BlockState state, BlockState other) {
        return state.isStickyBlock() || other.isStickyBlock();
    }

    default boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, @Nullable EntityType<?> entityType) {
        return true;
    }
}
