// Stand-in for Minecraft's Shapes: turns a north-side shape into one per horizontal direction.
package net.minecraft.world.phys.shapes;

import java.util.Map;

import net.minecraft.core.Direction;

public final class Shapes {
    private Shapes() {
    }

    /**
     * Coordinates run from 0 to 16 here, while Minecraft's shapes span 0 to 1.
     */
    public static Map<Direction, VoxelShape> rotateHorizontal(VoxelShape s) {
        return Map.of(
                Direction.NORTH, s,
                Direction.EAST, new VoxelShape(16 - s.maxZ(), s.minY(), s.minX(), 16 - s.minZ(), s.maxY(), s.maxX()),
                Direction.SOUTH, new VoxelShape(16 - s.maxX(), s.minY(), 16 - s.maxZ(), 16 - s.minX(), s.maxY(), 16 - s.minZ()),
                Direction.WEST, new VoxelShape(s.minZ(), s.minY(), 16 - s.maxX(), s.maxZ(), s.maxY(), 16 - s.minX()));
    }
}
