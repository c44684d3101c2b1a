// Stand-in for Minecraft's BlockPos: an immutable block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int x, int y, int z) {
    /**
     * Builds a list of new positions with x varying fastest, then z, then y; for example, (0,0,0)
     * to (1,0,1) gives (0,0,0), (1,0,0), (0,0,1), (1,0,1). An axis where from exceeds to yields
     * nothing here. Minecraft orders the two corners itself with min and max, and reuses one
     * mutable position while iterating.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
        List<BlockPos> positions = new ArrayList<>();
        for (int y = from.y; y <= to.y; y++) {
            for (int z = from.z; z <= to.z; z++) {
                for (int x = from.x; x <= to.x; x++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }

    public int getX() {
        return x;
    }

    public int getZ() {
        return z;
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos relative(Direction direction) {
        return offset(direction.x, direction.y, direction.z);
    }

    public BlockPos above() {
        return relative(Direction.UP);
    }

    public BlockPos below() {
        return relative(Direction.DOWN);
    }

    public BlockPos immutable() {
        return this;
    }
}
