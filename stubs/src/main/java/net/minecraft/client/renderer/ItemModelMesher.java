// Stand-in for Minecraft's class: an item's particle sprite is named after the item.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.IItemProvider;

public class ItemModelMesher {
    public TextureAtlasSprite func_199934_a(IItemProvider item) {
        return new TextureAtlasSprite(item.func_199767_j().getRegistryName());
    }
}
