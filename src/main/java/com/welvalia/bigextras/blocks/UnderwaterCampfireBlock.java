/*
 * Adds a waterloggable campfire-like block backed by an UnderwaterCampfireBlockEntity that holds
 * food being cooked. Its state tracks LIT, SIGNAL_FIRE, WATERLOGGED and FACING. Using it with an
 * item that has a campfire recipe passes the stack to the entity on the server, and the entity's
 * items are dropped when the block is replaced by another block. While lit it hurts living
 * entities that touch it and gives off sounds and optional particles. SIGNAL_FIRE follows one
 * specific block directly underneath, kept current by neighbour updates. Static helpers spawn
 * smoke, put the fire out through the entity, and look downward for a lit campfire through blocks
 * that do not block smoke.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;
import com.welvalia.bigextras.blocks.blockentities.UnderwaterCampfireBlockEntity;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class UnderwaterCampfireBlock extends ContainerBlock implements IWaterLoggable
{
     /**
      * emitParticles gates the random particles in func_180655_c; fireDamage is the damage dealt
      * on each contact while lit.
      */
     public UnderwaterCampfireBlock(boolean emitParticles, int fireDamage, AbstractBlock.Properties properties)
     {
         super(properties);

         this.emitsParticles = emitParticles;
         this.fireDamage = fireDamage;

         // The default state is lit, and placement builds on it, so a newly placed block starts
         // lit.
         this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LIT, true).func_206870_a(SIGNAL_FIRE, false).func_206870_a(WATERLOGGED, false).func_206870_a(FACING, Direction.NORTH));
     }

     @Override
     public ActionResultType func_225533_a_(BlockState blockState, World world, BlockPos blockPos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
     {
         TileEntity te = world.func_175625_s(blockPos);

         if (!(te instanceof UnderwaterCampfireBlockEntity))
             return ActionResultType.PASS;

         UnderwaterCampfireBlockEntity be = (UnderwaterCampfireBlockEntity) te;

         ItemStack stack = player.func_184586_b(hand);

         // An empty Optional means the held item has no campfire recipe, and the use passes to
         // other handlers.
         Optional<CampfireCookingRecipe> optional = be.getCookableRecipe(stack);
         if (optional.isPresent())
         {
             // In creative a copy is handed over, so changes to it do not reach the held stack.
             // The recipe's cook time travels with the item.
             if (!world.func_201670_d() && be.placeFood(player.func_184812_l_() ? stack.func_77946_l() : stack, optional.get().func_222137_e()))
             {
                 player.func_195066_a(Stats.field_219736_at);
                 return ActionResultType.SUCCESS;
             }

             // The client, or a server-side placeFood that returns false, still reports CONSUME,
             // so the use is not passed on to anything else.
             return ActionResultType.CONSUME;
         }

         return ActionResultType.PASS;
     }

    @Override
    public void func_196262_a(BlockState blockState, World world, BlockPos blockPos, Entity entity)
    {
        // Damage needs all four: func_230279_az_ false, the block lit, a living entity, and
        // func_189869_j false for it.
        if (!entity.func_230279_az_() && blockState.func_177229_b(LIT) && entity instanceof LivingEntity && !EnchantmentHelper.func_189869_j((LivingEntity)entity))
            entity.func_70097_a(DamageSource.field_76372_a, fireDamage);

        super.func_196262_a(blockState, world, blockPos, entity);
    }

     @Override
     public void func_196243_a(BlockState blockState, World world, BlockPos blockPos, BlockState newState, boolean moved)
     {
         // Contents drop only when the block itself changes. State-only updates such as LIT
         // toggling keep the entity and its items.
         if (!blockState.func_203425_a(newState.func_177230_c()))
         {
             TileEntity te = world.func_175625_s(blockPos);
             if (te instanceof UnderwaterCampfireBlockEntity)
                 InventoryHelper.func_219961_a(world, blockPos, ((UnderwaterCampfireBlockEntity) te).getItems());

             super.func_196243_a(blockState, world, blockPos, newState, moved);
         }
     }

     @Nullable
     @Override
     public BlockState func_196258_a(BlockItemUseContext context)
     {
         World world = context.func_195991_k();
         BlockPos blockPos = context.func_195995_a();

         // Waterlogged only when the fluid at the spot is exactly Fluids.field_204546_a; any other
         // fluid or none leaves it false.
         boolean waterlogged = world.func_204610_c(blockPos).func_206886_c() == Fluids.field_204546_a;

         return this.func_176223_P().func_206870_a(WATERLOGGED, waterlogged).func_206870_a(SIGNAL_FIRE, this.doesBlockCauseSignalFire(world.func_180495_p(blockPos.func_177977_b()))).func_206870_a(FACING, context.func_195992_f());
     }

     @Override
     public BlockState func_196271_a(BlockState blockState, Direction direction, BlockState newState, IWorld world, BlockPos blockPos, BlockPos fromPos)
     {
         // A waterlogged block schedules a fluid tick on every neighbour update so the water
         // inside keeps flowing to its neighbours.
         if (blockState.func_177229_b(WATERLOGGED))
             world.func_205219_F_().func_205360_a(blockPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));

         // Only an update from below changes SIGNAL_FIRE; other directions keep the default
         // handling.
         return direction == Direction.DOWN ? blockState.func_206870_a(SIGNAL_FIRE, this.doesBlockCauseSignalFire(newState)) : super.func_196271_a(blockState, direction, newState, world, blockPos, fromPos);
     }

     private boolean doesBlockCauseSignalFire(BlockState blockState)
     {
         // Exactly one block type below turns the signal on; every other state gives false.
         return blockState.func_203425_a(Blocks.field_150407_cf);
     }

     @Override
     public VoxelShape func_220071_b(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context)
     {
         // The collision box is a full-width slab 7 pixels high, matching SHAPE.
         return SHAPE;
     }

     @Override
     public BlockRenderType func_149645_b(BlockState state)
     {
         return BlockRenderType.MODEL;
     }

     @Override
     public void func_180655_c(BlockState blockState, World world, BlockPos blockPos, Random random)
     {
         if (blockState.func_177229_b(LIT))
         {
             // A 1-in-10 chance per call to play the sound at the block centre with random volume
             // and pitch.
             if (random.nextInt(10) == 0)
                 world.func_184134_a(blockPos.func_177958_n() + 0.5D, blockPos.func_177956_o() + 0.5D, blockPos.func_177952_p() + 0.5D, SoundEvents.field_219605_aC,
                         SoundCategory.BLOCKS, 0.5F + random.nextFloat(), random.nextFloat() * 0.7F + 0.6F, false);

             if (this.emitsParticles && random.nextInt(5) == 0)
             {
                 // random.nextInt(1) is always 0, so this loop spawns exactly one particle.
                 for(int i = 0; i < random.nextInt(1) + 1; ++i)
                     world.func_195594_a(ParticleTypes.field_197595_F, blockPos.func_177958_n() + 0.5D, blockPos.func_177956_o() + 0.5D, blockPos.func_177952_p() + 0.5D,
                             random.nextFloat() / 2.0F, 5.0E-5D, random.nextFloat() / 2.0F);
             }
         }
     }

     public static void dowse(IWorld world, BlockPos pos, BlockState state)
     {
         // Particles are spawned only on the client, 20 calls each with extra smoke; the entity's
         // dowse runs on whichever side calls this.
         if (world.func_201670_d())
             for (int i = 0; i < 20; ++i)
                 makeParticles((World)world, pos, state.func_177229_b(SIGNAL_FIRE), true);

         TileEntity tileentity = world.func_175625_s(pos);
         if (tileentity instanceof UnderwaterCampfireBlockEntity)
             ((UnderwaterCampfireBlockEntity)tileentity).dowse();
     }

     @Override
     public boolean func_204509_a(IWorld world, BlockPos blockPos, BlockState blockState, FluidState fluidState)
     {
         // Water is accepted only if not already waterlogged; the state is set and a fluid tick
         // scheduled, and true reports that the fluid was taken.
         if (!blockState.func_177229_b(WATERLOGGED) && fluidState.func_206886_c() == Fluids.field_204546_a)
         {
             world.func_180501_a(blockPos, blockState.func_206870_a(WATERLOGGED, true), 3);
             world.func_205219_F_().func_205360_a(blockPos, fluidState.func_206886_c(), fluidState.func_206886_c().func_205569_a(world));

             return true;
         }
         else
         {
             return false;
         }
     }

     @Override
     public void func_220066_a(World world, BlockState blockState, BlockRayTraceResult hit, ProjectileEntity projectile)
     {
         if (!world.func_201670_d())
         {
             if (projectile.func_70027_ad())
             {
                 Entity entity = projectile.func_234616_v_();
                 // Ignition is allowed when there is no shooter, the shooter is a player, or the
                 // game rule field_223599_b is on.
                 boolean canIgnite = entity == null || entity instanceof PlayerEntity || world.func_82736_K().func_223586_b(GameRules.field_223599_b);
                 if (canIgnite && !blockState.func_177229_b(LIT))
                 {
                     BlockPos blockPos = hit.func_216350_a();
                     // The vanilla property written here is the same one LIT refers to, so this
                     // relights the block at the hit position.
                     world.func_180501_a(blockPos, blockState.func_206870_a(BlockStateProperties.field_208190_q, true), 3);
                 }
             }
         }
     }

     public static void makeParticles(World world, BlockPos pos, boolean isSignal, boolean lotsOfSmoke)
     {
         Random random = world.func_201674_k();
         // Signal fires use a different particle type from the normal one.
         BasicParticleType defaultParticleType = isSignal ? ParticleTypes.field_218418_af : ParticleTypes.field_218417_ae;

         // Each smoke puff starts within 1/3 block of the centre on x and z and between 0 and 2
         // blocks above the base, drifting up at 0.07.
         world.func_217404_b(defaultParticleType, true, pos.func_177958_n() + 0.5D + random.nextDouble() / 3.0D * (random.nextBoolean() ? 1 : -1),
                 pos.func_177956_o() + random.nextDouble() + random.nextDouble(), pos.func_177952_p() + 0.5D + random.nextDouble() / 3.0D * (random.nextBoolean() ? 1 : -1),
                 0.0D, 0.07D, 0.0D);

         if (lotsOfSmoke)
             world.func_195594_a(ParticleTypes.field_197601_L, pos.func_177958_n() + 0.25D + random.nextDouble() / 2.0D * (random.nextBoolean() ? 1 : -1) , pos.func_177956_o() + 0.4,
                     pos.func_177952_p() + 0.25D + random.nextDouble() / 2.0D * (random.nextBoolean() ? 1 : -1), 0.0D, 0.005D, 0.0D);
     }

     public static boolean isLitCampfireInRange(World world, BlockPos pos)
     {
         // Scans the five blocks below pos, e.g. from y = 70 it checks 69 down to 65 and returns
         // true at the first lit campfire.
         for (int i = 1; i <= 5; ++i)
         {
             BlockPos blockPos = pos.func_177979_c(i);
             BlockState blockstate = world.func_180495_p(blockPos);

             if (isLitCampfire(blockstate))
                 return true;

             boolean blocksSmoke = VoxelShapes.func_197879_c(SMOKEY_SHAPE, blockstate.func_215685_b(world, pos, ISelectionContext.func_216377_a()), IBooleanFunction.field_223238_i_);
             // A block whose shape meets the centre column stops the scan; only the block directly
             // beneath it is then checked.
             if (blocksSmoke)
             {
                 BlockState belowState = world.func_180495_p(blockPos.func_177977_b());
                 return isLitCampfire(belowState);
             }
         }

         return false;
     }

     public static boolean isLitCampfire(BlockState state)
     {
         // The property check keeps func_177229_b from being called on states that have no LIT
         // property.
         return state.func_235901_b_(LIT) && state.func_177229_b(LIT);
     }

     @Override
     public FluidState func_204507_t(BlockState blockState)
     {
         // A waterlogged block reports a water fluid state, which is what lets the water inside it
         // show and flow.
         return blockState.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(blockState);
     }

     @Override
     public BlockState func_185499_a(BlockState blockState, Rotation rotation)
     {
         return blockState.func_206870_a(FACING, rotation.func_185831_a(blockState.func_177229_b(FACING)));
     }

     @Override
     public BlockState func_185471_a(BlockState blockState, Mirror mirror)
     {
         // Mirroring is turned into a rotation of FACING, so only the facing changes.
         return blockState.func_185907_a(mirror.func_185800_a(blockState.func_177229_b(FACING)));
     }

     @Override
     protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
     {
         // All four properties must be listed here for the constructor and placement code to set
         // them.
         builder.func_206894_a(LIT, SIGNAL_FIRE, WATERLOGGED, FACING);
     }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn)
    {
        return ModBlocks.UNDERWATER_CAMPFIRE_BLOCKENTITY.get().func_200968_a();
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType pathType)
    {
        // Always false, so pathfinding never treats the block as passable for any path type.
        return false;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
    {
        List<ItemStack> list = Lists.newArrayList();

        list.add(new ItemStack(ModBlocks.UNDERWATER_CAMPFIRE.get(), 1));

        return list;
    }

    public static boolean canBeLit(BlockState blockState)
    {
        // True only for an unlit block of this mod's underwater campfire; any other block, even
        // with a LIT property, gives false.
        return blockState.func_177230_c() == ModBlocks.UNDERWATER_CAMPFIRE.get() && blockState.func_206871_b().containsKey(LIT) && !blockState.func_177229_b(LIT);
    }

    public static final BooleanProperty LIT = BlockStateProperties.field_208190_q;
    public static final BooleanProperty SIGNAL_FIRE = BlockStateProperties.field_222516_y;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    /**
     * Collision shape: full 16x16 footprint, 7 pixels tall.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D);
    /**
     * A 4x4-pixel column through the centre, full height; isLitCampfireInRange uses it to decide
     * whether a block stops rising smoke.
     */
    private static final VoxelShape SMOKEY_SHAPE = Block.func_208617_a(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);
    private final boolean emitsParticles;
    private final int fireDamage;
}
