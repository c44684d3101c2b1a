/*
 * Checks drinks: brewing-stand conversions where the ingredient count is a cost, module switches
 * that gate those recipes, what milk and juice drinks do to effects, food and position, and the
 * brewing recipes given to JEI. brew loads the mod, copies the slots (three bottles, then the
 * ingredient) into a mutable list, and runs one brew of the host's PotionBrewing on it.
 * assertStand then checks each slot's item.
 */
package be.albelia.mod.winnetriesexpansionmod;

import static be.albelia.mod.winnetriesexpansionmod.ModHost.item;
import static be.albelia.mod.winnetriesexpansionmod.ModHost.withOff;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.albelia.mod.winnetriesexpansionmod.compat.jei.WemJeiPlugin;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.library.RecipeRegistration;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

class DrinksTest {
    @Test
    void brewingConvertsBottlesInBatchesAtTheirCost() {
        // Seven apples pay for two bottles at three each; the third water bottle stays.
        List<ItemStack> stand = brew(water(), water(), water(), new ItemStack(Items.APPLE, 7));
        assertStand(stand, item("bland_apple_juice_bottle"), item("bland_apple_juice_bottle"), Items.POTION, Items.APPLE);
        // 7 - 2 * 3 leaves one apple.
        assertEquals(1, stand.get(3).getCount());

        // One cherry juice leaves some of the two sugar in the slot, while six sugar for two milk
        // bottles are used up.
        assertStand(brew(bottle("bland_cherry_juice_bottle"), ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack(Items.SUGAR, 2)),
                item("cherry_juice_bottle"), null, null, Items.SUGAR);
        assertStand(brew(bottle("milk_bottle"), bottle("milk_bottle"), ItemStack.EMPTY, new ItemStack(Items.SUGAR, 6)),
                item("sweetened_milk_bottle"), item("sweetened_milk_bottle"), null, null);
        // Milk bottles are left to the host's own brewing: one bucket fills every bottle.
        assertStand(brew(new ItemStack(Items.GLASS_BOTTLE), new ItemStack(Items.GLASS_BOTTLE), new ItemStack(Items.GLASS_BOTTLE), new ItemStack(Items.MILK_BUCKET)),
                item("milk_bottle"), item("milk_bottle"), item("milk_bottle"), null);

        // A hopper puts in one apple at a time; a brew starts only once the slot pays for a bottle.
        PotionBrewing brewing = PotionBrewing.bootstrap();
        assertTrue(brewing.isIngredient(new ItemStack(Items.APPLE)));
        // Two apples fall one short of the three that a bottle costs.
        assertFalse(brewing.hasMix(water(), new ItemStack(Items.APPLE, 2)));
        assertTrue(brewing.hasMix(water(), new ItemStack(Items.APPLE, 3)));
    }

    @Test
    void brewingLeavesFruitJuicesWithoutFruitsAndEverythingWithoutDrinks() {
        // With FRUITS off, plum juice does not brew and the plum stays. Carrot juice still brews,
        // and its three carrots pay for one bottle.
        withOff(WemConfig.FRUITS, () -> {
            assertStand(brew(water(), ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack(item("plum"), 3)), Items.POTION, null, null, item("plum"));
            assertStand(brew(water(), ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack(Items.CARROT, 3)),
                    item("bland_carrot_juice_bottle"), null, null, null);
        });
        // With DRINKS off nothing converts; even filling bottles from the milk bucket is gated.
        withOff(WemConfig.DRINKS, () -> {
            assertStand(brew(water(), ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack(Items.APPLE, 3)), Items.POTION, null, null, Items.APPLE);
            assertStand(brew(new ItemStack(Items.GLASS_BOTTLE), ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack(Items.MILK_BUCKET)),
                    Items.GLASS_BOTTLE, null, null, Items.MILK_BUCKET);
        });
    }

    @Test
    void milkDrinksRemoveHarmfulEffectsAndTheBucketCannotBeDrunk() {
        // Each drinker starts with poison, weakness and speed. Milk bottles clear only poison,
        // sweetened milk also clears weakness, and chocolate milk clears all three on a
        // ServerLevel, but none on the Level built as new Level(true, 1).
        assertEquals(List.of(MobEffects.WEAKNESS, MobEffects.SPEED), effectsAfterDrinking(new ServerLevel(1), bottle("milk_bottle")));
        assertEquals(List.of(MobEffects.SPEED), effectsAfterDrinking(new ServerLevel(1), bottle("sweetened_milk_bottle")));
        assertEquals(List.of(), effectsAfterDrinking(new ServerLevel(1), bottle("chocolate_milk_bottle")));
        assertEquals(3, effectsAfterDrinking(new Level(true, 1), bottle("chocolate_milk_bottle")).size());

        LivingEntity drinker = new LivingEntity(new ServerLevel(1));
        // useItem handing the bucket back means it was not drunk; with DRINKS off it is consumed.
        assertTrue(drinker.useItem(new ItemStack(Items.MILK_BUCKET)).is(Items.MILK_BUCKET));
        withOff(WemConfig.DRINKS, () -> assertTrue(drinker.useItem(new ItemStack(Items.MILK_BUCKET)).isEmpty()));
    }

