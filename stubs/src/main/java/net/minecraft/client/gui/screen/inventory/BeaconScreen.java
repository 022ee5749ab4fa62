// Stand-in for Minecraft's class: only the power buttons' tooltips.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.potion.Effect;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class BeaconScreen {
    public static class PowerButton {
        /** The effect's name, with a level for the secondary power. */
        public ITextComponent func_243337_a(Effect effect, boolean primary) {
            TranslationTextComponent name = new TranslationTextComponent(effect.func_76393_a());
            return primary ? name : new StringTextComponent(name.getString() + " II");
        }
    }
}
