// Stand-in for Minecraft's class.
package net.minecraft.enchantment;

public interface IVanishable {
}
