// Stand-in for Minecraft's class: the vanilla blocks the mod names, and the few its jobs stand on.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Properties carry only the collision flag, so none of these blocks has the game's material,
     * strength, sound or light level.
     */
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.of().noCollission()));
    public static final Block STONE = register("stone", new Block(AbstractBlock.Properties.of()));
    public static final Block BEDROCK = register("bedrock", new Block(AbstractBlock.Properties.of()));
    public static final Block OBSIDIAN = register("obsidian", new Block(AbstractBlock.Properties.of()));
    public static final Block REDSTONE_BLOCK = register("redstone_block", new Block(AbstractBlock.Properties.of()));
    public static final Block WATER = register("water", new FlowingFluidBlock(Fluids.field_204546_a, AbstractBlock.Properties.of().noCollission()));
    public static final Block RAIL = register("rail", new RailBlock(AbstractBlock.Properties.of().noCollission()));
    /**
     * A plain block here, so falls on it deal full damage; the game's hay bale cuts them to a
     * fifth.
     */
    public static final Block field_150407_cf = register("hay_block", new Block(AbstractBlock.Properties.of()));
    /**
     * Without the game's bounce and its waiving of fall damage.
     */
    public static final Block field_180399_cE = register("slime_block", new BreakableBlock(AbstractBlock.Properties.of()));
    public static final Block field_226907_mc_ = register("honey_block", new BreakableBlock(AbstractBlock.Properties.of()));
    public static final Block field_180401_cv = register("barrier", new Block(AbstractBlock.Properties.of()));
    public static final Block field_185764_cQ = register("end_rod", new EndRodBlock(AbstractBlock.Properties.of()));
    public static final Block field_150403_cj = register("packed_ice", new Block(AbstractBlock.Properties.of()));
    /**
     * A plain block here: it neither watches its neighbours nor sends redstone pulses.
     */
    public static final Block field_190976_dk = register("observer", new Block(AbstractBlock.Properties.of()));
    /**
     * A plain block here, not a campfire: no smoke, fire damage or block entity.
     */
    public static final Block field_235367_mf_ = register("soul_campfire", new Block(AbstractBlock.Properties.of()));
    public static final Block field_235339_cQ_ = register("soul_torch", new TorchBlock(AbstractBlock.Properties.of().noCollission(), ParticleTypes.field_239811_B_));
    public static final Block field_235340_cR_ = register("soul_wall_torch", new TorchBlock(AbstractBlock.Properties.of().noCollission(), ParticleTypes.field_239811_B_));
    public static final Block field_150354_m = register("sand", new SandBlock(14406560, AbstractBlock.Properties.of()));
    public static final Block field_196611_F = register("red_sand", new SandBlock(11098145, AbstractBlock.Properties.of()));
    public static final Block field_150322_A = register("sandstone", new Block(AbstractBlock.Properties.of()));
    public static final Block field_196583_aj = register("chiseled_sandstone", new Block(AbstractBlock.Properties.of()));
    public static final Block field_196585_ak = register("cut_sandstone", new Block(AbstractBlock.Properties.of()));
    public static final Block field_196580_bH = register("smooth_sandstone", new Block(AbstractBlock.Properties.of()));
    public static final Block field_180395_cM = register("red_sandstone", new Block(AbstractBlock.Properties.of()));
    public static final Block field_196798_hA = register("chiseled_red_sandstone", new Block(AbstractBlock.Properties.of()));
    public static final Block field_196799_hB = register("cut_red_sandstone", new Block(AbstractBlock.Properties.of()));
    public static final Block field_196582_bJ = register("smooth_red_sandstone", new Block(AbstractBlock.Properties.of()));
    public static final Block field_150372_bz = register("sandstone_stairs", new StairsBlock(field_150322_A.func_176223_P(), AbstractBlock.Properties.of()));
    public static final Block field_222439_lc = register("smooth_sandstone_stairs", new StairsBlock(field_196580_bH.func_176223_P(), AbstractBlock.Properties.of()));
    public static final Block field_180396_cN = register("red_sandstone_stairs", new StairsBlock(field_180395_cM.func_176223_P(), AbstractBlock.Properties.of()));
    public static final Block field_222408_kW = register("smooth_red_sandstone_stairs", new StairsBlock(field_196582_bJ.func_176223_P(), AbstractBlock.Properties.of()));
    public static final Block field_196640_bx = register("sandstone_slab", new SlabBlock(AbstractBlock.Properties.of()));
    public static final Block field_222402_hL = register("cut_sandstone_slab", new SlabBlock(AbstractBlock.Properties.of()));
    public static final Block field_222452_lp = register("smooth_sandstone_slab", new SlabBlock(AbstractBlock.Properties.of()));
    public static final Block field_196578_bE = register("red_sandstone_slab", new SlabBlock(AbstractBlock.Properties.of()));
    public static final Block field_222403_hT = register("cut_red_sandstone_slab", new SlabBlock(AbstractBlock.Properties.of()));
    public static final Block field_222447_lk = register("smooth_red_sandstone_slab", new SlabBlock(AbstractBlock.Properties.of()));
    public static final Block field_222417_lF = register("sandstone_wall", new WallBlock(AbstractBlock.Properties.of()));
    public static final Block field_222461_ly = register("red_sandstone_wall", new WallBlock(AbstractBlock.Properties.of()));

    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
