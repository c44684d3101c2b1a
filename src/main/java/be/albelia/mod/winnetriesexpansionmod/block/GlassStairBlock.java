package be.albelia.mod.winnetriesexpansionmod.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Glass stairs draw no face against the same stairs or against their parent glass, as glass does
 * against glass.
 */
public class GlassStairBlock extends StairBlock {
    private final Block parent;

    public GlassStairBlock(BlockState baseState, Properties properties) {
        super(baseState, properties);
        this.parent = baseState.getBlock();
    }

    @Override
    protected boolean skipRendering(BlockState state, BlockState adjacentState, Direction direction) {
        return adjacentState.is(this) || adjacentState.is(parent) || super.skipRendering(state, adjacentState, direction);
    }
}
