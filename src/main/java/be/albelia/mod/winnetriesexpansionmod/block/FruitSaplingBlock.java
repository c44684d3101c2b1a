package be.albelia.mod.winnetriesexpansionmod.block;

import be.albelia.mod.winnetriesexpansionmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sapling of a fruit tree. On a random tick it may grow into a small tree in place: an oak log trunk
 * with the fruit's leaves around its top.
 */
public class FruitSaplingBlock extends Block {
    /**
     * One random tick in this many grows the tree.
     */
    private static final int GROW_CHANCE = 7;
    private static final int TRUNK_HEIGHT = 4;

    private final String fruitId;

    public FruitSaplingBlock(String fruitId, Properties properties) {
        super(properties);
        this.fruitId = fruitId;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.nextInt(GROW_CHANCE) != 0) {
            return;
        }
        for (int y = 0; y < TRUNK_HEIGHT; y++) {
            level.setBlock(pos.offset(0, y, 0), Blocks.OAK_LOG.defaultBlockState(), Block.UPDATE_ALL);
        }
        // Leaves fill a 3x3 box from two blocks above the sapling to one above the trunk's top, only
        // where there is air, so the trunk keeps its logs.
        BlockState leaves = ModBlocks.BLOCKS_BY_ID.get(fruitId + "_leaves").get().defaultBlockState();
        for (BlockPos leafPos : BlockPos.betweenClosed(pos.offset(-1, TRUNK_HEIGHT - 2, -1), pos.offset(1, TRUNK_HEIGHT, 1))) {
            if (level.isEmptyBlock(leafPos)) {
                level.setBlock(leafPos, leaves, Block.UPDATE_ALL);
            }
        }
    }
}
