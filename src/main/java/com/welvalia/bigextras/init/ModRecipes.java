/*
 * Records the ids of recipes that belong to enabled features. Each static field runs register once
 * at class initialization, in declaration order. Each run either appends the built id to the
 * shared Registration.RECIPES list or, when its config flag is off, adds nothing and leaves the
 * field null. The fields are private and never read; they exist so that their initializers run.
 * Registration.register triggers this by calling the empty register method.
 */
package com.welvalia.bigextras.init;

import com.welvalia.bigextras.BigExtras;

import net.minecraft.util.ResourceLocation;

public class ModRecipes {

    /**
     * Each flag is read only once, when the class initializes, so a config value changed
     * afterwards does not add ids to the list or remove them.
     */
    private static ResourceLocation ENDROD_ALT = register("endrod_from_endless", BigExtras.CONFIG.blocksModule.EndlessRod );
    
    /**
     * The four invisible-block recipes share one flag and are added or skipped as a group.
     */
    private static ResourceLocation Invisible_To_Entities = register("invisible_to_entities", BigExtras.CONFIG.blocksModule.Invisible );
    private static ResourceLocation Invisible_To_Nothing = register("invisible_to_nothing", BigExtras.CONFIG.blocksModule.Invisible );
    /**
     * The to and from entries are independent ids; turning the flag off drops all four, never just
     * one direction.
     */
    private static ResourceLocation Invisible_From_Entities = register("invisible_from_entities", BigExtras.CONFIG.blocksModule.Invisible );
    private static ResourceLocation Invisible_From_Nothing = register("invisible_from_nothing", BigExtras.CONFIG.blocksModule.Invisible );
    
    /**
     * With BlackAndWhiteSand on, this field and the next 37 add 38 ids: 10 white-from-black, 10
     * black-from-white and 9 stonecutting ids for each colour. With every flag on the list gets 43
     * ids (1 + 4 + 38); with only Invisible off it gets 39.
     */
    private static ResourceLocation WhiteSandstone_FromBlack = register("white_sandstone_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSandstoneSlab_FromBlack = register("white_sandstone_slab_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSandstoneStairs_FromBlack = register("white_sandstone_stairs_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSandstoneWall_FromBlack = register("white_sandstone_wall_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteChiseledSandstone_FromBlack = register("white_sandstone_chiseled_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteCutSandstone_FromBlack = register("white_sandstone_cut_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteCutSandstoneSlab_FromBlack = register("white_sandstone_cut_slab_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSmoothSandstone_FromBlack = register("white_sandstone_smooth_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSmoothSandstoneSlab_FromBlack = register("white_sandstone_smooth_slab_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSmoothSandstoneStairs_FromBlack = register("white_sandstone_smooth_stairs_from_black", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    
    /**
     * Mirror of the white-from-black group with the colours swapped; the list does not reject
     * duplicates, so a repeated name would be recorded twice.
     */
    private static ResourceLocation BlackSandstone_FromWhite = register("black_sandstone_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSandstoneSlab_FromWhite = register("black_sandstone_slab_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSandstoneStairs_FromWhite = register("black_sandstone_stairs_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSandstoneWall_FromWhite = register("black_sandstone_wall_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackChiseledSandstone_FromWhite = register("black_sandstone_chiseled_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackCutSandstone_FromWhite = register("black_sandstone_cut_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackCutSandstoneSlab_FromWhite = register("black_sandstone_cut_slab_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSmoothSandstone_FromWhite = register("black_sandstone_smooth_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSmoothSandstoneSlab_FromWhite = register("black_sandstone_smooth_slab_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSmoothSandstoneStairs_FromWhite = register("black_sandstone_smooth_stairs_from_white", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    
    /**
     * The stonecutting group has nine entries, one fewer than each crafting group: it has no plain
     * sandstone entry, and the cut slab gets two.
     */
    private static ResourceLocation WhiteSandstoneSlab_Stonecutting = register("white_sandstone_slab_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSandstoneStairs_Stonecutting = register("white_sandstone_stairs_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSandstoneWall_Stonecutting = register("white_sandstone_wall_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteChiseledSandstone_Stonecutting = register("white_sandstone_chiseled_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteCutSandstone_Stonecutting = register("white_sandstone_cut_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    /**
     * Two ids for the cut slab, told apart only by the extra sandstone segment in the name; both
     * are recorded.
     */
    private static ResourceLocation WhiteCutSandstoneSlab_StonecuttingA = register("white_sandstone_cut_slab_sandstone_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteCutSandstoneSlab_StonecuttingB = register("white_sandstone_cut_slab_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSmoothSandstoneSlab_Stonecutting = register("white_sandstone_smooth_slab_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation WhiteSmoothSandstoneStairs_Stonecutting = register("white_sandstone_smooth_stairs_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    
    /**
     * Black counterpart of the white stonecutting group, with the same nine names in the same
     * order.
     */
    private static ResourceLocation BlackSandstoneSlab_Stonecutting = register("black_sandstone_slab_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSandstoneStairs_Stonecutting = register("black_sandstone_stairs_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSandstoneWall_Stonecutting = register("black_sandstone_wall_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackChiseledSandstone_Stonecutting = register("black_sandstone_chiseled_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackCutSandstone_Stonecutting = register("black_sandstone_cut_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackCutSandstoneSlab_StonecuttingA = register("black_sandstone_cut_slab_sandstone_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackCutSandstoneSlab_StonecuttingB = register("black_sandstone_cut_slab_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSmoothSandstoneSlab_Stonecutting = register("black_sandstone_smooth_slab_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    private static ResourceLocation BlackSmoothSandstoneStairs_Stonecutting = register("black_sandstone_smooth_stairs_stonecutting", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand );
    
	/**
	 * Empty: the call only forces class initialization, which runs every field initializer above
	 * exactly once.
	 */
	public static void register() {}
	
	/**
	 * Returns null without touching the list when isActive is false; otherwise it builds the id
	 * with BigExtras.GetID and appends it, so the list order follows the order in which the fields
	 * are declared.
	 */
	private static ResourceLocation register(String name, boolean isActive) {
		if (!isActive )
			return null;
		ResourceLocation id = BigExtras.GetID(name);
		// Appends rather than replaces, so entries build up across all enabled fields; nothing
		// here checks whether the id is already present.
		Registration.RECIPES.add(id);
		return id;
	}
	
}
