/*
 * Builds a fence-like block whose four side flags are set when it is placed, by reading each
 * horizontal neighbour, and kept up to date by updateShape as those neighbours change. Both paths
 * share connectsTo, so placing and updating follow the same rule. Any HedgeBlock counts, whatever
 * its wood, so a birch hedge joins an oak hedge.
 */
package be.albelia.mod.winnetriesexpansionmod.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A leafy fence-like block that joins other hedges and solid blocks beside it.
 */
public class HedgeBlock extends CrossCollisionBlock {
    public HedgeBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only the four side flags are added to this block's state definition.
        builder.add(NORTH, EAST, SOUTH, WEST);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = defaultBlockState();
        // PROPERTY_BY_DIRECTION has only horizontal keys, so each of the four neighbours beside
        // the clicked position is read once.
        for (Map.Entry<Direction, BooleanProperty> side : PROPERTY_BY_DIRECTION.entrySet()) {
            BlockState neighbour = context.getLevel().getBlockState(context.getClickedPos().relative(side.getKey()));
            state = state.setValue(side.getValue(), connectsTo(neighbour));
        }
        return state;
    }

    /**
     * Only the side facing the changed neighbour is recomputed. Changes above or below leave the
     * state as it is.
     */
    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
                                     Direction direction, BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
        // PROPERTY_BY_DIRECTION has no vertical keys, so UP or DOWN gives null here.
        BooleanProperty side = PROPERTY_BY_DIRECTION.get(direction);
        return side == null ? state : state.setValue(side, connectsTo(neighbourState));
    }

    private static boolean connectsTo(BlockState neighbour) {
        // The HedgeBlock check comes first, so a hedge joins another hedge whether or not it is
        // solid. In BuildingBlocksTest, glass to the west leaves WEST false and an oak log to the
        // east sets EAST true.
        return neighbour.getBlock() instanceof HedgeBlock || neighbour.isSolid();
    }
}
