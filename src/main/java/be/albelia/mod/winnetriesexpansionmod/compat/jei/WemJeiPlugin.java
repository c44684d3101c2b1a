/*
 * Lists the mod's brewing-stand drinks in JEI's brewing category as display recipes built by JEI's
 * vanilla recipe factory. registerRecipes checks the drinks module, then collects two recipes per
 * juice through addJuice and three milk recipes, and adds them all in one call. Each entry shows a
 * full stand of three bottles, so the ingredient counts are the handler's per-bottle cost times
 * three. An unknown item id throws, as in the handler.
 */
package be.albelia.mod.winnetriesexpansionmod.compat.jei;

import be.albelia.mod.winnetriesexpansionmod.WemConfig;
import be.albelia.mod.winnetriesexpansionmod.WemModule;
import be.albelia.mod.winnetriesexpansionmod.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.neoforge.registries.DeferredItem;

@JeiPlugin
public final class WemJeiPlugin implements IModPlugin {
    /**
     * Resolves to winnetriesexpansionmod:jei through id().
     */
    private static final Identifier PLUGIN_UID = id("jei");

    @Override
    public Identifier getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The config is read when this method runs; with drinks off, nothing is registered.
        if (!WemConfig.isModuleEnabled(WemModule.DRINKS)) {
            return;
        }

        IVanillaRecipeFactory factory = registration.getVanillaRecipeFactory();
        List<IJeiBrewingRecipe> recipes = new ArrayList<>();
        // Counts are written out here: 9 is 3 per bottle times 3 bottles, and chorus fruit and
        // pumpkin show 3 because they cost 1 per bottle. A cost change in WemBrewingHandler needs
        // the same change here.
        addJuice(recipes, factory, "apple", new ItemStack(Items.APPLE, 9), false);
        addJuice(recipes, factory, "orange", wemStack("orange", 9), true);
        addJuice(recipes, factory, "peach", wemStack("peach", 9), true);
        addJuice(recipes, factory, "pear", wemStack("pear", 9), true);
        addJuice(recipes, factory, "lemon", wemStack("lemon", 9), true);
        addJuice(recipes, factory, "cherry", wemStack("cherry", 9), true);
        addJuice(recipes, factory, "plum", wemStack("plum", 9), true);
        addJuice(recipes, factory, "beetroot", new ItemStack(Items.BEETROOT, 9), false);
        addJuice(recipes, factory, "cactus", new ItemStack(Items.CACTUS, 9), false);
        addJuice(recipes, factory, "carrot", new ItemStack(Items.CARROT, 9), false);
        addJuice(recipes, factory, "chorusfruit", new ItemStack(Items.CHORUS_FRUIT, 3), false);
        addJuice(recipes, factory, "melon", new ItemStack(Items.MELON_SLICE, 9), false);
        addJuice(recipes, factory, "pumpkin", new ItemStack(Items.PUMPKIN, 3), false);

        // Shown as one milk bucket and a glass bottle giving an output count of 3, the full stand.
        recipes.add(factory.createBrewingRecipe(
                List.of(new ItemStack(Items.MILK_BUCKET)),
                new ItemStack(Items.GLASS_BOTTLE),
                wemStack("milk_bottle", 3),
                id("jei/brewing/milk_bottle")
        ));
        // 9 sugar here and 9 cocoa beans below match the handler's milk rules at 3 per bottle for
        // three bottles.
        recipes.add(factory.createBrewingRecipe(
                List.of(new ItemStack(Items.SUGAR, 9)),
                wemStack("milk_bottle", 1),
                wemStack("sweetened_milk_bottle", 3),
                id("jei/brewing/sweetened_milk_bottle")
        ));
        recipes.add(factory.createBrewingRecipe(
                List.of(new ItemStack(Items.COCOA_BEANS, 9)),
                wemStack("sweetened_milk_bottle", 1),
                wemStack("chocolate_milk_bottle", 3),
                id("jei/brewing/chocolate_milk_bottle")
        ));

        registration.addRecipes(RecipeTypes.BREWING, recipes);
    }

    private static void addJuice(
            List<IJeiBrewingRecipe> recipes,
            IVanillaRecipeFactory factory,
            String fruitId,
            ItemStack fullBatchIngredient,
            boolean needsFruits
    ) {
        // Fruit juices are left out unless the fruits module is also on, the same gate as
        // fruitDrinksEnabled in the handler.
        if (needsFruits && !WemConfig.isModuleEnabled(WemModule.FRUITS)) {
            return;
        }
        // For example, "apple" gives bland_apple_juice_bottle and apple_juice_bottle. Both must be
        // keys in ModItems.ITEMS_BY_ID or wemItem throws, and the same strings form the recipe id
        // paths.
        String blandId = "bland_" + fruitId + "_juice_bottle";
        String finalId = fruitId + "_juice_bottle";
        recipes.add(factory.createBrewingRecipe(
                List.of(fullBatchIngredient),
                waterBottle(),
                wemStack(blandId, 3),
                id("jei/brewing/" + blandId)
        ));
        // 3 sugar for three bottles, since finishing costs one sugar per bottle.
        recipes.add(factory.createBrewingRecipe(
                List.of(new ItemStack(Items.SUGAR, 3)),
                wemStack(blandId, 1),
                wemStack(finalId, 3),
                id("jei/brewing/" + finalId)
        ));
    }

    /**
     * A potion item carrying the Water potion, the same kind of stack the handler's isWaterBottle
     * accepts.
     */
    private static ItemStack waterBottle() {
        return PotionContents.createItemStack(Items.POTION, Potions.WATER);
    }

    private static ItemStack wemStack(String itemId, int count) {
        return new ItemStack(wemItem(itemId), count);
    }

    private static Item wemItem(String itemId) {
        DeferredItem<?> holder = ModItems.ITEMS_BY_ID.get(itemId);
        if (holder == null) {
            throw new IllegalStateException("Missing WEM JEI item: " + itemId);
        }
        return holder.get();
    }

    /**
     * Builds ids such as winnetriesexpansionmod:jei/brewing/apple_juice_bottle.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("winnetriesexpansionmod", path);
    }
}
