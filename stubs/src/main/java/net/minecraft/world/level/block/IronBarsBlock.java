// Stand-in for Minecraft's IronBarsBlock: joins bars and solid blocks beside it on placement and neighbour updates.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class IronBarsBlock extends CrossCollisionBlock {
    public IronBarsBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // No WATERLOGGED property here, unlike Minecraft's bars.
        builder.add(NORTH, EAST, SOUTH, WEST);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = defaultBlockState();
        for (Map.Entry<Direction, BooleanProperty> side : PROPERTY_BY_DIRECTION.entrySet()) {
            BlockState neighbour = context.getLevel().getBlockState(context.getClickedPos().relative(side.getKey()));
            state = state.setValue(side.getValue(), attachsTo(neighbour));
        }
        return state;
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
                                     Direction direction, BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
        BooleanProperty side = PROPERTY_BY_DIRECTION.get(direction);
        return side == null ? state : state.setValue(side, attachsTo(neighbourState));
    }

    private static boolean attachsTo(BlockState neighbour) {
        // Joins any solid block and other bars; Minecraft instead checks that the neighbour's
        // facing side is sturdy, also joins walls, and skips exceptions such as leaves.
        return neighbour.getBlock() instanceof IronBarsBlock || neighbour.isSolid();
    }
}
