/*
 * Makes a slime-like block that protects and bounces entities unless func_226272_bl_ is true for
 * them, in which case the default landing behaviour applies. A fall is applied with a damage
 * multiplier of zero, and a landing entity's downward speed is mirrored upward, fully for living
 * entities and at 80% for others. Entities moving along it with little vertical speed have their
 * horizontal motion scaled down. It always drops itself.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.BreakableBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class SlimierBlock extends BreakableBlock
{
    public SlimierBlock(AbstractBlock.Properties properties)
    {
        super(properties);
    }

    @Override
    public void func_180658_a(World world, BlockPos blockPos, Entity entity, float fallDistance)
    {
        // The 0.0F multiplier means the fall still registers but deals no damage.
        if (entity.func_226272_bl_())
            super.func_180658_a(world, blockPos, entity, fallDistance);
        else
            entity.func_225503_b_(fallDistance, 0.0F);
    }

    @Override
    public void func_176216_a(IBlockReader world, Entity entity)
    {
        if (entity.func_226272_bl_())
            super.func_176216_a(world, entity);
        else
            bounceUp(entity);
    }

    private void bounceUp(Entity entity)
    {
        Vector3d velocity = entity.func_213322_ci();
        // Only downward motion is reversed; e.g. y = -0.6 becomes 0.6 for a living entity and 0.48
        // for anything else.
        if (velocity.field_72448_b < 0.0D)
        {
            double bounce = entity instanceof LivingEntity ? 1.0D : 0.8D;
            entity.func_213293_j(velocity.field_72450_a, -velocity.field_72448_b * bounce, velocity.field_72449_c);
        }
    }

    @Override
    public void func_176199_a(World world, BlockPos blockPos, Entity entity)
    {
        double verticalSpeed = Math.abs(entity.func_213322_ci().field_72448_b);
        // Slowing applies only when nearly level and func_226271_bk_ is false; e.g. vertical speed
        // 0.05 gives boost 0.41, cutting x and z to 41%.
        if (verticalSpeed < 0.1 && !entity.func_226271_bk_())
        {
            double boost = 0.4 + verticalSpeed * 0.2;
            entity.func_213317_d(entity.func_213322_ci().func_216372_d(boost, 1.0, boost));
        }

        // Super runs after the scaling, so default stepping behaviour sees the reduced speed.
        super.func_176199_a(world, blockPos, entity);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
    {
        List<ItemStack> list = Lists.newArrayList();

        list.add(new ItemStack(ModBlocks.SLIMIER.get(), 1));

        return list;
    }
}
