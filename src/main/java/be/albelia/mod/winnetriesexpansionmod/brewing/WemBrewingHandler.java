/*
 * Turns water bottles, milk and the mod's drinks into juices and milk drinks at the brewing stand,
 * and lets one ingredient stack fill several bottles at a set cost per bottle. The constructor
 * fills batchRules once. registerBrewingRecipes hands each rule to the stand as a WemBrewingRecipe
 * whose minimum count is that rule's cost, so the stand only starts a brew it can pay for. Just
 * before a brew is applied, beforeBrew walks the same rules, converts the bottles itself, removes
 * the spent ingredients and cancels the event. Every rule is gated by the drinks module, and fruit
 * rules also need the fruits module.
 */
package be.albelia.mod.winnetriesexpansionmod.brewing;

import be.albelia.mod.winnetriesexpansionmod.WemConfig;
import be.albelia.mod.winnetriesexpansionmod.WemModule;
import be.albelia.mod.winnetriesexpansionmod.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.brewing.PotionBrewEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.registries.DeferredItem;

public final class WemBrewingHandler {
    private static final int[] BOTTLE_SLOTS = {0, 1, 2};
    private static final int INGREDIENT_SLOT = 3;
    /**
     * beforeBrew takes the first enabled rule whose input and ingredient tests both pass, so list
     * order decides any overlap. Only the constructor and its helpers add to this list.
     */
    private final List<BatchRule> batchRules = new ArrayList<>();

    public WemBrewingHandler() {
        // Item lookups sit inside the lambdas, so item() resolves ids only when a predicate or
        // supplier runs, and a missing id throws at that point rather than during construction.
        // Chorus fruit and pumpkin cost 1 per bottle; the rest cost 3.
        addJuiceRule(stack -> stack.is(Items.APPLE), "bland_apple_juice_bottle", 3, false);
        addJuiceRule(stack -> stack.is(item("orange")), "bland_orange_juice_bottle", 3, true);
        addJuiceRule(stack -> stack.is(item("peach")), "bland_peach_juice_bottle", 3, true);
        addJuiceRule(stack -> stack.is(item("pear")), "bland_pear_juice_bottle", 3, true);
        addJuiceRule(stack -> stack.is(item("lemon")), "bland_lemon_juice_bottle", 3, true);
        addJuiceRule(stack -> stack.is(item("cherry")), "bland_cherry_juice_bottle", 3, true);
        addJuiceRule(stack -> stack.is(item("plum")), "bland_plum_juice_bottle", 3, true);
        addJuiceRule(stack -> stack.is(Items.BEETROOT), "bland_beetroot_juice_bottle", 3, false);
        addJuiceRule(stack -> stack.is(Items.CACTUS), "bland_cactus_juice_bottle", 3, false);
        addJuiceRule(stack -> stack.is(Items.CARROT), "bland_carrot_juice_bottle", 3, false);
        addJuiceRule(stack -> stack.is(Items.CHORUS_FRUIT), "bland_chorusfruit_juice_bottle", 1, false);
        addJuiceRule(stack -> stack.is(Items.MELON_SLICE), "bland_melon_juice_bottle", 3, false);
        addJuiceRule(stack -> stack.is(Items.PUMPKIN), "bland_pumpkin_juice_bottle", 1, false);

        // Each finish rule turns one bland bottle plus one sugar into the finished juice, under
        // the same module gate as the matching juice rule.
        addFinishRule("bland_apple_juice_bottle", "apple_juice_bottle", false);
        addFinishRule("bland_orange_juice_bottle", "orange_juice_bottle", true);
        addFinishRule("bland_peach_juice_bottle", "peach_juice_bottle", true);
        addFinishRule("bland_pear_juice_bottle", "pear_juice_bottle", true);
        addFinishRule("bland_lemon_juice_bottle", "lemon_juice_bottle", true);
        addFinishRule("bland_cherry_juice_bottle", "cherry_juice_bottle", true);
        addFinishRule("bland_plum_juice_bottle", "plum_juice_bottle", true);
        addFinishRule("bland_beetroot_juice_bottle", "beetroot_juice_bottle", false);
        addFinishRule("bland_cactus_juice_bottle", "cactus_juice_bottle", false);
        addFinishRule("bland_carrot_juice_bottle", "carrot_juice_bottle", false);
        addFinishRule("bland_chorusfruit_juice_bottle", "chorusfruit_juice_bottle", false);
        addFinishRule("bland_melon_juice_bottle", "melon_juice_bottle", false);
        addFinishRule("bland_pumpkin_juice_bottle", "pumpkin_juice_bottle", false);

        // Milk chain: a milk bottle plus 3 sugar per bottle gives sweetened milk, which plus 3
        // cocoa beans per bottle gives chocolate milk.
        batchRules.add(new BatchRule(
                stack -> stack.is(item("milk_bottle")),
                stack -> stack.is(Items.SUGAR),
                () -> new ItemStack(item("sweetened_milk_bottle")),
                3,
                this::drinksEnabled
        ));
        batchRules.add(new BatchRule(
                stack -> stack.is(item("sweetened_milk_bottle")),
                stack -> stack.is(Items.COCOA_BEANS),
                () -> new ItemStack(item("chocolate_milk_bottle")),
                3,
                this::drinksEnabled
        ));
    }

