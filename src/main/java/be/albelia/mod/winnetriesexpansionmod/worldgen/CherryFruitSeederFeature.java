/*
 * Seeds hanging cherry fruit under the leaves of cherry trees that already stand in a 16 by 16
 * column area starting at the feature origin. place finds trunk bases by scanning each column from
 * up to 18 blocks below the world-surface height up to that height. It then hands each base to
 * seedCherryTree, which places fruit under leaves in a box above it. The feature reports success
 * only if at least one tree received fruit.
 */
package be.albelia.mod.winnetriesexpansionmod.worldgen;

import be.albelia.mod.winnetriesexpansionmod.registry.ModBlocks;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public final class CherryFruitSeederFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * This limit applies to each tree, not to the whole area.
     */
    private static final int MAX_INITIAL_CHERRIES = 5;
    private static final int TRUNK_SEARCH_DEPTH = 18;

    public CherryFruitSeederFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        int minX = origin.getX();
        int minZ = origin.getZ();
        int minBuildY = level.getMinY();

        Set<BlockPos> trunks = new HashSet<>();
        for (int dx = 0; dx < 16; dx++) {
            for (int dz = 0; dz < 16; dz++) {
                int x = minX + dx;
                int z = minZ + dz;
                int surfaceY = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z);
                // The scan stays at or above the world's minimum height, so a surface at 70 scans
                // 52 to 70, while a surface near the bottom starts at the minimum.
                int startY = Math.max(minBuildY, surfaceY - TRUNK_SEARCH_DEPTH);
                for (int y = startY; y <= surfaceY; y++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (!level.getBlockState(pos).is(Blocks.CHERRY_LOG)) {
                        continue;
                    }
                    // Trunk base: no log and no air below, another log above. A branch bend has
                    // air below and is part of a tree already found.
                    if (!level.getBlockState(pos.below()).is(Blocks.CHERRY_LOG)
                            && !level.isEmptyBlock(pos.below())
                            && level.getBlockState(pos.above()).is(Blocks.CHERRY_LOG)) {
                        // The set stores equal positions once; the break keeps only the lowest
                        // matching log in each column.
                        trunks.add(pos.immutable());
                        break;
                    }
                }
            }
        }

        boolean placedAny = false;
        for (BlockPos trunk : trunks) {
            if (seedCherryTree(level, random, trunk)) {
                placedAny = true;
            }
        }
        return placedAny;
    }

    /**
     * Returns true when at least one fruit block was placed for this tree.
     */
    private static boolean seedCherryTree(WorldGenLevel level, RandomSource random, BlockPos origin) {
        Block cherryFruit = ModBlocks.BLOCKS_BY_ID.get("cherry_hanging_fruit").get();
        int placed = 0;

        // Covers 9 by 10 by 9 positions, from one to ten blocks above the base and four blocks to
        // each side.
        for (BlockPos leafPos : BlockPos.betweenClosed(origin.offset(-4, 1, -4), origin.offset(4, 10, 4))) {
            if (!level.getBlockState(leafPos).is(Blocks.CHERRY_LEAVES)) {
                continue;
            }
            BlockPos fruitPos = leafPos.below();
            // Only an empty block directly below a leaf qualifies, and even then it gets fruit
            // with a one-in-four chance.
            if (!level.isEmptyBlock(fruitPos) || random.nextInt(4) != 0) {
                continue;
            }
            // Sends the change to clients without triggering neighbour updates.
            level.setBlock(fruitPos, cherryFruit.defaultBlockState(), Block.UPDATE_CLIENTS);
            placed++;
            // Once five fruits are placed, the remaining leaves in the box are not examined.
            if (placed >= MAX_INITIAL_CHERRIES) {
                break;
            }
        }
        return placed > 0;
    }
}
