// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.Consumable;

public final class Items {
    /**
     * Only MILK_BUCKET carries a component here; Minecraft gives foods such as APPLE and CARROT
     * food and consumable components.
     */
    public static final Item APPLE = new Item(new Item.Properties());
    public static final Item BEETROOT = new Item(new Item.Properties());
    public static final Item CACTUS = new Item(new Item.Properties());
    public static final Item CARROT = new Item(new Item.Properties());
    public static final Item CHORUS_FRUIT = new Item(new Item.Properties());
    public static final Item MELON_SLICE = new Item(new Item.Properties());
    public static final Item PUMPKIN = new Item(new Item.Properties());
    public static final Item SUGAR = new Item(new Item.Properties());
    public static final Item COCOA_BEANS = new Item(new Item.Properties());
    public static final Item BRICK = new Item(new Item.Properties());
    public static final Item GLASS_BOTTLE = new Item(new Item.Properties());
    public static final Item POTION = new Item(new Item.Properties());
    public static final Item MILK_BUCKET = new Item(new Item.Properties()
            .component(DataComponents.CONSUMABLE, Consumable.builder().build()));

    private Items() {
    }
}
