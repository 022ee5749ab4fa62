/*
 * Checks what starting the mod sets up: how many entries each registry holds under the mod's
 * namespace, that every public RegistryObject resolves, the client-side setup, and how the config
 * file is created and read. The first two tests run in this JVM after TestMod.start. The config
 * tests use TestMod.runInOwnJvm with a fresh temporary game directory, because the config must be
 * read before the mod's classes load. They then search the lines OwnJvmProbe prints.
 */
package com.welvalia.bigextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import com.welvalia.bigextras.init.ModBlocks;
import com.welvalia.bigextras.init.ModEffects;
import com.welvalia.bigextras.init.ModItems;
import com.welvalia.bigextras.init.ModParticles;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class StartTest {
    /**
     * These are the registries searched for each RegistryObject. An entry passes if any one of
     * them maps its id to the same object.
     */
    private static final IForgeRegistry<?>[] REGISTRIES = { ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.TILE_ENTITIES, ForgeRegistries.POTIONS, ForgeRegistries.PARTICLE_TYPES };

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    @Test
    void defaultConfigRegistersEveryEntryUnderItsName() throws Exception {
        // The counts cover only ids in the mod's namespace (see count), so vanilla entries don't
        // affect them. The default config must produce exactly these totals.
        assertEquals(32, count(ForgeRegistries.BLOCKS));
        assertEquals(34, count(ForgeRegistries.ITEMS));
        assertEquals(2, count(ForgeRegistries.TILE_ENTITIES));
        assertEquals(1, count(ForgeRegistries.POTIONS));
        assertEquals(3, count(ForgeRegistries.PARTICLE_TYPES));
        for (Class<?> holder : new Class<?>[] { ModBlocks.class, ModItems.class, ModEffects.class, ModParticles.class }) {
            // getFields returns only public fields, and field.get(null) reads them as statics.
            // Fields of any other type are skipped.
            for (Field field : holder.getFields()) {
                if (!RegistryObject.class.isAssignableFrom(field.getType())) continue;
                RegistryObject<?> object = (RegistryObject<?>) field.get(null);
                // The comparison is by identity: the registry's value for the id must be the very
                // object the RegistryObject holds. The field name serves as the failure message.
                assertTrue(Stream.of(REGISTRIES).anyMatch(registry -> registry.getValue(object.getId()) == object.get()), field.getName());
            }
        }
        // The stack that BIG_GROUP returns from func_78016_d must carry the item held by
        // ModItems.ICON.
        assertSame(ModItems.ICON.get(), BigExtras.BIG_GROUP.func_78016_d().func_77973_b());
    }

    @Test
    void clientSetupRegistersRenderLayersRendererAndBowProperties() {
        // Each block is compared by identity with one specific RenderType, so giving either block
        // a different layer fails this test.
        assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getRenderLayer(ModBlocks.SLIMIER.get()));
        assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(ModBlocks.UNDERWATER_WALLTORCH.get()));
        assertNotNull(TileEntityRendererDispatcher.field_147556_a.getRenderer(ModBlocks.UNDERWATER_CAMPFIRE_BLOCKENTITY.get().func_200968_a()));
        // Both bow properties, pull and pulling, must be registered. StrongBowTest checks their
        // values.
        assertNotNull(ItemModelsProperties.getProperty(ModItems.STRONG_BOW.get(), new ResourceLocation("pull")));
        assertNotNull(ItemModelsProperties.getProperty(ModItems.STRONG_BOW.get(), new ResourceLocation("pulling")));
    }

    @Test
    void missingConfigIsWrittenWithTheDefaults(@TempDir Path gameDir) throws Exception {
        // With a null config no file exists before the run, so startup itself must create
        // config/big-extras.json5. Jankson then parses the file, which must hold Mover as true and
        // a range of 25.
        List<String> output = TestMod.runInOwnJvm(gameDir, null, OwnJvmProbe.class);
        assertTrue(output.contains("block bigextras:mover"));
        JsonObject config = Jankson.builder().build().load(gameDir.resolve("config/big-extras.json5").toFile());
        assertEquals(Boolean.TRUE, config.getObject("blocksModule").get(Boolean.class, "Mover"));
        assertEquals(Integer.valueOf(25), config.getObject("moverSettings").get(Integer.class, "range"));
    }

    @Test
    void turnedOffFeaturesRegisterNothingAndLeaveTheGamesOwnBlocksWorking(@TempDir Path gameDir) throws Exception {
        // Five features are turned off in JSON5 and every other key is left out. endless_rod is
        // not listed and must still register.
        String off = "{ blocksModule: { Mover: false, BlackAndWhiteSand: false, Invisible: false, Slimier: false, UnderwaterCampfire: false } }";
        List<String> output = TestMod.runInOwnJvm(gameDir, off, OwnJvmProbe.class);
        // Only lines naming the bigextras namespace are searched for the turned-off features, so
        // vanilla lines such as the kept stick recipe don't count against them.
        List<String> ours = output.stream().filter(line -> line.contains("bigextras:")).collect(Collectors.toList());
        assertTrue(ours.contains("block bigextras:endless_rod"));
        assertTrue(ours.contains("recipe bigextras:endless_rod"));
        assertTrue(output.contains("kept recipe minecraft:stick"));
        for (String line : ours) {
            // Any mod line that mentions a turned-off feature fails the test, and the line itself
            // becomes the message.
            assertFalse(Stream.of("mover", "sand", "invisible", "slimier", "campfire").anyMatch(line::contains), line);
        }
        // These probe lines show that vanilla behaviour still holds once the features are off:
        // rail support, slime stickiness, flint and steel on stone, and the campfires tag. The
        // last check prints the whole output when it fails.
        assertTrue(output.contains("rail on stone true, over air false"));
        assertTrue(output.contains("slime sticky true, to honey false, to stone true"));
        assertTrue(output.contains("flint and steel on stone FAIL"));
        assertTrue(output.contains("campfires tag true"), String.join("\n", output));
    }

    @Test
    void unreadableConfigStartsWithTheDefaults(@TempDir Path gameDir) throws Exception {
        // This config is cut off mid-object and cannot be parsed. Startup must still succeed and
        // register the Mover, as it does by default.
        List<String> output = TestMod.runInOwnJvm(gameDir, "{ blocksModule: { Mover: false, ", OwnJvmProbe.class);
        assertTrue(output.contains("block bigextras:mover"), String.join("\n", output));
    }

    private static long count(IForgeRegistry<?> registry) {
        // Counts the keys whose func_110624_b equals BigExtras.MOD_ID, which leaves out every
        // entry from another namespace.
        return registry.getKeys().stream().filter(id -> id.func_110624_b().equals(BigExtras.MOD_ID)).count();
    }

}
