/*
 * Holds the shared registries that the Mod* classes fill. Five Forge deferred registers share the
 * bigextras namespace, and three id lists collect tags, recipes and advancements. register
 * attaches each deferred register to the mod event bus, then calls each Mod* class so that its
 * static fields add their entries.
 */
package com.welvalia.bigextras.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Registration {
	public static final DeferredRegister<Block> BLOCKS = create(ForgeRegistries.BLOCKS);
	public static final DeferredRegister<TileEntityType<?>> TILEENTITIES = create(ForgeRegistries.TILE_ENTITIES);
	public static final DeferredRegister<Item> ITEMS = create(ForgeRegistries.ITEMS);
	public static final DeferredRegister<Effect> EFFECTS = create(ForgeRegistries.POTIONS);
	public static final DeferredRegister<ParticleType<?>> PARTICLES = create(ForgeRegistries.PARTICLE_TYPES);
	
	/**
	 * These are plain mutable lists, not deferred registers: entries are appended while the Mod*
	 * classes initialize, and nothing here reads them.
	 */
	public static List<ResourceLocation> TAGS = new ArrayList<ResourceLocation>();
	public static List<ResourceLocation> RECIPES = new ArrayList<ResourceLocation>();
	public static List<ResourceLocation> ADVANCEMENTS = new ArrayList<ResourceLocation>();

	public static void register() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		
		BLOCKS.register(modEventBus);
		TILEENTITIES.register(modEventBus);
		ITEMS.register(modEventBus);
		EFFECTS.register(modEventBus);
		PARTICLES.register(modEventBus);
		
		// Each call only forces class initialization, so the field initializers add their entries
		// after the deferred registers are already attached to the bus.
		ModBlocks.register();
		ModItems.register();
		ModEffects.register();
		ModParticles.register();
		ModTags.register();
		ModRecipes.register();
		ModAdvancements.register();
	}
	
	private static <T extends IForgeRegistryEntry<T>> DeferredRegister<T> create(IForgeRegistry<T> registry) {
        return DeferredRegister.create(registry, "bigextras");
    }
	
	
}
