// Stand-in for Minecraft's FeaturePlaceContext.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

/**
 * Lacks the config and chunk generator of Minecraft's context.
 */
public record FeaturePlaceContext<FC>(WorldGenLevel level, RandomSource random, BlockPos origin) {
}
