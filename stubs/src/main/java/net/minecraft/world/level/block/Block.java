// Stand-in for Minecraft's Block: builds its states from the properties it declares.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_ALL = 3;
    private final BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        defaultState = BlockState.defaultOf(this, builder);
    }

    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** A box centred in x and y, size wide and high, from minZ to maxZ. */
    public static VoxelShape boxZ(double size, double minZ, double maxZ) {
        return box(8 - size / 2, 8 - size / 2, minZ, 8 + size / 2, 8 + size / 2, maxZ);
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Adds the entity even on the client or for an empty stack; Minecraft drops nothing in
        // those cases.
        level.addFreshEntity(new ItemEntity(stack));
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultState;
    }
}
