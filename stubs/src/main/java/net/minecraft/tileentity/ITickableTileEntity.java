// Stand-in for Minecraft's class.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
