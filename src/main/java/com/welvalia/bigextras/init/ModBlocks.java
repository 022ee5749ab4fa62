/*
 * Declares each block, its block item and two tile entity types as registry entries, each gated on
 * a config flag, and records the id of every block that gets an item in Registration.RECIPES.
 * Blocks are not built here: every constructor sits in a Supplier handed to Registration.BLOCKS,
 * and entries that need another block call get() on it inside their supplier, so that lookup waits
 * until the supplier runs. Static fields initialize top to bottom, so a field passed by reference,
 * such as UNDERWATER_WALLTORCH, must be declared above its user. A disabled entry leaves its field
 * null.
 */
package com.welvalia.bigextras.init;

import com.welvalia.bigextras.blocks.EndlessRodBlock;
import com.welvalia.bigextras.blocks.IceTrapdoorBlock;
import com.welvalia.bigextras.blocks.InviBlock;
import com.welvalia.bigextras.blocks.InviEntityBlock;
import com.welvalia.bigextras.blocks.InviNothingBlock;
import com.welvalia.bigextras.blocks.ModBlock;
import com.welvalia.bigextras.blocks.ModSandBlock;
import com.welvalia.bigextras.blocks.ModSlabBlock;
import com.welvalia.bigextras.blocks.ModStairsBlock;
import com.welvalia.bigextras.blocks.ModWallBlock;
import com.welvalia.bigextras.blocks.MoverBlock;
import com.welvalia.bigextras.blocks.SlimierBlock;
import com.welvalia.bigextras.blocks.UnderwaterCampfireBlock;
import com.welvalia.bigextras.blocks.UnderwaterTorchBlock;
import com.welvalia.bigextras.blocks.UnderwaterWallTorchBlock;
import com.welvalia.bigextras.blocks.blockentities.MoverBlockEntity;
import com.welvalia.bigextras.blocks.blockentities.UnderwaterCampfireBlockEntity;
import com.welvalia.bigextras.blocks.quark.QuarkSlimierBlock;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.RegistryObject;

import static com.welvalia.bigextras.BigExtras.BIG_GROUP;
import static com.welvalia.bigextras.BigExtras.CONFIG;

public class ModBlocks {

