/*
 * Gives ladders a different outline shape while the vanilla 3D blocks module is on. A shape built
 * from `Block.boxZ` is rotated once for each horizontal direction. `getShape` then returns the
 * entry for the ladder's facing instead of running the vanilla body.
 */
package be.albelia.mod.winnetriesexpansionmod.mixin;

import be.albelia.mod.winnetriesexpansionmod.WemConfig;
import be.albelia.mod.winnetriesexpansionmod.WemModule;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LadderBlock.class)
public abstract class LadderBlockMixin {
    /**
     * Built once when the class loads, so each shape query is only a map lookup by direction.
     */
    private static final Map<Direction, VoxelShape> WEM_THIN_LADDER_SHAPES =
        Shapes.rotateHorizontal(Block.boxZ(16.0D, 15.0D, 16.0D));

    /**
     * Injected at the head and cancellable: setting a return value skips the vanilla method, and
     * when the module is off nothing is set and vanilla computes the shape.
     */
    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    private void wem$useThin3dLadderShape(
        BlockState state,
        BlockGetter level,
        BlockPos pos,
        CollisionContext context,
        CallbackInfoReturnable<VoxelShape> cir
    ) {
        if (WemConfig.isModuleEnabled(WemModule.VANILLA_3D_BLOCKS)) {
            cir.setReturnValue(WEM_THIN_LADDER_SHAPES.get(state.getValue(LadderBlock.FACING)));
        }
    }
}
