// Stand-in for Minecraft's class: counts the ability updates it would send to its client.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    private int abilityUpdatesSent;

    public ServerPlayerEntity(ServerWorld world) { super(world); }

    public void func_71016_p() { abilityUpdatesSent++; }

    public int getAbilityUpdatesSent() { return abilityUpdatesSent; }
}
