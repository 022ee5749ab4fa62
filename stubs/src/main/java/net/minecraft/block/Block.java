// Stand-in for Minecraft's class: the block hooks the game calls, with plain defaults.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeBlock;

public class Block extends AbstractBlock implements IItemProvider, IForgeBlock {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        field_176227_L = builder.create(BlockState::new);
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    protected final void func_180632_j(BlockState state) { defaultState = state; }

    public final BlockState func_176223_P() { return defaultState; }

    public static VoxelShape func_208617_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return VoxelShapes.box(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public static boolean func_220064_c(IBlockReader world, BlockPos pos) {
        // Demands a full top face; the game's rigid support only needs a central square of the
        // face covered.
        return world.func_180495_p(pos).func_224755_d(world, pos, Direction.UP);
    }

    @Override public Item func_199767_j() { return Item.BY_BLOCK.getOrDefault(this, Items.field_190931_a); }

    public String getDescriptionId() { return "block." + getRegistryName().func_110624_b() + "." + getRegistryName().getPath(); }

    public TranslationTextComponent func_235333_g_() { return new TranslationTextComponent(getDescriptionId()); }

    /** Loot tables are not read: a block drops its own item. */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return func_199767_j() == Items.field_190931_a ? Collections.emptyList() : Collections.singletonList(new ItemStack(this));
    }

    /** Drops what the block gives as items at the position. */
    public static void dropResources(BlockState state, World world, BlockPos pos, @Nullable TileEntity tileEntity) {
        for (ItemStack stack : state.func_177230_c().func_220076_a(state, new LootContext.Builder(world))) {
            // Spawns at the exact centre on either side; the game drops only on the server, at a
            // random offset, and only when the block-drop game rule is on.
            world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    @Nullable public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public BlockState func_196271_a(BlockState state, Direction direction, BlockState neighborState, IWorld world, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
    }

    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
    }

    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (hasTileEntity(state) && !state.func_203425_a(newState.func_177230_c())) world.removeBlockEntity(pos);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return hasCollision ? func_220053_a(state, world, pos, context) : VoxelShapes.func_197880_a();
    }

    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }

    /** Entities may path through a block whose collision shape leaves room. */
    public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
        // The path type is ignored; for the water type the game instead asks whether the fluid at
        // the position is water.
        return !func_220071_b(state, world, pos, ISelectionContext.func_216377_a()).equals(VoxelShapes.func_197868_b());
    }

    /**
     * Taken from the collision flag here; the game decides it by the block's material being
     * neither solid nor liquid.
     */
    public boolean func_181623_g() { return !hasCollision; }

    public FluidState func_204507_t(BlockState state) { return Fluids.field_204541_a.func_207188_f(); }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return true; }

    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state; }

    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }

    public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
    }

    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
    }

    public void func_190948_a(ItemStack stack, @Nullable IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
        entity.func_225503_b_(fallDistance, 1.0F);
    }

    public void func_176216_a(IBlockReader world, Entity entity) {
        entity.func_213317_d(entity.func_213322_ci().func_216372_d(1.0D, 0.0D, 1.0D));
    }

    public void func_176199_a(World world, BlockPos pos, Entity entity) {
    }

    public boolean hasTileEntity(BlockState state) { return this instanceof ITileEntityProvider; }

    @Nullable public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
    }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
