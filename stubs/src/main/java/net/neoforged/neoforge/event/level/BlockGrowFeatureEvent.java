// Stand-in for NeoForge's BlockGrowFeatureEvent: a sapling or fungus is about to grow a configured feature.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.bus.api.Event;

public class BlockGrowFeatureEvent extends Event {
    private final Level level;
    private final BlockPos pos;
    private final Holder<ConfiguredFeature<?, ?>> feature;

    public BlockGrowFeatureEvent(Level level, BlockPos pos, Holder<ConfiguredFeature<?, ?>> feature) {
        this.level = level;
        this.pos = pos;
        this.feature = feature;
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    /**
     * Fixed in this stub; NeoForge's event lets listeners replace it through setFeature.
     */
    public Holder<ConfiguredFeature<?, ?>> getFeature() {
        return feature;
    }
}
