// Stand-in for Minecraft's class.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
    @Nullable private final PlayerEntity player;
    private final Hand hand;
    private final BlockRayTraceResult hitResult;
    private final World level;
    private final ItemStack itemStack;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hitResult) {
        this(player.field_70170_p, player, hand, player.func_184586_b(hand), hitResult);
    }

    protected ItemUseContext(World level, @Nullable PlayerEntity player, Hand hand, ItemStack itemStack, BlockRayTraceResult hitResult) {
        this.player = player;
        this.hand = hand;
        this.hitResult = hitResult;
        this.itemStack = itemStack;
        this.level = level;
    }

    protected BlockRayTraceResult getHitResult() { return hitResult; }

    public BlockPos func_195995_a() { return hitResult.func_216350_a(); }
    public Direction func_196000_l() { return hitResult.func_216354_b(); }
    public ItemStack func_195996_i() { return itemStack; }
    @Nullable public PlayerEntity func_195999_j() { return player; }
    public Hand func_221531_n() { return hand; }
    public World func_195991_k() { return level; }
    public Direction func_195992_f() { return player == null ? Direction.NORTH : player.func_174811_aO(); }
}
