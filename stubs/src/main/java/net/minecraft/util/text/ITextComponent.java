// Stand-in for Minecraft's class.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The text as a player reads it. */
    String getString();
}
