// Stand-in for NeoForge's IBrewingRecipe.
package net.neoforged.neoforge.common.brewing;

import net.minecraft.world.item.ItemStack;

public interface IBrewingRecipe {
    boolean isInput(ItemStack stack);

    boolean isIngredient(ItemStack stack);

    ItemStack getOutput(ItemStack input, ItemStack ingredient);
}
