/*
 * Adds six boolean block state properties to every block built from `IronBarsBlock` and keeps them
 * in step with the blocks directly above and below. Placement and every neighbour shape update
 * take the vanilla result and pass it through `wem$withVerticalRailState`. With the vanilla 3D
 * blocks module on, the rail flags mark where a vertical run of recognised metal bars ends, and
 * the per-side top flags mark where this block's horizontal connection differs from the bars
 * above. With the module off, the flags take fixed values whatever the neighbours are.
 */
package be.albelia.mod.winnetriesexpansionmod.mixin;

import be.albelia.mod.winnetriesexpansionmod.WemConfig;
import be.albelia.mod.winnetriesexpansionmod.WemModule;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IronBarsBlock.class)
public abstract class MetalBarsBlockMixin {
    /**
     * True when no recognised metal bars sit directly above this block.
     */
    @Unique
    private static final BooleanProperty WEM_TOP_RAIL = BooleanProperty.create("wem_top_rail");

    /**
     * True when no recognised metal bars sit directly below this block.
     */
    @Unique
    private static final BooleanProperty WEM_BOTTOM_RAIL = BooleanProperty.create("wem_bottom_rail");

    /**
     * True when this block's north connection differs from the bars above; false whenever nothing
     * recognised is above. The east, south and west flags follow the same rule.
     */
    @Unique
    private static final BooleanProperty WEM_TOP_NORTH = BooleanProperty.create("wem_top_north");

    @Unique
    private static final BooleanProperty WEM_TOP_EAST = BooleanProperty.create("wem_top_east");

    @Unique
    private static final BooleanProperty WEM_TOP_SOUTH = BooleanProperty.create("wem_top_south");

    @Unique
    private static final BooleanProperty WEM_TOP_WEST = BooleanProperty.create("wem_top_west");

    /**
     * Runs at the tail, after vanilla has added its own properties, so the new ones are appended
     * to the state definition of every block built from this class.
     */
    @Inject(method = "createBlockStateDefinition", at = @At("TAIL"))
    private void wem$addVerticalRailState(StateDefinition.Builder<Block, BlockState> builder, CallbackInfo ci) {
        builder.add(WEM_TOP_RAIL, WEM_BOTTOM_RAIL, WEM_TOP_NORTH, WEM_TOP_EAST, WEM_TOP_SOUTH, WEM_TOP_WEST);
    }

    /**
     * Runs on the returned state, after vanilla has chosen the side connections, so the comparison
     * with the block above uses the final values; a null result or a state without these
     * properties is returned unchanged.
     */
    @Inject(method = "getStateForPlacement", at = @At("RETURN"), cancellable = true)
    private void wem$setVerticalRailStateOnPlacement(BlockPlaceContext context, CallbackInfoReturnable<BlockState> cir) {
        BlockState state = cir.getReturnValue();
        if (state == null || !state.hasProperty(WEM_TOP_RAIL) || !state.hasProperty(WEM_BOTTOM_RAIL) || !state.hasProperty(WEM_TOP_NORTH)) return;
        cir.setReturnValue(wem$withVerticalRailState(state, context.getLevel(), context.getClickedPos()));
    }

    /**
     * Runs for a change from any direction, including up and down, so placing or breaking bars
     * above or below refreshes the rail flags; it reads the level again rather than using
     * `neighbourState`.
     */
    @Inject(method = "updateShape", at = @At("RETURN"), cancellable = true)
    private void wem$refreshVerticalRailState(
        BlockState state,
        LevelReader level,
        ScheduledTickAccess ticks,
        BlockPos pos,
        Direction directionToNeighbour,
        BlockPos neighbourPos,
        BlockState neighbourState,
        RandomSource random,
        CallbackInfoReturnable<BlockState> cir
    ) {
        BlockState result = cir.getReturnValue();
        if (result == null || !result.hasProperty(WEM_TOP_RAIL) || !result.hasProperty(WEM_BOTTOM_RAIL) || !result.hasProperty(WEM_TOP_NORTH)) return;
        cir.setReturnValue(wem$withVerticalRailState(result, level, pos));
    }

    @Unique
    private static BlockState wem$withVerticalRailState(BlockState state, LevelReader level, BlockPos pos) {
        // Module off: both rails are shown and no side flag is set, whatever the neighbours are.
        if (!WemConfig.isModuleEnabled(WemModule.VANILLA_3D_BLOCKS)) {
            return state
                .setValue(WEM_TOP_RAIL, true)
                .setValue(WEM_BOTTOM_RAIL, true)
                .setValue(WEM_TOP_NORTH, false)
                .setValue(WEM_TOP_EAST, false)
                .setValue(WEM_TOP_SOUTH, false)
                .setValue(WEM_TOP_WEST, false);
        }

        BlockState above = level.getBlockState(pos.above());
        BlockState below = level.getBlockState(pos.below());
        boolean hasMetalBarsAbove = wem$isMetalBars(above);
        boolean hasMetalBarsBelow = wem$isMetalBars(below);
        // `hasMetalBarsAbove` is checked first, so `above.getValue` is reached only for a
        // recognised bars block. Example: this block connects north and the bars above do not, so
        // `topNorth` is true; if both connect north it is false.
        boolean topNorth = hasMetalBarsAbove && state.getValue(IronBarsBlock.NORTH) != above.getValue(IronBarsBlock.NORTH);
        boolean topEast = hasMetalBarsAbove && state.getValue(IronBarsBlock.EAST) != above.getValue(IronBarsBlock.EAST);
        boolean topSouth = hasMetalBarsAbove && state.getValue(IronBarsBlock.SOUTH) != above.getValue(IronBarsBlock.SOUTH);
        boolean topWest = hasMetalBarsAbove && state.getValue(IronBarsBlock.WEST) != above.getValue(IronBarsBlock.WEST);

        // Example: a lone bars block with nothing above or below gets both rails true and all side
        // flags false; the middle block of a column of three identical bars gets both rails false.
        return state
            .setValue(WEM_TOP_RAIL, !hasMetalBarsAbove)
            .setValue(WEM_BOTTOM_RAIL, !hasMetalBarsBelow)
            .setValue(WEM_TOP_NORTH, topNorth)
            .setValue(WEM_TOP_EAST, topEast)
            .setValue(WEM_TOP_SOUTH, topSouth)
            .setValue(WEM_TOP_WEST, topWest);
    }

    @Unique
    private static boolean wem$isMetalBars(BlockState state) {
        // Recognition goes by registry id, not class: only the listed paths in the "minecraft"
        // namespace match, so a block from another namespace or with an unlisted path counts as
        // not metal bars, even if it is built from `IronBarsBlock`.
        Identifier key = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        return key != null && "minecraft".equals(key.getNamespace()) && switch (key.getPath()) {
            case "iron_bars",
                "copper_bars",
                "exposed_copper_bars",
                "weathered_copper_bars",
                "oxidized_copper_bars",
                "waxed_copper_bars",
                "waxed_exposed_copper_bars",
                "waxed_weathered_copper_bars",
                "waxed_oxidized_copper_bars" -> true;
            default -> false;
        };
    }
}
