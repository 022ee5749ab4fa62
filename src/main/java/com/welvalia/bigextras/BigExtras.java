/*
 * Mod entry point. Loading the class creates BIG_GROUP and registers the Jankson-serialized
 * config, so both exist before the constructor runs. The constructor then calls
 * Registration.register(), subscribes this instance to the Forge event bus and, on the client dist
 * only, adds BigExtrasClient.init as a mod-bus listener.
 */
package com.welvalia.bigextras;

import com.welvalia.bigextras.config.BigExtrasConfig;
import com.welvalia.bigextras.init.Registration;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("bigextras")
public class BigExtras {
    public static final String MOD_ID = "bigextras";
    public static ItemGroup BIG_GROUP = new BigGroup(BigExtras.MOD_ID);
    /**
     * BigExtrasClient.init reads this to decide which features get client setup, so it has to
     * exist before that listener fires.
     */
    public static final BigExtrasConfig CONFIG = AutoConfig.register(BigExtrasConfig.class, JanksonConfigSerializer::new).getConfig();

    public BigExtras() {
        Registration.register();
        MinecraftForge.EVENT_BUS.register(this);
        // The inner supplier is only invoked on the client, so BigExtrasClient is referenced there
        // and nowhere else.
        DistExecutor.runWhenOn(Dist.CLIENT, () -> () ->
                FMLJavaModLoadingContext.get().getModEventBus().addListener(BigExtrasClient::init));
    }
    /**
     * Creates a ResourceLocation in this mod's namespace.
     *
     * @param  name  The path of the ResourceLocation
     * @return       a ResourceLocation of the mod
     */
    public static ResourceLocation GetID(String name) {
        return new ResourceLocation(MOD_ID, name);
    }
}
