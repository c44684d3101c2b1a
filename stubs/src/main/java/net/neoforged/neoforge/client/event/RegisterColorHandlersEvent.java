// Stand-in for NeoForge's RegisterColorHandlersEvent: collects the tint sources of blocks on the client.
package net.neoforged.neoforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class BlockTintSources extends RegisterColorHandlersEvent {
        private final Map<Block, List<BlockTintSource>> tints;

        public BlockTintSources(Map<Block, List<BlockTintSource>> tints) {
            this.tints = tints;
        }

        public void register(List<BlockTintSource> sources, Block... blocks) {
            for (Block block : blocks) {
                tints.put(block, sources);
            }
        }
    }
}
