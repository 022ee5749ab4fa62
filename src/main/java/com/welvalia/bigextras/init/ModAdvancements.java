/*
 * Builds one ResourceLocation per advancement path through BigExtras.GetID and collects it in
 * Registration.ADVANCEMENTS, but only for paths whose config flag is on. The work happens in the
 * static field initializers, which run in declaration order the first time the class is
 * initialized; the empty public register() exists so a caller can force that moment. CONFIG must
 * be loaded before register() is first called, because every flag is read once, at initialization,
 * and later changes do not alter what was collected.
 */
package com.welvalia.bigextras.init;

import com.welvalia.bigextras.BigExtras;

import net.minecraft.util.ResourceLocation;

import static com.welvalia.bigextras.BigExtras.CONFIG;

public class ModAdvancements {

    /**
     * The twenty-two black and white sand entries all depend on the single BlackAndWhiteSand flag,
     * so they are collected or skipped together; when it is off each of these fields holds null.
     */
    private static final ResourceLocation BlackSand = register("recipes/building_blocks/black_sand", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone = register("recipes/building_blocks/black_sandstone", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone_Chiseled = register("recipes/building_blocks/black_sandstone_chiseled", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone_Cut = register("recipes/building_blocks/black_sandstone_cut", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone_Cut_Slab = register("recipes/building_blocks/black_sandstone_cut_slab", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone_Slab = register("recipes/building_blocks/black_sandstone_slab", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone_Smooth = register("recipes/building_blocks/black_sandstone_smooth", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone_Smooth_Slab = register("recipes/building_blocks/black_sandstone_smooth_slab", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone_Smooth_Stairs = register("recipes/building_blocks/black_sandstone_smooth_stairs", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone_Stairs = register("recipes/building_blocks/black_sandstone_stairs", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation BlackSandstone_Wall = register("recipes/building_blocks/black_sandstone_wall", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSand = register("recipes/building_blocks/white_sand", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone = register("recipes/building_blocks/white_sandstone", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone_Chiseled = register("recipes/building_blocks/white_sandstone_chiseled", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone_Cut = register("recipes/building_blocks/white_sandstone_cut", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone_Cut_Slab = register("recipes/building_blocks/white_sandstone_cut_slab", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone_Slab = register("recipes/building_blocks/white_sandstone_slab", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone_Smooth = register("recipes/building_blocks/white_sandstone_smooth", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone_Smooth_Slab = register("recipes/building_blocks/white_sandstone_smooth_slab", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone_Smooth_Stairs = register("recipes/building_blocks/white_sandstone_smooth_stairs", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone_Stairs = register("recipes/building_blocks/white_sandstone_stairs", CONFIG.blocksModule.BlackAndWhiteSand);
    private static final ResourceLocation WhiteSandstone_Wall = register("recipes/building_blocks/white_sandstone_wall", CONFIG.blocksModule.BlackAndWhiteSand);

    /**
     * Each of these seven entries has its own flag, so any subset can be active; disabling Mover,
     * for example, leaves Mover null and adds nothing for it.
     */
    private static final ResourceLocation Endless_Rod = register("recipes/building_blocks/endless_rod", CONFIG.blocksModule.EndlessRod);
    private static final ResourceLocation Ice_trapdoor = register("recipes/building_blocks/ice_trapdoor", CONFIG.blocksModule.IceTrapdoor);
    private static final ResourceLocation Invisible = register("recipes/building_blocks/invisible", CONFIG.blocksModule.Invisible);
    private static final ResourceLocation Mover = register("recipes/building_blocks/mover", CONFIG.blocksModule.Mover);
    private static final ResourceLocation Slimier = register("recipes/building_blocks/slimier", CONFIG.blocksModule.Slimier);
    private static final ResourceLocation Underwater_Campfire = register("recipes/building_blocks/underwater_campfire", CONFIG.blocksModule.UnderwaterCampfire);
    private static final ResourceLocation Underwater_Torch = register("recipes/building_blocks/underwater_torch", CONFIG.blocksModule.UnderwaterTorch);

    /**
     * Empty on purpose: calling any static method initializes the class, which runs every field
     * initializer above exactly once; later calls do nothing.
     */
    public static void register() { }

    /**
     * Returns null for a disabled entry instead of an id, so nothing reading these fields may
     * assume a value. Every enabled call adds one element, so the collection receives ids in the
     * order the fields are declared.
     */
    private static ResourceLocation register(String name, boolean isActive) {
        if (!isActive) return null;

        ResourceLocation id = BigExtras.GetID(name);
        // The fields are private and not read anywhere in this class, so adding to this collection
        // is how the ids reach the rest of the program.
        Registration.ADVANCEMENTS.add(id);
        return id;
    }
}
