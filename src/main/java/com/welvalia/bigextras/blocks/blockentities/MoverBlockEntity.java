/*
 * Links a mover to a target position, a direction and a range, and shuttles whatever block sits on
 * that line between its two ends. updateBlock moves the block from the target to the position
 * range steps along the direction while the mover's own position is powered, and moves it back
 * when it is not. setTarget, clearTarget and addRange change the link or range, mark the entity
 * for saving and send a block update. The saved tag also goes into the update packet, so clients
 * hold the same link.
 */
package com.welvalia.bigextras.blocks.blockentities;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.blocks.MoverBlock;
import com.welvalia.bigextras.init.ModBlocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.PistonBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TranslationTextComponent;

public class MoverBlockEntity extends TileEntity {

    /**
     * target and face are set, loaded and cleared together; updateBlock, getTarget and hasTarget
     * return early when the link is missing.
     */
    private BlockPos target;
    private Direction face;

    /**
     * Steps along face from target to the far end; addRange keeps it between 1 and the configured
     * maximum.
     */
    private int range = 1;

    public MoverBlockEntity() {
        super(ModBlocks.MOVER_BLOCKENTITY.get());
    }

    public void updateBlock() {
        if (target == null || face == null) return;

        // Far end of the line: for target (10, 64, 10), face EAST and range 3 this is (13, 64,
        // 10).
        BlockPos rangePos = new BlockPos(target.func_177958_n(),
                target.func_177956_o(),
                target.func_177952_p()).func_177967_a(face, range);
        BlockPos targetPos = new BlockPos(target.func_177958_n(),
                target.func_177956_o(),
                target.func_177952_p());

        // powered: move the block out to the range position; unpowered: move it back to the target
        assert field_145850_b != null;
        // No movement state is stored: each call tries the move for the current power, and if the
        // block is already at the destination the source is empty and tryMove does nothing.
        if (field_145850_b.func_175640_z(field_174879_c)) {
            tryMove(face, targetPos, rangePos);

        } else {

            tryMove(face, rangePos, targetPos);
        }

    }

    private void tryMove(Direction direction, BlockPos actualPosition, BlockPos targetPosition) {
        assert field_145850_b != null;

        // All four checks must pass: the source is not Blocks.field_150350_a,
        // PistonBlock.func_185646_a accepts it for this direction, the source passes
        // func_175667_e, and the destination is Blocks.field_150350_a.
        if (field_145850_b.func_180495_p(actualPosition).func_177230_c() != Blocks.field_150350_a
                && PistonBlock.func_185646_a(
                field_145850_b.func_180495_p(actualPosition),
                field_145850_b,
                actualPosition,
                direction,
                false,
                direction)
                && field_145850_b.func_175667_e(actualPosition)
                && field_145850_b.func_180495_p(targetPosition).func_177230_c() == Blocks.field_150350_a) {

            field_145850_b.func_180501_a(
                    targetPosition,
                    field_145850_b.func_180495_p(actualPosition),
                    3);
            // The source is cleared only after its state has been copied; reversing the two writes
            // would copy an emptied block.
            field_145850_b.func_180501_a(actualPosition, Blocks.field_150350_a.func_176223_P(), 3);

            updateListeners();
            return;
        }

    }

    //SETTERS /////////////////////////////////////////////////////////////////////////
    public void setTarget(BlockPos linkTo, int faceIndex, PlayerEntity player) {
        // Linking the same position again returns at once, with no message and no change to face,
        // even if faceIndex differs.
        if (linkTo.equals(target)) return;
        assert field_145850_b != null;
        BlockState state = field_145850_b.func_180495_p(field_174879_c);

        // When the mover's position and linkTo fail func_218141_a with the configured distance,
        // the stored target and face stay as they were while CONNECTED is set false.
        if (!field_174879_c.func_218141_a(linkTo, BigExtras.CONFIG.moverSettings.distance)) {
            if (player.field_70170_p.field_72995_K) player.func_146105_b(new TranslationTextComponent("message.bigextras.mover.toofar"), true);

            field_145850_b.func_180501_a(field_174879_c, state.func_206870_a(MoverBlock.CONNECTED, false), 3);
            updateListeners();
            return;

        } else {

            target = linkTo;
            // faceIndex indexes Direction.values() directly, so it must lie in 0 to 5 or this
            // throws ArrayIndexOutOfBoundsException.
            face = Direction.values()[faceIndex];

            field_145850_b.func_180501_a(field_174879_c, state.func_206870_a(MoverBlock.CONNECTED, true), 3);
            updateListeners();

            if (player.field_70170_p.field_72995_K) {
                player.func_146105_b(new TranslationTextComponent("message.bigextras.mover.target",
                    getTarget().func_235333_g_(), target.func_177958_n(), target.func_177956_o(), target.func_177952_p(), range, face.func_176742_j()), true
                );
            }
        }

    }

