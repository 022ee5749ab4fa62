// Stand-in for Minecraft's class.
package net.minecraft.client.network.play;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;

public class ClientPlayNetHandler {
    private Minecraft field_147299_f;
    private final NetworkManager connection = new NetworkManager();

    public ClientPlayNetHandler(Minecraft minecraft) { this.field_147299_f = minecraft; }

    /** Vanilla types read their packets here; Forge hands a modded tile entity's packet to it, which loads nothing by default. */
    public void func_147273_a(SUpdateTileEntityPacket packet) {
        TileEntity tileEntity = field_147299_f.field_71441_e.func_175625_s(packet.func_179823_a());
        if (tileEntity != null) tileEntity.onDataPacket(connection, packet);
    }
}
