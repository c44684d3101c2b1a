// Stand-in for Minecraft's Item: default data components and the item it turns into once used up.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;

public class Item {
    final Map<DataComponentType<?>, Object> components;
    final Item usingConvertsTo;

    public Item(Properties properties) {
        // The item keeps the Properties' own map, so components added to that Properties later
        // also show on this item; Minecraft builds a fixed component map.
        components = properties.components;
        usingConvertsTo = properties.usingConvertsTo;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        private Item usingConvertsTo;

        /** Stack sizes are not enforced here. */
        public Properties stacksTo(int size) {
            return this;
        }

        public Properties food(FoodProperties food, Consumable consumable) {
            return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable);
        }

        public Properties usingConvertsTo(Item item) {
            usingConvertsTo = item;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
