/*
 * Client setup handler. When FMLClientSetupEvent fires, each feature whose config flag is on gets
 * its render layers, its tile entity renderer or its item model properties registered. A disabled
 * feature's ModBlocks or ModItems entries are not read here at all. It runs because BigExtras adds
 * init to the mod event bus on the client.
 */
package com.welvalia.bigextras;

import com.welvalia.bigextras.blocks.blockentities.UnderwaterCampfireBlockEntityRenderer;
import com.welvalia.bigextras.init.ModBlocks;
import com.welvalia.bigextras.init.ModItems;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = BigExtras.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class BigExtrasClient {

    @OnlyIn(Dist.CLIENT)
    public static void init(final FMLClientSetupEvent event){
        if(BigExtras.CONFIG.blocksModule.Slimier){
            RenderTypeLookup.setRenderLayer(ModBlocks.SLIMIER.get(), RenderType.func_228645_f_());
        }
        if(BigExtras.CONFIG.blocksModule.Invisible){
            // The three invisible variants share one config flag and the same render type.
            RenderTypeLookup.setRenderLayer(ModBlocks.INVISIBLE.get(), RenderType.func_228645_f_());
            RenderTypeLookup.setRenderLayer(ModBlocks.INVISIBLE_ENTITY.get(), RenderType.func_228645_f_());
            RenderTypeLookup.setRenderLayer(ModBlocks.INVISIBLE_NOTHING.get(), RenderType.func_228645_f_());
        }
        if(BigExtras.CONFIG.blocksModule.UnderwaterTorch) {
            RenderTypeLookup.setRenderLayer(ModBlocks.UNDERWATER_TORCH.get(), RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(ModBlocks.UNDERWATER_WALLTORCH.get(), RenderType.func_228643_e_());
        }
        if(BigExtras.CONFIG.blocksModule.UnderwaterCampfire) {
            // UnderwaterCampfireBlockEntityRenderer::new serves as the renderer factory bound to
            // the campfire's tile entity type, under the same flag as its render layer.
            ClientRegistry.bindTileEntityRenderer(ModBlocks.UNDERWATER_CAMPFIRE_BLOCKENTITY.get(), UnderwaterCampfireBlockEntityRenderer::new);
            RenderTypeLookup.setRenderLayer(ModBlocks.UNDERWATER_CAMPFIRE.get(), RenderType.func_228643_e_());
        }
        /* ================================ BOWS ================================ */
        if(BigExtras.CONFIG.itemsModule.StrongBow) {
            // Returns 0 when there is no entity, as when the stack is rendered with no holder, or
            // when the entity's func_184607_cu() is another stack. Otherwise it returns
            // (stack.func_77988_m() - entity.func_184605_cv()) / 10; for example, 100 and 95 give
            // 0.5, and 100 and 90 give 1.0.
            ItemModelsProperties.func_239418_a_(ModItems.STRONG_BOW.get(), new ResourceLocation("pull"), (stack, world, entity) -> {
                if (entity == null) {
                    return 0.0F;
                } else {
                    return entity.func_184607_cu() != stack ? 0.0F : (stack.func_77988_m() - entity.func_184605_cv()) / 10.0F;
                }
            });
            // Returns 1.0 only when an entity exists, its func_184587_cr() is true and its
            // func_184607_cu() is this very stack; every other case gives 0.0.
            ItemModelsProperties.func_239418_a_(ModItems.STRONG_BOW.get(), new ResourceLocation("pulling"), (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        }
    }
}
