/*
 * Builds all items of the mod in a static initializer. It first creates a block item for each
 * block in ModBlocks.BLOCKS_BY_ID, except hanging fruit, and then one item for each id in
 * STANDALONE_ITEMS. registerStandaloneItem picks each item's stack size, food and drinking
 * behaviour from its id, using the id sets and the shared food and consumable constants below.
 * Both LinkedHashMaps keep registration order, and ModCreativeTabs reads them to fill the tab.
 * Only blocks present in ModBlocks.BLOCKS_BY_ID when this class initializes get items.
 */
package be.albelia.mod.winnetriesexpansionmod.registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.consume_effects.TeleportRandomlyConsumeEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("winnetriesexpansionmod");
    /**
     * Keyed by block id, which is also the item id. This lets the creative tab apply the same
     * isContentEnabled check to blocks and items.
     */
    public static final Map<String, DeferredItem<BlockItem>> BLOCK_ITEMS_BY_ID = new LinkedHashMap<>();
    /**
     * Holds only the items from STANDALONE_ITEMS, never block items.
     */
    public static final Map<String, DeferredItem<? extends Item>> ITEMS_BY_ID = new LinkedHashMap<>();

    /**
     * The order of this list is the order in which items are registered and appear in the creative
     * tab.
     */
    private static final List<String> STANDALONE_ITEMS = List.of(
            "apple_juice_bottle",
            "bland_apple_juice_bottle",
            "beetroot_juice_bottle",
            "bland_beetroot_juice_bottle",
            "black_brick",
            "black_stained_clayball",
            "blue_brick",
            "blue_stained_clayball",
            "brown_brick",
            "brown_stained_clayball",
            "cactus_juice_bottle",
            "bland_cactus_juice_bottle",
            "carrot_juice_bottle",
            "bland_carrot_juice_bottle",
            "cherry_juice_bottle",
            "bland_cherry_juice_bottle",
            "chocolate_milk_bottle",
            "chorusfruit_juice_bottle",
            "bland_chorusfruit_juice_bottle",
            "cyan_brick",
            "cyan_stained_clayball",
            "gray_brick",
            "gray_stained_clayball",
            "green_brick",
            "green_stained_clayball",
            "lemon_juice_bottle",
            "bland_lemon_juice_bottle",
            "bland_orange_juice_bottle",
            "bland_peach_juice_bottle",
            "bland_pear_juice_bottle",
            "lightblue_brick",
            "lightblue_stained_clayball",
            "lime_brick",
            "lime_stained_clayball",
            "magenta_brick",
            "magenta_stained_clayball",
            "melon_juice_bottle",
            "bland_melon_juice_bottle",
            "orange_juice_bottle",
            "peach_juice_bottle",
            "pear_juice_bottle",
            "milk_bottle",
            "orange",
            "peach",
            "pear",
            "plum",
            "orange_brick",
            "orange_stained_clayball",
            "pink_brick",
            "pink_stained_clayball",
            "plum_juice_bottle",
            "bland_plum_juice_bottle",
            "sweetened_milk_bottle",
            "cherry",
            "lemon",
            "pumpkin_juice_bottle",
            "bland_pumpkin_juice_bottle",
            "purple_brick",
            "purple_stained_clayball",
            "red_brick",
            "red_stained_clayball",
            "silver_brick",
            "silver_stained_clayball",
            "white_brick",
            "white_stained_clayball",
            "yellow_brick",
            "yellow_stained_clayball"
    );

    /**
     * Drinkable juices that give food and a speed effect. The bland variants are deliberately
     * absent; they are caught by the earlier "bland_" branch anyway.
     */
    private static final Set<String> FINAL_JUICES = Set.of(
            "apple_juice_bottle",
            "orange_juice_bottle",
            "peach_juice_bottle",
            "pear_juice_bottle",
            "lemon_juice_bottle",
            "cherry_juice_bottle",
            "plum_juice_bottle",
            "beetroot_juice_bottle",
            "cactus_juice_bottle",
            "carrot_juice_bottle",
            "chorusfruit_juice_bottle",
            "melon_juice_bottle",
            "pumpkin_juice_bottle"
    );

    /**
     * Consulted only by the bland branch and the generic "_bottle" branch. Every bland id in
     * STANDALONE_ITEMS is listed here, so all bland bottles stack to 16. The milk and final-juice
     * branches set 16 directly.
     */
    private static final Set<String> STACKS_TO_SIXTEEN_BOTTLES = Set.of(
            "apple_juice_bottle",
            "orange_juice_bottle",
            "peach_juice_bottle",
            "pear_juice_bottle",
            "lemon_juice_bottle",
            "cherry_juice_bottle",
            "plum_juice_bottle",
            "beetroot_juice_bottle",
            "cactus_juice_bottle",
            "carrot_juice_bottle",
            "chorusfruit_juice_bottle",
            "melon_juice_bottle",
            "pumpkin_juice_bottle",
            "bland_apple_juice_bottle",
            "bland_orange_juice_bottle",
            "bland_peach_juice_bottle",
            "bland_pear_juice_bottle",
            "bland_lemon_juice_bottle",
            "bland_cherry_juice_bottle",
            "bland_plum_juice_bottle",
            "bland_beetroot_juice_bottle",
            "bland_cactus_juice_bottle",
            "bland_carrot_juice_bottle",
            "bland_chorusfruit_juice_bottle",
            "bland_melon_juice_bottle",
            "bland_pumpkin_juice_bottle",
            "milk_bottle",
            "sweetened_milk_bottle",
            "chocolate_milk_bottle");

        /**
         * Restores 2 hunger, and by vanilla's nutrition × modifier × 2 rule gives 2 × 0.2 × 2 =
         * 0.8 saturation. alwaysEdible lets it be drunk on a full hunger bar.
         */
        private static final FoodProperties FRUIT_JUICE_FOOD = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.2f)
            .alwaysEdible()
            .build();

        /**
         * 1 × 0.1 × 2 = 0.2 saturation, the weakest drink here.
         */
        private static final FoodProperties MILK_BOTTLE_FOOD = new FoodProperties.Builder()
            .nutrition(1)
            .saturationModifier(0.1f)
            .alwaysEdible()
            .build();

        /**
         * Same values as the fruit juice: 2 hunger and 0.8 saturation.
         */
        private static final FoodProperties SWEETENED_MILK_FOOD = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.2f)
            .alwaysEdible()
            .build();

        /**
         * 3 × 0.3 × 2 = 1.8 saturation, the strongest of the milk drinks.
         */
        private static final FoodProperties CHOCOLATE_MILK_FOOD = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.3f)
            .alwaysEdible()
            .build();

        /**
         * 1.6 seconds is 32 ticks of drinking. The effect is Speed I (amplifier 0) for 100 ticks,
         * that is 5 seconds, and probability 1.0 means it is applied on every drink.
         */
        private static final Consumable FRUIT_JUICE_CONSUMABLE = Consumable.builder()
            .consumeSeconds(1.6F)
            .animation(ItemUseAnimation.DRINK)
            .sound(SoundEvents.GENERIC_DRINK)
            .hasConsumeParticles(false)
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.SPEED, 100, 0), 1.0F))
            .build();

        /**
         * Same as the fruit juice consumable, but also teleports the drinker randomly using the
         * 16.0 distance value that vanilla chorus fruit uses.
         */
        private static final Consumable CHORUS_JUICE_CONSUMABLE = Consumable.builder()
            .consumeSeconds(1.6F)
            .animation(ItemUseAnimation.DRINK)
            .sound(SoundEvents.GENERIC_DRINK)
            .hasConsumeParticles(false)
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.SPEED, 100, 0), 1.0F))
            .onConsume(new TeleportRandomlyConsumeEffect(16.0F))
            .build();

        /**
         * Gives drinking timing, animation and sound only, with no status effects.
         */
        private static final Consumable MILK_DRINK_CONSUMABLE = Consumable.builder()
            .consumeSeconds(1.6F)
            .animation(ItemUseAnimation.DRINK)
            .sound(SoundEvents.GENERIC_DRINK)
            .hasConsumeParticles(false)
            .build();

    static {
        ModBlocks.BLOCKS_BY_ID.forEach((id, block) -> {
            // Hanging fruit blocks get no block item
            if (id.endsWith("_hanging_fruit")) {
                return;
            }
            // registerSimpleBlockItem reuses the block id as the item id.
            BLOCK_ITEMS_BY_ID.put(id, ITEMS.registerSimpleBlockItem(id, block));
        });

        // Runs after the block loop, so block items are registered before standalone items.
        STANDALONE_ITEMS.forEach(ModItems::registerStandaloneItem);
    }

    private ModItems() {
    }

    /**
     * The branches are tested in order, so the "bland_" test wins over every later one. For
     * example, "bland_cherry_juice_bottle" takes the first branch, "cherry_juice_bottle" takes the
     * FINAL_JUICES branch, and "cherry" falls through to the plain-item branch.
     */
    private static void registerStandaloneItem(String id) {
        if (id.startsWith("bland_") && id.endsWith("_bottle")) {
            // Bland bottles get no food and no consumable component, so they cannot be drunk and
            // are not turned back into glass bottles.
            ITEMS_BY_ID.put(id, ITEMS.registerSimpleItem(id, props -> props.stacksTo(STACKS_TO_SIXTEEN_BOTTLES.contains(id) ? 16 : 1)));
        } else if (id.equals("milk_bottle")) {
            // After drinking, usingConvertsTo hands back an empty glass bottle.
            ITEMS_BY_ID.put(
                    id,
                    ITEMS.registerSimpleItem(
                            id,
                            props -> props
                                    .stacksTo(16)
                                    .food(MILK_BOTTLE_FOOD, MILK_DRINK_CONSUMABLE)
                                    .usingConvertsTo(Items.GLASS_BOTTLE)));
        } else if (id.equals("sweetened_milk_bottle")) {
            ITEMS_BY_ID.put(
                    id,
                    ITEMS.registerSimpleItem(
                            id,
                            props -> props
                                    .stacksTo(16)
                                    .food(SWEETENED_MILK_FOOD, MILK_DRINK_CONSUMABLE)
                                    .usingConvertsTo(Items.GLASS_BOTTLE)));
        } else if (id.equals("chocolate_milk_bottle")) {
            ITEMS_BY_ID.put(
                    id,
                    ITEMS.registerSimpleItem(
                            id,
                            props -> props
                                    .stacksTo(16)
                                    .food(CHOCOLATE_MILK_FOOD, MILK_DRINK_CONSUMABLE)
                                    .usingConvertsTo(Items.GLASS_BOTTLE)));
        } else if (FINAL_JUICES.contains(id)) {
            // Only the chorus fruit juice gets the teleporting variant; every other final juice
            // gets plain speed.
            Consumable juiceConsumable = id.equals("chorusfruit_juice_bottle") ? CHORUS_JUICE_CONSUMABLE : FRUIT_JUICE_CONSUMABLE;
            ITEMS_BY_ID.put(
                    id,
                    ITEMS.registerSimpleItem(
                            id,
                            props -> props
                                    .stacksTo(16)
                                    .food(FRUIT_JUICE_FOOD, juiceConsumable)
                                    .usingConvertsTo(Items.GLASS_BOTTLE)));
        } else if (id.endsWith("_bottle")) {
            // Any other "_bottle" id can be drunk but gives no food or effect. It stacks to 16
            // only if listed in STACKS_TO_SIXTEEN_BOTTLES, otherwise to 1. A new Consumable is
            // built on each call of the properties function.
            ITEMS_BY_ID.put(id, ITEMS.registerSimpleItem(id, props -> props
                    .stacksTo(STACKS_TO_SIXTEEN_BOTTLES.contains(id) ? 16 : 1)
                    .component(DataComponents.CONSUMABLE, Consumable.builder()
                            .consumeSeconds(1.6F)
                            .animation(ItemUseAnimation.DRINK)
                            .sound(SoundEvents.GENERIC_DRINK)
                            .hasConsumeParticles(false)
                            .build())
                    .usingConvertsTo(Items.GLASS_BOTTLE)));
        } else {
            // Fruits such as "orange" become plain items with default properties.
            ITEMS_BY_ID.put(id, ITEMS.registerSimpleItem(id));
        }
    }

    /**
     * Referencing ITEMS here first triggers the static initializer, so every item is queued before
     * the register is attached to the mod event bus.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
