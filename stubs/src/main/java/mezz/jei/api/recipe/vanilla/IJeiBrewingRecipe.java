// Stand-in for JEI's IJeiBrewingRecipe: ingredients, the bottle put in, the bottles brewed.
package mezz.jei.api.recipe.vanilla;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface IJeiBrewingRecipe {
    List<ItemStack> getIngredients();

    ItemStack getPotionOutput();
}
