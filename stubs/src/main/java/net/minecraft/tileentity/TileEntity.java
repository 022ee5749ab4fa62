// Stand-in for Minecraft's class.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    @Nullable protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public TileEntityType<?> getType() { return type; }

    @Nullable public World func_145831_w() { return field_145850_b; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos.immutable();
    }

    /** The state at the tile entity's position in its world. */
    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }

    /**
     * Does nothing in this stub, unlike Minecraft, where marking a tile entity changed flags its
     * chunk for saving and updates comparators beside the block.
     */
    public void func_70296_d() {
    }

    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        this.field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT tag) {
        tag.putString("id", type.getRegistryName().toString());
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }

    @Nullable public SUpdateTileEntityPacket func_189518_D_() { return null; }

    /** Forge's hook for a modded tile entity's update packet: nothing by default. */
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }

    public CompoundNBT func_189517_E_() { return func_189515_b(new CompoundNBT()); }
}
