// Stand-in for JEI's RecipeTypes.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;

import net.minecraft.resources.Identifier;

public final class RecipeTypes {
    /**
     * Only BREWING is defined here, whereas JEI's RecipeTypes holds a constant for each vanilla
     * recipe category.
     */
    public static final RecipeType<IJeiBrewingRecipe> BREWING =
            new RecipeType<>(Identifier.withDefaultNamespace("brewing"), IJeiBrewingRecipe.class);

    private RecipeTypes() {
    }
}
