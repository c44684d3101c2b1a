// Stand-in for NeoForge's BlockDropsEvent: the item entities a broken block is about to drop.
package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public class BlockDropsEvent extends Event {
    private final BlockState state;
    private final List<ItemEntity> drops;

    public BlockDropsEvent(BlockState state, List<ItemEntity> drops) {
        this.state = state;
        this.drops = drops;
    }

    public BlockState getState() {
        return state;
    }

    public List<ItemEntity> getDrops() {
        return drops;
    }
}
