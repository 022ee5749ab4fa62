// Stand-in for Minecraft's class.
package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    @Override public ActionResultType func_195939_a(ItemUseContext context) { return place(new BlockItemUseContext(context)); }

    public ActionResultType place(BlockItemUseContext context) {
        World world = context.func_195991_k();
        BlockState state = context.canPlace() ? getPlacementState(context) : null;
        // Unlike the game, entities standing in the spot do not block placement.
        if (state == null || !state.func_196955_c(world, context.func_195995_a())) return ActionResultType.FAIL;
        if (!world.func_180501_a(context.func_195995_a(), state, 11)) return ActionResultType.FAIL;
        PlayerEntity player = context.func_195999_j();
        // After placing, the game also applies the stack's block entity data, calls the block's
        // setPlacedBy and plays the place sound; none of that happens here.
        if (player == null || !player.field_71075_bZ.field_75098_d) context.func_195996_i().func_190918_g(1);
        return ActionResultType.func_233537_a_(world.func_201670_d());
    }

    @Nullable protected BlockState getPlacementState(BlockItemUseContext context) { return block.func_196258_a(context); }

    @Override public String getDescriptionId() { return block.getDescriptionId(); }

    @Override public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        block.func_190948_a(stack, world, tooltip, flag);
    }
}
