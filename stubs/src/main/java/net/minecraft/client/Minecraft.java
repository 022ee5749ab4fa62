// Stand-in for Minecraft's class: the client, holding its world, player, item renderer and particle manager.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static Minecraft instance;

    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public final ParticleManager field_71452_i;
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public Minecraft() {
        instance = this;
        this.field_71452_i = new ParticleManager(this);
    }

    public static Minecraft func_71410_x() { return instance; }

    public ItemRenderer func_175599_af() { return itemRenderer; }
}
