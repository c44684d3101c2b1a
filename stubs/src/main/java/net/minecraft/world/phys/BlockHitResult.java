// Stand-in for Minecraft's BlockHitResult: the block a player's use is aimed at.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos getBlockPos) {
}
