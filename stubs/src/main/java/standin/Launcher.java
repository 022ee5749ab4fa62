// Stand-in for Forge's mod loader: constructs a @Mod class, posts the registry events and the client setup as Forge
// does, loads the data on the class path, and prints what the mod registered.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.TagCollectionReader;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
    public static final AdvancementManager ADVANCEMENTS = new AdvancementManager();

    /** Usage: Launcher <mod class> [--with-mod <id>]... (the other mods that count as loaded). */
    public static void main(String[] args) throws Exception {
        String modid = start(args[0], Stream.of(args).skip(1).filter(arg -> !arg.equals("--with-mod")).toArray(String[]::new));
        print("blocks", ForgeRegistries.BLOCKS, modid);
        print("items", ForgeRegistries.ITEMS, modid);
        print("tile entity types", ForgeRegistries.TILE_ENTITIES, modid);
        print("effects", ForgeRegistries.POTIONS, modid);
        print("particle types", ForgeRegistries.PARTICLE_TYPES, modid);
        try (Stream<Path> files = Files.list(Paths.get("config"))) {
            files.forEach(file -> System.out.println("config: " + file.toAbsolutePath()));
        }
        Class<?> registration = Class.forName(Class.forName(args[0]).getPackage().getName() + ".init.Registration");
        for (Field field : registration.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && List.class.isAssignableFrom(field.getType())) {
                System.out.println(field.getName() + ": " + ((List<?>) field.get(null)).size());
            }
        }
    }

    /** Starts the mod as Forge would, on a client; returns its id. */
    public static String start(String modClassName, String... otherMods) throws Exception {
        Object[] vanilla = { Blocks.field_150350_a, Items.field_190931_a, Effects.field_76428_l, ParticleTypes.field_197601_L };
        Class<?> modClass = Class.forName(modClassName);
        String modid = modClass.getAnnotation(Mod.class).value();
        Stream.concat(Stream.of("minecraft", "forge", modid), Stream.of(otherMods)).forEach(ModList.get()::add);
        EventBus modEventBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
        modClass.getDeclaredConstructor().newInstance();
        modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.POTIONS));
        modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.PARTICLE_TYPES));
        new Minecraft();
        // Forge posts FMLCommonSetupEvent before the client setup; this launcher posts only the
        // client setup.
        modEventBus.post(new FMLClientSetupEvent());
        loadData();
        return modid;
    }

    /** What a server does with its data packs: recipes, advancements and block tags. */
    private static void loadData() throws Exception {
        // Only recipes, advancements and block tags are read, and tags come last; a server also
        // loads item, fluid and entity tags, and it loads tags before recipes.
        World.RECIPES.func_212853_a_(lastOfEach("recipes"));
        ADVANCEMENTS.func_212853_a_(lastOfEach("advancements"));
        Map<ResourceLocation, ITag.Builder> tags = new LinkedHashMap<>();
        DataLoader.read("tags/blocks").forEach((id, files) -> {
            ITag.Builder builder = new ITag.Builder();
            for (JsonObject file : files) builder.addFromJson(file);
            tags.put(id, builder);
        });
        BlockTags.setLoaded(new TagCollectionReader<Block>(id -> Optional.ofNullable(ForgeRegistries.BLOCKS.getValue(id))).func_242224_a(tags));
    }

    /** A recipe or advancement found in several places is the one last on the class path. */
    private static Map<ResourceLocation, JsonElement> lastOfEach(String folder) throws Exception {
        Map<ResourceLocation, JsonElement> data = new LinkedHashMap<>();
        DataLoader.read(folder).forEach((id, files) -> data.put(id, files.get(files.size() - 1)));
        return data;
    }

    private static void print(String name, IForgeRegistry<?> registry, String modid) {
        registry.getKeys().stream().filter(id -> id.func_110624_b().equals(modid)).forEach(id -> System.out.println(name + ": " + id));
    }
}
