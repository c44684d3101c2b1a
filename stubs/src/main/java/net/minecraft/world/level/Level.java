// Stand-in for Minecraft's Level: a map of positions to block states, with the entities added to it.
// setBlock with flag 1 lets the six neighbours update their shape against the new state.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class Level implements LevelReader, ScheduledTickAccess {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<ItemEntity> entities = new ArrayList<>();
    private final boolean clientSide;
    private final RandomSource random;
    protected long gameTime;

    public Level(boolean clientSide, long seed) {
        this.clientSide = clientSide;
        this.random = RandomSource.create(seed);
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        // Neighbour shapes are updated only with flag 1 here; in Minecraft shape updates run
        // unless flag 16 is set, and flag 1 sends neighbour-changed notices.
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.relative(direction);
                BlockState neighbour = getBlockState(neighbourPos);
                if (!neighbour.isAir()) {
                    blocks.put(neighbourPos, neighbour.updateShape(this, this, neighbourPos, direction.getOpposite(), pos, state, random));
                }
            }
        }
        return true;
    }

    @Override
    public int getMinY() {
        // Fixed at -64 for every level here; Minecraft takes it from the dimension type.
        return -64;
    }

    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        return blocks.entrySet().stream()
                .filter(entry -> entry.getKey().x() == x && entry.getKey().z() == z && !entry.getValue().isAir())
                .mapToInt(entry -> entry.getKey().y() + 1)
                .max().orElse(getMinY());
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void addFreshEntity(ItemEntity entity) {
        entities.add(entity);
    }

    public List<ItemEntity> getEntities() {
        return entities;
    }
}