    @Test
    void juicesFeedGiveSpeedAndReturnTheBottle() {
        LivingEntity drinker = new LivingEntity(new ServerLevel(1));
        // Melon juice returns a glass bottle, feeds 2, and gives speed for 100 ticks at amplifier
        // 0.
        assertTrue(drinker.useItem(bottle("melon_juice_bottle")).is(Items.GLASS_BOTTLE));
        assertEquals(2, drinker.getFoodLevel());
        MobEffectInstance speed = drinker.getActiveEffects().iterator().next();
        assertEquals(List.of(MobEffects.SPEED, 100, 0), List.of(speed.getEffect(), speed.getDuration(), speed.getAmplifier()));

        BlockPos before = drinker.blockPosition();
        // The same drinker then drinks chorus fruit juice, which moves it and feeds 2 more, so
        // food goes from 2 to 4.
        drinker.useItem(bottle("chorusfruit_juice_bottle"));
        assertNotEquals(before, drinker.blockPosition());
        assertEquals(4, drinker.getFoodLevel());
    }

    @Test
    void jeiGetsFullStandBrewingRecipesForEnabledDrinks() {
        List<IJeiBrewingRecipe> recipes = jeiRecipes();
        // 13 * 2 + 3 = 29 recipes. With FRUITS off the count is 7 * 2 + 3 = 17, so 6 pairs depend
        // on that module.
        assertEquals(13 * 2 + 3, recipes.size());
        IJeiBrewingRecipe chorus = recipes.stream().filter(r -> r.getPotionOutput().is(item("bland_chorusfruit_juice_bottle"))).findFirst().orElseThrow();
        // Recipes cover a full stand: three bottles out, and the ingredient count shown is the
        // amount for the whole batch.
        assertEquals(3, chorus.getIngredients().get(0).getCount());
        assertEquals(3, chorus.getPotionOutput().getCount());
        IJeiBrewingRecipe cocoa = recipes.stream().filter(r -> r.getPotionOutput().is(item("chocolate_milk_bottle"))).findFirst().orElseThrow();
        assertEquals(9, cocoa.getIngredients().get(0).getCount());

        withOff(WemConfig.FRUITS, () -> assertEquals(7 * 2 + 3, jeiRecipes().size()));
        withOff(WemConfig.DRINKS, () -> assertEquals(0, jeiRecipes().size()));
    }

    private static List<IJeiBrewingRecipe> jeiRecipes() {
        ModHost.load();
        // A fresh registration on each call means runs inside withOff see only recipes built under
        // that switch.
        RecipeRegistration registration = new RecipeRegistration();
        new WemJeiPlugin().registerRecipes(registration);
        return registration.getRecipes(RecipeTypes.BREWING);
    }

    private static List<Object> effectsAfterDrinking(Level level, ItemStack drink) {
        LivingEntity drinker = new LivingEntity(level);
        drinker.addEffect(new MobEffectInstance(MobEffects.POISON, 200, 0));
        drinker.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 0));
        drinker.addEffect(new MobEffectInstance(MobEffects.SPEED, 200, 0));
        drinker.useItem(drink);
        return drinker.getActiveEffects().stream().map(MobEffectInstance::getEffect).map(Object.class::cast).toList();
    }

    private static List<ItemStack> brew(ItemStack... slots) {
        ModHost.load();
        List<ItemStack> stand = new ArrayList<>(List.of(slots));
        PotionBrewing.bootstrap().brew(stand);
        return stand;
    }

    /**
     * A null expected item means an empty slot.
     */
    private static void assertStand(List<ItemStack> stand, Item... expected) {
        for (int slot = 0; slot < expected.length; slot++) {
            ItemStack stack = stand.get(slot);
            // The slot number is the failure message.
            assertTrue(expected[slot] == null ? stack.isEmpty() : stack.is(expected[slot]), "slot " + slot);
        }
    }

    private static ItemStack water() {
        // A host potion item carrying water contents, used as the usual bottle slot input.
        return PotionContents.createItemStack(Items.POTION, Potions.WATER);
    }

    private static ItemStack bottle(String id) {
        return new ItemStack(item(id));
    }
}
