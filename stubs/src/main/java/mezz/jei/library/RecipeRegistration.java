// Stand-in for JEI's own side of recipe registration: what JEI hands a plugin, keeping the recipes it adds.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Acts as its own vanilla recipe factory and keeps added recipes in a map keyed by recipe type.
 * Repeated addRecipes calls for one type append to the same list.
 */
public final class RecipeRegistration implements IRecipeRegistration, IVanillaRecipeFactory {
    private final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();

    @Override
    public IVanillaRecipeFactory getVanillaRecipeFactory() {
        return this;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(added);
    }

    /**
     * Has no counterpart in JEI's interface. It returns the stored list itself for a type, or an
     * empty immutable list when nothing was added for that type.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return (List<T>) recipes.getOrDefault(recipeType, List.of());
    }

    /**
     * potionInput and uid are dropped, so the recipe holds only ingredients and output, unlike
     * JEI, whose brewing recipe keeps the input potions and the uid too.
     */
    @Override
    public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, ItemStack potionInput, ItemStack potionOutput, Identifier uid) {
        return new BrewingRecipe(ingredients, potionOutput);
    }

    private record BrewingRecipe(List<ItemStack> getIngredients, ItemStack getPotionOutput) implements IJeiBrewingRecipe {
    }
}
