/*
 * Checks that the mod's mixins are woven into game classes and that its data-loading filters work.
 * The first test loads each target class by name and looks for each listed handler among its
 * declared methods. The second gives the recipe, advancement and tag loaders one vanilla id, one
 * listed mod id and one unknown mod id each, and expects only the unknown one to be dropped.
 */
package com.welvalia.bigextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvalia.bigextras.interfaces.IStickyBlock;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.block.Block;
import net.minecraft.block.BreakableBlock;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tags.ITag;
import net.minecraft.tags.TagCollectionReader;
import net.minecraft.util.ResourceLocation;

class MixinsTest {
    /**
     * Each row holds a target class's binary name (nested classes joined by $) followed by the
     * handler names expected on it.
     */
    private static final String[][] HANDLERS = {
            { "net.minecraft.block.AbstractRailBlock", "placeRailAtInvisibleBlock", "checkBelowForInvisibleBlock" },
            { "net.minecraft.advancements.AdvancementManager", "advancementMapClearing" },
            { "net.minecraft.tileentity.BeaconTileEntity", "addFly" },
            { "net.minecraft.data.BlockTagsProvider", "addModTags" },
            { "net.minecraft.entity.LivingEntity", "checkStatus" },
            { "net.minecraft.item.FlintAndSteelItem", "checkIfIsUnderwaterCampfire" },
            { "net.minecraft.advancements.criterion.LocationPredicate", "underwaterCampfireSmokey" },
            { "net.minecraft.entity.projectile.PotionEntity", "underwaterCampfireExtinguish" },
            { "net.minecraft.item.crafting.RecipeManager", "recipeMapClearing" },
            { "net.minecraft.item.ShovelItem", "underwaterCampfireCheck" },
            { "net.minecraft.tags.TagCollectionReader", "tagMapClearing" },
            { "net.minecraft.block.WallBlock", "modWallTags" },
            { "net.minecraft.client.gui.screen.inventory.BeaconScreen$PowerButton", "flyTooltip" },
            { "net.minecraft.client.network.play.ClientPlayNetHandler", "underwaterCampfireUpdate" },
            { "net.minecraft.client.world.ClientWorld", "invisibleParticleDisplay" },
            { "net.minecraft.client.particle.ParticleManager", "registerModParticles" } };

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    @Test
    void everyMixinIsAppliedWhenItsTargetLoads() throws Exception {
        for (String[] target : HANDLERS) {
            // Each name is cut to the text after its last $, so a method named x$y$addFly is
            // compared as addFly.
            Set<String> methods = Arrays.stream(Class.forName(target[0]).getDeclaredMethods()).map(method -> method.getName().replaceAll(".*\\$", "")).collect(Collectors.toSet());
            for (int i = 1; i < target.length; i++) assertTrue(methods.contains(target[i]), target[0] + " lacks " + target[i]);
        }
        // The sticky-block interface must also be added to BreakableBlock.
        assertTrue(IStickyBlock.class.isAssignableFrom(BreakableBlock.class));
    }

    @Test
    void dataLoadingDropsTheModsUnlistedIdsAndKeepsOtherNamespaces() {
        RecipeManager recipes = new RecipeManager();
        // Only bigextras:nothing_of_ours should disappear; the vanilla id and the listed mod id
        // stay.
        recipes.func_212853_a_(data("minecraft:stick", "bigextras:mover", "bigextras:nothing_of_ours"));
        assertEquals(ids("minecraft:stick", "bigextras:mover"), recipes.getRecipeIds().collect(Collectors.toCollection(TreeSet::new)));

        AdvancementManager advancements = new AdvancementManager();
        advancements.func_212853_a_(data("minecraft:story/root", "bigextras:recipes/building_blocks/mover", "bigextras:nothing_of_ours"));
        assertEquals(ids("minecraft:story/root", "bigextras:recipes/building_blocks/mover"), new TreeSet<>(advancements.getIds()));

        Map<ResourceLocation, ITag.Builder> builders = new LinkedHashMap<>();
        // Empty builders are enough because only the key set is compared, and the reader's lookup
        // resolves nothing.
        for (ResourceLocation id : ids("minecraft:walls", "bigextras:sand_tag", "bigextras:nothing_of_ours")) builders.put(id, new ITag.Builder());
        Map<ResourceLocation, ITag<Block>> tags = new TagCollectionReader<Block>(id -> Optional.empty()).func_242224_a(builders);
        assertEquals(ids("minecraft:walls", "bigextras:sand_tag"), new TreeSet<>(tags.keySet()));
    }

    private static Map<ResourceLocation, JsonElement> data(String... ids) {
        // The ids come sorted from ids(); each gets the same minimal shaped-recipe object, which
        // also serves as advancement input.
        Map<ResourceLocation, JsonElement> data = new LinkedHashMap<>();
        for (ResourceLocation id : ids(ids)) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:crafting_shaped");
            data.put(id, json);
        }
        return data;
    }

    private static Set<ResourceLocation> ids(String... ids) {
        // TreeSet makes the comparison independent of the order the loaders return ids in.
        return Arrays.stream(ids).map(ResourceLocation::new).collect(Collectors.toCollection(TreeSet::new));
    }
}