    @SubscribeEvent
    public void registerBrewingRecipes(RegisterBrewingRecipesEvent event) {
        // The count check means the stand only starts a brew when the slot holds enough for at
        // least one bottle. For example, two apples never start a juice brew, but one apple may
        // still be put in the slot.
        for (BatchRule rule : batchRules) {
            event.getBuilder().addRecipe(new WemBrewingRecipe(
                    rule.input(),
                    rule.ingredient(),
                    rule.output(),
                    rule.costPerBottle(),
                    rule.enabled()
            ));
        }
        // Registered with the stand only and not as a batch rule, so beforeBrew finds no rule for
        // a glass bottle with a milk bucket, returns early and leaves this brew to the stand.
        event.getBuilder().addRecipe(new WemBrewingRecipe(
                stack -> stack.is(Items.GLASS_BOTTLE),
                stack -> stack.is(Items.MILK_BUCKET),
                () -> new ItemStack(item("milk_bottle")),
                1,
                this::drinksEnabled
        ));
    }

    @SubscribeEvent
    public void beforeBrew(PotionBrewEvent.Pre event) {
        // With drinks off every rule is disabled as well, so the event is left untouched and
        // normal brewing runs.
        if (!drinksEnabled()) {
            return;
        }

        ItemStack ingredient = event.getItem(INGREDIENT_SLOT);
        if (ingredient.isEmpty()) {
            return;
        }

        // Each converted bottle consumes costPerBottle ingredients; vanilla brewing is cancelled
        // as soon as any bottle matches a batch rule.
        int remaining = ingredient.getCount();
        int used = 0;
        boolean matchedWemBatch = false;
        for (int slot : BOTTLE_SLOTS) {
            ItemStack input = event.getItem(slot);
            if (input.isEmpty()) {
                continue;
            }
            BatchRule matched = null;
            for (BatchRule rule : batchRules) {
                if (!rule.enabled().getAsBoolean()) {
                    continue;
                }
                if (rule.input().test(input) && rule.ingredient().test(ingredient)) {
                    matched = rule;
                    break;
                }
            }
            if (matched == null) {
                continue;
            }
            matchedWemBatch = true;
            // Example: 5 apples and three water bottles at cost 3. Slot 0 converts and leaves 2,
            // slots 1 and 2 match but stay water bottles, used ends at 3, and the slot keeps 2
            // apples.
            if (remaining < matched.costPerBottle()) {
                continue;
            }

            event.setItem(slot, matched.output().get().copy());
            remaining -= matched.costPerBottle();
            used += matched.costPerBottle();
        }

        if (!matchedWemBatch) {
            return;
        }

        // The spent count is applied to a shrunk copy that is written back to slot 3. When used
        // equals the whole count, the copy is empty. If no bottle was converted, the slot is left
        // as it is.
        if (used > 0) {
            ItemStack remainder = ingredient.copy();
            remainder.shrink(used);
            event.setItem(INGREDIENT_SLOT, remainder);
        }
        // Once cancelled, the stand applies none of its own results this cycle. The bottles and
        // ingredient set above are the final state, and any bottle that matched no rule stays
        // unchanged.
        event.setCanceled(true);
    }

    private void addJuiceRule(Predicate<ItemStack> ingredient, String blandOutput, int costPerBottle, boolean needsFruits) {
        // Every juice rule takes a water bottle and makes the bland juice. Fruit juices need both
        // modules on, through fruitDrinksEnabled.
        BooleanSupplier enabled = needsFruits ? this::fruitDrinksEnabled : this::drinksEnabled;
        batchRules.add(new BatchRule(
                WemBrewingHandler::isWaterBottle,
                ingredient,
                () -> new ItemStack(item(blandOutput)),
                costPerBottle,
                enabled
        ));
    }

    private void addFinishRule(String blandInput, String finishedOutput, boolean needsFruits) {
        BooleanSupplier enabled = needsFruits ? this::fruitDrinksEnabled : this::drinksEnabled;
        batchRules.add(new BatchRule(
                stack -> stack.is(item(blandInput)),
                stack -> stack.is(Items.SUGAR),
                () -> new ItemStack(item(finishedOutput)),
                1,
                enabled
        ));
    }

    private boolean drinksEnabled() {
        return WemConfig.isModuleEnabled(WemModule.DRINKS);
    }

    private boolean fruitDrinksEnabled() {
        return drinksEnabled() && WemConfig.isModuleEnabled(WemModule.FRUITS);
    }

    /**
     * Only a plain potion item whose contents are Water passes. A potion without contents falls
     * back to PotionContents.EMPTY, which has no potion, so the result is false.
     */
    private static boolean isWaterBottle(ItemStack stack) {
        if (!stack.is(Items.POTION)) {
            return false;
        }
        PotionContents contents = stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
        return contents.potion().map(holder -> holder.is(Potions.WATER)).orElse(false);
    }

    /**
     * Looks up the id in ModItems.ITEMS_BY_ID and throws IllegalStateException for an unknown id
     * instead of returning null.
     */
    private static Item item(String id) {
        DeferredItem<?> holder = ModItems.ITEMS_BY_ID.get(id);
        if (holder == null) {
            throw new IllegalStateException("Missing WEM brewing item: " + id);
        }
        return holder.get();
    }

    /**
     * costPerBottle is the ingredient count per converted bottle. It is also the minimum count in
     * the registered recipe's output check.
     */
    private record BatchRule(
            Predicate<ItemStack> input,
            Predicate<ItemStack> ingredient,
            Supplier<ItemStack> output,
            int costPerBottle,
            BooleanSupplier enabled
    ) {
    }
}
