// Stand-in for NeoForge's PotionBrewEvent: the brewing stand's slots around a brewing step.
package net.neoforged.neoforge.event.brewing;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PotionBrewEvent extends Event {
    private final List<ItemStack> stacks;

    protected PotionBrewEvent(List<ItemStack> stacks) {
        this.stacks = stacks;
    }

    public ItemStack getItem(int index) {
        return stacks.get(index);
    }

    public void setItem(int index, ItemStack stack) {
        stacks.set(index, stack);
    }

    public static class Pre extends PotionBrewEvent implements ICancellableEvent {
        public Pre(List<ItemStack> stacks) {
            super(stacks);
        }
    }
}
