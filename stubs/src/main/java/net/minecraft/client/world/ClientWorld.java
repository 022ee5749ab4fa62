// Stand-in for Minecraft's class: particles go to the client's particle manager.
package net.minecraft.client.world;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClientWorld extends World {
    private final Minecraft field_73037_M;

    public ClientWorld(Minecraft minecraft) {
        super(true);
        this.field_73037_M = minecraft;
    }

    @Override public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        field_73037_M.field_71452_i.func_199280_a(particle, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** One sample of the client's ambient animation: a random position within range, whose block animates. */
    public void func_184153_a(int posX, int posY, int posZ, int range, Random random, boolean secondaryBlock, BlockPos.Mutable pos) {
        pos.func_181079_c(posX + random.nextInt(range) - random.nextInt(range), posY + random.nextInt(range) - random.nextInt(range),
                posZ + random.nextInt(range) - random.nextInt(range));
        BlockState state = func_180495_p(pos);
        state.func_177230_c().func_180655_c(state, this, pos, random);
    }
}