    /**
     * The trailing flag is read once, when this class is initialized, so changing config later
     * does not add or remove entries.
     */
    public static final RegistryObject<Block> ENDLESS_ROD = register("endless_rod", () -> new EndlessRodBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_185764_cQ)), CONFIG.blocksModule.EndlessRod);
    public static final RegistryObject<Block> ICE_TRAPDOOR = register("ice_trapdoor", () -> new IceTrapdoorBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150403_cj)), CONFIG.blocksModule.IceTrapdoor);
    public static final RegistryObject<Block> INVISIBLE = register("invisible", () -> new InviBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_180401_cv)), CONFIG.blocksModule.Invisible);
    /**
     * These two call INVISIBLE.get() inside their suppliers; since all three use the Invisible
     * flag, INVISIBLE is never null whenever these are registered.
     */
    public static final RegistryObject<Block> INVISIBLE_ENTITY = register("invisible_entities", () -> new InviEntityBlock(AbstractBlock.Properties.func_200950_a(INVISIBLE.get())), CONFIG.blocksModule.Invisible);
    public static final RegistryObject<Block> INVISIBLE_NOTHING = register("invisible_nothing", () -> new InviNothingBlock(AbstractBlock.Properties.func_200950_a(INVISIBLE.get())), CONFIG.blocksModule.Invisible);
    public static final RegistryObject<Block> MOVER = register("mover", () -> new MoverBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_190976_dk)), CONFIG.blocksModule.Mover);
    /**
     * ModList is checked once, at class initialization, to pick which block class fills the single
     * slimier entry; both branches use the same name and flag, so exactly one is registered, or
     * none when Slimier is off.
     */
    public static final RegistryObject<Block> SLIMIER = ModList.get().isLoaded("quark") ?
            register("slimier", () -> new QuarkSlimierBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_180399_cE)), CONFIG.blocksModule.Slimier) :
            register("slimier", () -> new SlimierBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_180399_cE)), CONFIG.blocksModule.Slimier);
    public static final RegistryObject<Block> UNDERWATER_CAMPFIRE = register("underwater_campfire", () -> new UnderwaterCampfireBlock(false, 2, AbstractBlock.Properties.func_200950_a(Blocks.field_235367_mf_)), CONFIG.blocksModule.UnderwaterCampfire);
    /**
     * The wall torch goes through registerNoItem, so it gets no item and no recipe id; it is
     * reached through the item created for UNDERWATER_TORCH below.
     */
    public static final RegistryObject<Block> UNDERWATER_WALLTORCH = registerNoItem("underwater_wall_torch", () -> new UnderwaterWallTorchBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_235340_cR_), ParticleTypes.field_239811_B_), CONFIG.blocksModule.UnderwaterTorch);
    /**
     * Must come after UNDERWATER_WALLTORCH, whose field it passes; both use the UnderwaterTorch
     * flag, so wallBlock is non-null whenever this entry is registered.
     */
    public static final RegistryObject<Block> UNDERWATER_TORCH = registerWallBlock("underwater_torch", () -> new UnderwaterTorchBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_235339_cQ_), ParticleTypes.field_239811_B_), UNDERWATER_WALLTORCH, CONFIG.blocksModule.UnderwaterTorch);

    /**
     * All twenty-two sand and sandstone entries below share BlackAndWhiteSand, so they appear or
     * vanish as a set.
     */
    public static final RegistryObject<Block> WHITE_SAND = register("white_sand", () -> new ModSandBlock(0xFFFFFF, AbstractBlock.Properties.func_200950_a(Blocks.field_150354_m)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> WHITE_SANDSTONE = register("white_sandstone", () -> new ModBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150322_A)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> WHITE_SANDSTONE_CHISELED = register("white_sandstone_chiseled", () -> new ModBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196583_aj)), CONFIG.blocksModule.BlackAndWhiteSand);
    /**
     * The stairs read WHITE_SANDSTONE.get() for their first argument inside the supplier; this
     * works because the base block shares the flag, so WHITE_SANDSTONE is never null here.
     */
    public static final RegistryObject<Block> WHITE_SANDSTONE_STAIRS = register("white_sandstone_stairs", () -> new ModStairsBlock(WHITE_SANDSTONE.get().func_176223_P(), AbstractBlock.Properties.func_200950_a(Blocks.field_150372_bz)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> WHITE_SANDSTONE_SLAB = register("white_sandstone_slab", () -> new ModSlabBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196640_bx)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> WHITE_SANDSTONE_WALL = register("white_sandstone_wall", () -> new ModWallBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_222417_lF)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> WHITE_SANDSTONE_CUT = register("white_sandstone_cut", () -> new ModBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196585_ak)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> WHITE_SANDSTONE_CUT_SLAB = register("white_sandstone_cut_slab", () -> new ModSlabBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_222402_hL)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> WHITE_SANDSTONE_SMOOTH = register("white_sandstone_smooth", () -> new ModBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196580_bH)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> WHITE_SANDSTONE_SMOOTH_SLAB = register("white_sandstone_smooth_slab", () -> new ModSlabBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_222452_lp)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> WHITE_SANDSTONE_SMOOTH_STAIRS = register("white_sandstone_smooth_stairs", () -> new ModStairsBlock(WHITE_SANDSTONE_SMOOTH.get().func_176223_P(), AbstractBlock.Properties.func_200950_a(Blocks.field_222439_lc)), CONFIG.blocksModule.BlackAndWhiteSand);

    /**
     * Mirrors the white set entry for entry, with a different first int for ModSandBlock and
     * different Blocks fields passed to func_200950_a.
     */
    public static final RegistryObject<Block> BLACK_SAND = register("black_sand", () -> new ModSandBlock(0x141414, AbstractBlock.Properties.func_200950_a(Blocks.field_196611_F)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE = register("black_sandstone", () -> new ModBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_180395_cM)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE_CHISELED = register("black_sandstone_chiseled", () -> new ModBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196798_hA)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE_STAIRS = register("black_sandstone_stairs", () -> new ModStairsBlock(BLACK_SANDSTONE.get().func_176223_P(), AbstractBlock.Properties.func_200950_a(Blocks.field_180396_cN)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE_SLAB = register("black_sandstone_slab", () -> new ModSlabBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196578_bE)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE_WALL = register("black_sandstone_wall", () -> new ModWallBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_222461_ly)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE_CUT = register("black_sandstone_cut", () -> new ModBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196799_hB)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE_CUT_SLAB = register("black_sandstone_cut_slab", () -> new ModSlabBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_222403_hT)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE_SMOOTH = register("black_sandstone_smooth", () -> new ModBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196582_bJ)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE_SMOOTH_SLAB = register("black_sandstone_smooth_slab", () -> new ModSlabBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_222447_lk)), CONFIG.blocksModule.BlackAndWhiteSand);
    public static final RegistryObject<Block> BLACK_SANDSTONE_SMOOTH_STAIRS = register("black_sandstone_smooth_stairs", () -> new ModStairsBlock(BLACK_SANDSTONE_SMOOTH.get().func_176223_P(), AbstractBlock.Properties.func_200950_a(Blocks.field_222408_kW)), CONFIG.blocksModule.BlackAndWhiteSand);

    /**
     * Tile entity types are declared after the blocks they name and share their flags, so
     * MOVER.get() and UNDERWATER_CAMPFIRE.get() inside the suppliers never meet a null field.
     * registerTileEntity adds no recipe id.
     */
    public static final RegistryObject<TileEntityType<MoverBlockEntity>> MOVER_BLOCKENTITY = registerTileEntity("mover", () -> TileEntityType.Builder.func_223042_a(MoverBlockEntity::new, MOVER.get()).func_206865_a(null), CONFIG.blocksModule.Mover);
    public static final RegistryObject<TileEntityType<UnderwaterCampfireBlockEntity>> UNDERWATER_CAMPFIRE_BLOCKENTITY = registerTileEntity("underwater_campfire", () -> TileEntityType.Builder.func_223042_a(UnderwaterCampfireBlockEntity::new, UNDERWATER_CAMPFIRE.get()).func_206865_a(null), CONFIG.blocksModule.UnderwaterCampfire);

    /**
     * Empty on purpose: the first call to any static method initializes the class, running every
     * initializer above once; call it after CONFIG is loaded.
     */
    public static void register() { }

    /**
     * Base step shared by the public helpers: returns null when disabled, otherwise hands the
     * supplier to Registration.BLOCKS without building the block.
     */
    private static <T extends Block> RegistryObject<T> registerNoItem(String name, Supplier<T> block, boolean isActive) {
        if (!isActive) return null;

        return Registration.BLOCKS.register(name, block);
    }

    /**
     * Registers the block, then a BlockItem under the same name, then records the id for recipes.
     * The isActive check here guards the item and recipe steps; the one in registerNoItem then
     * always passes.
     */
    public static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block, boolean isActive) {
        if (!isActive) return null;

        RegistryObject<T> ret = registerNoItem(name, block, isActive);
        // The item supplier captures ret and calls ret.get() only when it runs, so the block
        // itself is looked up then, not now.
        Registration.ITEMS.register(name, () -> new BlockItem(ret.get(), new Item.Properties().func_200916_a(BIG_GROUP)));
        Registration.RECIPES.add(ret.getId());
        return ret;
    }

    /**
     * Like register, but the item is a WallOrFloorItem built from the floor block first and
     * wallBlock second. wallBlock must be non-null when isActive is true, or the item supplier
     * throws a NullPointerException when it runs; a shared flag, as with the underwater torch
     * pair, keeps that true.
     */
    public static <T extends Block> RegistryObject<T> registerWallBlock(String name, Supplier<T> block, RegistryObject<T> wallBlock, boolean isActive) {
        if (!isActive) return null;

        RegistryObject<T> ret = registerNoItem(name, block, isActive);
        Registration.ITEMS.register(name, () -> new WallOrFloorItem(ret.get(), wallBlock.get(), new Item.Properties().func_200916_a(BIG_GROUP)));
        Registration.RECIPES.add(ret.getId());
        return ret;
    }

    /**
     * Plain gated registration into Registration.TILEENTITIES; unlike the block helpers, it adds
     * nothing to Registration.RECIPES and creates no item.
     */
    public static <T extends TileEntityType<?>> RegistryObject<T> registerTileEntity(String name, Supplier<T> tile, boolean isActive) {
        if (!isActive) return null;

        return Registration.TILEENTITIES.register(name, tile);
    }
}
