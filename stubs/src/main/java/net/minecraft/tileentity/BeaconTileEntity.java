// Stand-in for Minecraft's class: a beacon on a full pyramid giving its chosen powers to players in range every 80 ticks.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class BeaconTileEntity extends TileEntity implements ITickableTileEntity {
    public static final Effect[][] field_146009_a = new Effect[][] {
            { Effects.MOVEMENT_SPEED, Effects.DIG_SPEED }, { Effects.DAMAGE_RESISTANCE, Effects.JUMP }, { Effects.DAMAGE_BOOST }, { Effects.field_76428_l } };
    private static final Set<Effect> field_184280_f = Arrays.stream(field_146009_a).flatMap(Arrays::stream).collect(Collectors.toSet());
    /**
     * Fixed at a full four-layer pyramid in this stub, unlike Minecraft, which counts the layers
     * under the beacon as it updates and gives no effects when there are none or when the sky
     * above is blocked.
     */
    private static final int LEVELS = 4;

    @Nullable private Effect primaryPower;
    @Nullable private Effect secondaryPower;

    public BeaconTileEntity() { super(TileEntityType.BEACON); }

    /** The chosen powers, as the beacon screen sends them; an effect outside the valid set is not taken. */
    public void setPowers(@Nullable Effect primary, @Nullable Effect secondary) {
        primaryPower = field_184280_f.contains(primary) ? primary : null;
        secondaryPower = field_184280_f.contains(secondary) ? secondary : null;
    }

    @Override public void func_73660_a() {
        if (field_145850_b.func_82737_E() % 80L == 0L && !field_145850_b.field_72995_K && primaryPower != null) applyEffects();
    }

    private void applyEffects() {
        double range = LEVELS * 10 + 10;
        int duration = (9 + LEVELS * 2) * 20;
        int amplifier = primaryPower == secondaryPower ? 1 : 0;
        for (Entity entity : field_145850_b.getEntities()) {
            if (!(entity instanceof PlayerEntity) || Math.abs(entity.func_226277_ct_() - field_174879_c.func_177958_n()) > range
                    || Math.abs(entity.func_226281_cx_() - field_174879_c.func_177952_p()) > range || entity.func_226278_cu_() < field_174879_c.func_177956_o() - range) continue;
            PlayerEntity player = (PlayerEntity) entity;
            player.func_195064_c(new EffectInstance(primaryPower, duration, amplifier, true, true));
            if (secondaryPower != null && secondaryPower != primaryPower) player.func_195064_c(new EffectInstance(secondaryPower, duration, 0, true, true));
        }
    }
}
