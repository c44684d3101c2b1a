package be.albelia.mod.winnetriesexpansionmod.block;

import be.albelia.mod.winnetriesexpansionmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Leaves of a fruit tree. On a random tick they may grow their fruit into the air right below.
 */
public class FruitLeavesBlock extends LeavesBlock {
    /**
     * One random tick in this many grows a fruit.
     */
    private static final int FRUIT_CHANCE = 10;

    private final String fruitId;

    public FruitLeavesBlock(String fruitId, Properties properties) {
        super(properties);
        this.fruitId = fruitId;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        super.randomTick(state, level, pos, random);
        BlockPos fruitPos = pos.below();
        if (!level.isEmptyBlock(fruitPos) || random.nextInt(FRUIT_CHANCE) != 0) {
            return;
        }
        Block fruit = ModBlocks.BLOCKS_BY_ID.get(fruitId + "_hanging_fruit").get();
        level.setBlock(fruitPos, fruit.defaultBlockState(), Block.UPDATE_ALL);
    }
}
