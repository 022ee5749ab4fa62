/*
 * A two-step linking wand for Mover blocks. The first use on a block that passes the config
 * blacklist and the PistonBlock.func_185646_a check records that block's position and the opposite
 * of the clicked face, then sets linking. A later use on a ModBlocks.MOVER that has a
 * MoverBlockEntity passes the recorded data to setTarget and clears linking. The stack's
 * CompoundNBT is the only state shared between calls: linking, tX, tY, tZ and tF. The tooltip and
 * func_77636_d also read it. While player.func_213453_ef() is true, a use cancels a pending link
 * or clears a Mover's target.
 */
package com.welvalia.bigextras.items;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.blocks.blockentities.MoverBlockEntity;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.PistonBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class MoverWandItem extends Item {

    public MoverWandItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity playerEntity, Hand hand) {
        // This path only cancels a pending link. A stack with no tag, or with linking false, falls
        // through to the default Item behaviour.
        if(playerEntity.func_213453_ef())
        {
            ItemStack stack = playerEntity.func_184586_b(hand);
            if(stack.func_77942_o())
            {
                assert stack.func_77978_p() != null;
                if(stack.func_77978_p().func_74767_n("linking"))
                {
                    stack.func_77978_p().func_74757_a("linking", false);
                    return ActionResult.func_226251_d_(stack);
                }
            }
        }
        return super.func_77659_a(world, playerEntity, hand);
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity player = context.func_195999_j();
        assert player != null;
        ItemStack stack = player.func_184586_b(context.func_221531_n());
        BlockPos blockPos = context.func_195995_a();
        BlockState blockState = context.func_195991_k().func_180495_p(blockPos);
        World world = context.func_195991_k();

        // Cancelling comes first. With player.func_213453_ef() true and a link pending, the link
        // is dropped and FAIL is returned, and no Mover target is cleared in that same use.
        if(player.func_213453_ef())
        {
            if(stack.func_77942_o())
            {
                assert stack.func_77978_p() != null;
                if(stack.func_77978_p().func_74767_n("linking"))
                {
                    stack.func_77978_p().func_74757_a("linking", false);
                    return ActionResultType.FAIL;
                }
            }

            // Reached only with no link pending. A Mover block without a MoverBlockEntity falls
            // through to the normal linking path below.
            if(blockState.func_177230_c() == ModBlocks.MOVER.get())
            {
                TileEntity tileEntity = world.func_175625_s(blockPos);
                if(tileEntity instanceof MoverBlockEntity)
                {
                    ((MoverBlockEntity) tileEntity).clearTarget();
                    return ActionResultType.SUCCESS;
                }
            }
        }

        // Starting a new link. The clicked block must pass both checks, and only then is the whole
        // tag replaced, which discards any earlier keys on the stack.
        if(!stack.func_77942_o() || stack.func_77978_p() == null || !stack.func_77978_p().func_74767_n("linking"))
        {
            // The block's registry name is compared as its full "namespace:path" string, so
            // blacklist entries must use exactly that form.
            if(Arrays.asList(BigExtras.CONFIG.moverSettings.blacklist).contains(Registry.field_212618_g.func_177774_c(blockState.func_177230_c()).toString()))
            {
                // The message is sent only when player.field_70170_p.field_72995_K is true, but
                // FAIL is returned either way.
                if(player.field_70170_p.field_72995_K) player.func_146105_b(new TranslationTextComponent("message.bigextras.moverwand.blacklist"), true);
                return ActionResultType.FAIL;
            }

            // Both direction arguments are the opposite of player.func_174811_aO(). A false result
            // rejects the block before anything is stored.
            if(!PistonBlock.func_185646_a(blockState, world, blockPos, player.func_174811_aO().func_176734_d(), false, player.func_174811_aO().func_176734_d()))
            {
                if(player.field_70170_p.field_72995_K) player.func_146105_b(new TranslationTextComponent("message.bigextras.moverwand.cantpush"), true);
                return ActionResultType.FAIL;
            }
            stack.func_77982_d(new CompoundNBT());
        }

        CompoundNBT tag = stack.func_77978_p();
        assert tag != null;

        // A tag that was just replaced above has no linking key, so this use takes the else branch
        // and records the clicked block as the source.
        boolean linking = tag.func_74767_n("linking");
        if(linking)
        {
            // Clicking a non-Mover block while linking returns SUCCESS but leaves the link pending
            // and the stored data unchanged. A Mover without a MoverBlockEntity returns FAIL.
            if(blockState.func_177230_c() == ModBlocks.MOVER.get())
            {
                TileEntity tileEntity = world.func_175625_s(blockPos);
                if(tileEntity instanceof MoverBlockEntity)
                {
                    // Rebuilds the source position from the stored ints. tF is passed to setTarget
                    // as a raw int together with the player.
                    BlockPos linkTo = new BlockPos(tag.func_74762_e("tX"), tag.func_74762_e("tY"), tag.func_74762_e("tZ"));
                    ((MoverBlockEntity) tileEntity).setTarget(linkTo, tag.func_74762_e("tF"), player);
                    tag.func_74757_a("linking", false);
                    return ActionResultType.SUCCESS;
                }
                return ActionResultType.FAIL;
            }
            return ActionResultType.SUCCESS;
        }
        else
        {
            tag.func_74757_a("linking", true);
            tag.func_74768_a("tX", blockPos.func_177958_n());
            tag.func_74768_a("tY", blockPos.func_177956_o());
            tag.func_74768_a("tZ", blockPos.func_177952_p());
            // tF holds the func_176745_a int of the clicked face's opposite. The tooltip reads it
            // back as an index into Direction.values().
            tag.func_74768_a("tF", context.func_196000_l().func_176734_d().func_176745_a());
        }
        return ActionResultType.SUCCESS;
    }

    /**
     * Returns the pending-link flag, or false for a stack with no tag.
     */
    public boolean func_77636_d(ItemStack stack)
    {
        if(stack.func_77942_o()) {
            assert stack.func_77978_p() != null;
            return stack.func_77978_p().func_74767_n("linking");
        }
        return false;
    }
    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag context)
    {
        super.func_77624_a(stack, world, tooltip, context);
        tooltip.add(new TranslationTextComponent("tooltip.bigextras.moverwand.info"));

        if(stack.func_77942_o())
        {
            assert stack.func_77978_p() != null;
            if(stack.func_77978_p().func_74767_n("linking"))
            {
                // The blank lines around the link details are added only while a link is pending.
                tooltip.add(new StringTextComponent(""));
                CompoundNBT tag = stack.func_77978_p();
                BlockPos pos = new BlockPos(tag.func_74762_e("tX"), tag.func_74762_e("tY"), tag.func_74762_e("tZ"));

                assert world != null;
                // The name shown is that of whatever block is at the stored position in the
                // tooltip's world now, not the block that was there when the link was recorded.
                tooltip.add(new TranslationTextComponent("tooltip.bigextras.moverwand.target", world.func_180495_p(pos).func_177230_c().func_235333_g_()));
                tooltip.add(new TranslationTextComponent("tooltip.bigextras.moverwand.position", pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
                tooltip.add(new TranslationTextComponent("tooltip.bigextras.moverwand.direction", Direction.values()[tag.func_74762_e("tF")].func_176742_j()));
                tooltip.add(new StringTextComponent(""));
            }
        }
    }
}
