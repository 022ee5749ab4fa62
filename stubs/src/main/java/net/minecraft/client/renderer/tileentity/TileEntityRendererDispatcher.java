// Stand-in for Minecraft's class: the renderer bound to each tile entity type.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    public <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) { renderers.put(type, renderer); }

    @SuppressWarnings("unchecked")
    @Nullable public <T extends TileEntity> TileEntityRenderer<T> getRenderer(T tileEntity) {
        return (TileEntityRenderer<T>) renderers.get(tileEntity.getType());
    }
}