    //RANGE CHANGES
    public void addRange(int range, PlayerEntity player) {
        // A negative amount shrinks the range; the sum is then clamped, so range 2 with -5 gives
        // -3 and ends at 1.
        this.range += range;

        this.range = MathHelper.func_76125_a(this.range, 1, BigExtras.CONFIG.moverSettings.range);

        updateListeners();

        if (player.field_70170_p.field_72995_K) player.func_146105_b(new TranslationTextComponent("message.bigextras.mover.rangeupdate", this.range), true);
    }

    public int getRange() {
        return this.range;
    }

    //GETTERS /////////////////////////////////////////////////////////////////////////

    public Block getTarget() {
        // With no link this reports Blocks.field_150350_a; face is used unchecked, relying on it
        // being set with target.
        if (target == null) return Blocks.field_150350_a;
        BlockPos rangePos = new BlockPos(target.func_177958_n(),
                target.func_177956_o(),
                target.func_177952_p()).func_177967_a(face, range);
        BlockPos targetPos = new BlockPos(target.func_177958_n(),
                target.func_177956_o(),
                target.func_177952_p());

        assert field_145850_b != null;
        // The moved block sits at one end: the target position is checked first, and the far end
        // is used when the target holds Blocks.field_150350_a.
        return (field_145850_b.func_180495_p(targetPos).func_177230_c() == Blocks.field_150350_a) ?
                field_145850_b.func_180495_p(rangePos).func_177230_c() :
                field_145850_b.func_180495_p(targetPos).func_177230_c();
    }

    public boolean hasTarget() {
        if (target == null || face == null) return false;
        BlockPos rangePos = new BlockPos(target.func_177958_n(),
                target.func_177956_o(),
                target.func_177952_p()).func_177967_a(face, range);
        BlockPos targetPos = new BlockPos(target.func_177958_n(),
                target.func_177956_o(),
                target.func_177952_p());

        assert field_145850_b != null;
        // Same end choice as getTarget; true when the chosen end holds something other than
        // Blocks.field_150350_a.
        if (field_145850_b.func_180495_p(targetPos).func_177230_c() == Blocks.field_150350_a) {
            return field_145850_b.func_180495_p(rangePos) != null
                    && field_145850_b.func_180495_p(rangePos).func_177230_c() != Blocks.field_150350_a;
        } else {
            return field_145850_b.func_180495_p(targetPos) != null
                    && field_145850_b.func_180495_p(targetPos).func_177230_c() != Blocks.field_150350_a;
        }

    }

    public void clearTarget() {
        // Unlike the too-far branch of setTarget, this drops the link itself as well as setting
        // CONNECTED false.
        target = null;
        face = null;

        assert field_145850_b != null;
        BlockState state = field_145850_b.func_180495_p(field_174879_c);

        field_145850_b.func_180501_a(field_174879_c, state.func_206870_a(MoverBlock.CONNECTED, false), 3);
        updateListeners();

    }

    public BlockPos getTargetPos() {
        return target;
    }

    public Direction getDirection() {
        return face;
    }

    //TILEENTITY ///////////////////////////////////////////////////////////////////////////
    private void updateListeners() {
        func_70296_d();
        assert func_145831_w() != null;
        // The current state is passed as both old and new, so the block itself is not changed by
        // this call.
        func_145831_w().func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);

        // range is always written; target and face only when linked, with face stored through
        // func_176745_a and read back as an index into Direction.values().
        tag.func_74768_a("wrange", range);

        if (target != null) {
            tag.func_218657_a("tPos", NBTUtil.func_186859_a(target));
            tag.func_74768_a("tF", face.func_176745_a());
        }

        return tag;
    }

    @Override
    public void func_230337_a_(BlockState blockState, CompoundNBT tag) {
        super.func_230337_a_(blockState, tag);

        assert tag != null;

        range = tag.func_74762_e("wrange");

        // Type 10 is a compound tag; without tPos, the target and face already held are kept.
        if (tag.func_150297_b("tPos", 10)) {
            face = Direction.values()[tag.func_74762_e("tF")];
            target = NBTUtil.func_186861_c(tag.func_74775_l("tPos"));
        }
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.field_174879_c, 14, this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // A client loads the packet's tag, so every client knows the link.
        this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // Built by the save method on a fresh compound, so the packet and clients get range and
        // link exactly as saved.
        return this.func_189515_b(new CompoundNBT());
    }
}
