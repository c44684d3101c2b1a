/*
 * Checks building blocks: where a vertical slab is placed and its shape, which faces glass stairs
 * hide, how hedges connect, and the ladder and iron bars whose shape and state depend on
 * VANILLA_3D_BLOCKS. Each test builds its own ServerLevel. The place helpers click the UP face
 * while facing north, so blocks that read the clicked face take the top-face path. Rail properties
 * are looked up by name because their Property objects are not reachable from here.
 */
package be.albelia.mod.winnetriesexpansionmod;

import static be.albelia.mod.winnetriesexpansionmod.ModHost.block;
import static be.albelia.mod.winnetriesexpansionmod.ModHost.withOff;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.albelia.mod.winnetriesexpansionmod.block.VerticalSlabBlock;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

class BuildingBlocksTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @Test
    void verticalSlabStandsAgainstTheClickedSideOrFarFromThePlayer() {
        ServerLevel level = new ServerLevel(1);
        Block slab = block("oak_vertical_slab");
        // The EAST face is clicked, so facing is its opposite, WEST, and the half fills x 0 to 8.
        // A click on top while facing SOUTH uses the horizontal direction, which puts the half at
        // z 8 to 16.
        BlockState againstWest = slab.getStateForPlacement(new BlockPlaceContext(level, POS, Direction.EAST, Direction.NORTH));
        BlockState onTop = slab.getStateForPlacement(new BlockPlaceContext(level, POS, Direction.UP, Direction.SOUTH));

        assertEquals(Direction.WEST, againstWest.getValue(VerticalSlabBlock.FACING));
        assertEquals(Block.box(0, 0, 0, 8, 16, 16), againstWest.getShape(level, POS));
        assertEquals(Block.box(0, 0, 8, 16, 16, 16), onTop.getShape(level, POS));
    }

    @Test
    void glassStairsHideFacesOnlyAgainstTheSameGlass() {
        BlockState stairs = block("red_stained_glass_stairs").defaultBlockState();
        assertTrue(stairs.skipRendering(stairs, Direction.UP));
        // Red stained glass is the parent of red glass stairs, so the face is hidden. Plain glass
        // and the plain glass stairs are other blocks, and the test expects faces against them to
        // be drawn.
        assertTrue(stairs.skipRendering(Blocks.STAINED_GLASS.pick(DyeColor.RED).defaultBlockState(), Direction.UP));
        assertFalse(stairs.skipRendering(Blocks.GLASS.defaultBlockState(), Direction.UP));
        assertFalse(stairs.skipRendering(block("glass_stairs").defaultBlockState(), Direction.UP));
    }

    @Test
    void hedgesJoinHedgesAndSolidBlocks() {
        ServerLevel level = new ServerLevel(1);
        level.setBlock(POS.relative(Direction.NORTH), block("oak_hedge").defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(POS.relative(Direction.WEST), Blocks.GLASS.defaultBlockState(), Block.UPDATE_ALL);
        // The birch hedge has an oak hedge to the north and glass to the west. Only NORTH is set,
        // because hedges of any wood join and glass does not count as solid. The north hedge gains
        // SOUTH through the neighbour update from setBlock.
        place(level, block("birch_hedge"));
        assertEquals(List.of(true, false, false, false), connections(level.getBlockState(POS)));
        assertEquals(List.of(false, false, true, false), connections(level.getBlockState(POS.relative(Direction.NORTH))));

        // The log goes in first and sets EAST; swapping the north hedge for air then clears NORTH,
        // leaving only EAST.
        level.setBlock(POS.relative(Direction.EAST), Blocks.OAK_LOG.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(POS.relative(Direction.NORTH), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(List.of(false, true, false, false), connections(level.getBlockState(POS)));
    }

    @Test
    void ladderShapeIsAThinPanelWhileVanilla3dBlocksAreOn() {
        ModHost.load();
        BlockState ladder = Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, Direction.EAST);
        ServerLevel level = new ServerLevel(1);
        // With the switch on, an east-facing ladder is 1 pixel thick; with it off, it is 3 pixels.
        assertEquals(Block.box(0, 0, 0, 1, 16, 16), ladder.getShape(level, POS));
        withOff(WemConfig.VANILLA_3D_BLOCKS, () -> assertEquals(Block.box(0, 0, 0, 3, 16, 16), ladder.getShape(level, POS)));
    }

    @Test
    void ironBarsShowRailsWhereTheirColumnEnds() {
        ModHost.load();
        ServerLevel level = new ServerLevel(1);
        level.setBlock(POS.relative(Direction.SOUTH), Blocks.OAK_LOG.defaultBlockState(), Block.UPDATE_ALL);
        place(level, Blocks.IRON_BARS);
        // With a log to the south and nothing above, both column rails show and no top edge does.
        assertEquals(List.of(true, true, false, false, false, false), rails(level.getBlockState(POS)));

        level.setBlock(POS.above(), Blocks.IRON_BARS.defaultBlockState(), Block.UPDATE_ALL);
        // With bars above, the lower block loses its top rail but keeps the bottom one, and the
        // test expects wem_top_south on, the side where the log stands.
        assertEquals(List.of(false, true, false, false, true, false), rails(level.getBlockState(POS)));
        // Placing the upper bars again through getStateForPlacement gives a top rail, with nothing
        // above them, and no bottom rail, with bars below.
        place(level.getBlockState(POS.above()).getBlock(), level, POS.above());
        assertEquals(List.of(true, false, false, false, false, false), rails(level.getBlockState(POS.above())));

        withOff(WemConfig.VANILLA_3D_BLOCKS, () -> {
            // With the switch off, the expected rails match the first placement even though bars
            // now stand above.
            place(level, Blocks.IRON_BARS);
            assertEquals(List.of(true, true, false, false, false, false), rails(level.getBlockState(POS)));
        });
    }

    private static void place(ServerLevel level, Block block) {
        place(block, level, POS);
    }

    private static void place(Block block, ServerLevel level, BlockPos pos) {
        level.setBlock(pos, block.getStateForPlacement(new BlockPlaceContext(level, pos, Direction.UP, Direction.NORTH)), Block.UPDATE_ALL);
    }

    private static List<Boolean> connections(BlockState state) {
        return List.of(state.getValue(CrossCollisionBlock.NORTH), state.getValue(CrossCollisionBlock.EAST),
                state.getValue(CrossCollisionBlock.SOUTH), state.getValue(CrossCollisionBlock.WEST));
    }

    /**
     * wem_top_rail, wem_bottom_rail, then the top edges north, east, south and west.
     */
    private static List<Object> rails(BlockState state) {
        return List.of("top_rail", "bottom_rail", "top_north", "top_east", "top_south", "top_west").stream()
                .<Object>map(name -> state.getValue(property(state, "wem_" + name))).toList();
    }

    private static Property<?> property(BlockState state, String name) {
        // orElseThrow fails the test if the state has no property of that name.
        return state.getProperties().stream().filter(p -> p.getName().equals(name)).findFirst().orElseThrow();
    }
}
