// Stand-in for Minecraft's class: block states and tile entities by position (air elsewhere), entities,
// scheduled fluid ticks and game time. A change notifies the six neighbours as the game does.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IWorld {
    /** The recipes every world uses, as a server's data gives them. */
    public static final RecipeManager RECIPES = new RecipeManager();

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final Set<List<Object>> liquidTickSet = new HashSet<>();
    private final ITickList<Fluid> liquidTicks = new ITickList<Fluid>() {
        // The delay is ignored and the tick is only recorded, never run; the game's tick list runs
        // it once that many ticks have passed.
        @Override public void func_205360_a(BlockPos pos, Fluid target, int delay) { liquidTickSet.add(java.util.Arrays.asList(pos.immutable(), target)); }
        @Override public boolean hasScheduledTick(BlockPos pos, Fluid target) { return liquidTickSet.contains(java.util.Arrays.asList(pos.immutable(), target)); }
    };
    private long gameTime;

    protected World(boolean clientSide) { this.field_72995_K = clientSide; }

    @Override public boolean func_201670_d() { return field_72995_K; }

    @Override public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

    @Override public FluidState func_204610_c(BlockPos pos) { return func_180495_p(pos).getFluidState(); }

    @Nullable @Override public TileEntity func_175625_s(BlockPos pos) { return blockEntities.get(pos); }

    public void setBlockEntity(BlockPos pos, TileEntity tileEntity) {
        tileEntity.func_226984_a_(this, pos);
        blockEntities.put(pos.immutable(), tileEntity);
    }

    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    /** Flag 1 tells the neighbours' neighborChanged, flag 2 sends the change to clients; unless flag 16, neighbours update their shape. */
    @Override public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        if (state.hasTileEntity() && !blockEntities.containsKey(pos)) {
            TileEntity tileEntity = state.func_177230_c().createTileEntity(state, this);
            if (tileEntity != null) setBlockEntity(pos, tileEntity);
        }
        if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbor = pos.func_177972_a(direction);
                BlockState neighborState = func_180495_p(neighbor);
                neighborState.func_177230_c().func_220069_a(neighborState, this, neighbor, state.func_177230_c(), pos, false);
            }
        }
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbor = pos.func_177972_a(direction);
                BlockState neighborState = func_180495_p(neighbor);
                BlockState updated = neighborState.func_177230_c().func_196271_a(neighborState, direction.func_176734_d(), func_180495_p(pos), this, neighbor, pos);
                if (updated.isAir() && !neighborState.isAir()) func_225521_a_(neighbor, true);
                else if (updated != neighborState) func_180501_a(neighbor, updated, flags & ~32);
            }
        }
        return true;
    }

    /**
     * This always leaves air and ignores isMoving, unlike the game, which puts the position's
     * fluid in its place, so a waterlogged block leaves water behind.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

    /** Breaks the block, dropping what it gives when asked. */
    public boolean func_225521_a_(BlockPos pos, boolean drop) {
        BlockState state = func_180495_p(pos);
        if (state.isAir()) return false;
        if (drop) Block.dropResources(state, this, pos, func_175625_s(pos));
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** Powered by a redstone block on any side. */
    public boolean func_175640_z(BlockPos pos) {
        // Only a redstone block counts here, unlike the game, where any neighbour giving redstone
        // power, such as a lever or powered dust, makes the block powered.
        for (Direction direction : Direction.values()) {
            if (func_180495_p(pos.func_177972_a(direction)).func_203425_a(Blocks.REDSTONE_BLOCK)) return true;
        }
        return false;
    }

    /**
     * Every position counts as loaded here, unlike the game, which answers true only where that
     * chunk exists.
     */
    public boolean func_175667_e(BlockPos pos) { return true; }

    public int func_217301_I() { return 256; }

    /**
     * This does nothing here, unlike the game, which sends the change to watching players on a
     * server and redraws it on a client.
     */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public boolean func_217376_c(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() { return entities; }

    @Override public ITickList<Fluid> func_205219_F_() { return liquidTicks; }

    public RecipeManager func_199532_z() { return RECIPES; }

    public GameRules func_82736_K() { return gameRules; }

    @Override public Random func_201674_k() { return field_73012_v; }

    public long func_82737_E() { return gameTime; }

    /** One game tick: ticking tile entities, then entities. */
    public void tick() {
        gameTime++;
        for (TileEntity tileEntity : new ArrayList<>(blockEntities.values())) {
            if (tileEntity instanceof ITickableTileEntity) ((ITickableTileEntity) tileEntity).func_73660_a();
        }
        for (Entity entity : new ArrayList<>(entities)) entity.tick();
    }

    /**
     * Particles, sounds and world events from here on do nothing, unlike the game, which shows or
     * plays them.
     */
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void func_217404_b(IParticleData particle, boolean alwaysShow, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        func_195594_a(particle, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {
    }
}
