/*
 * Adapts a pair of item tests, an output supplier and an on/off switch to NeoForge's brewing-stand
 * recipe interface. The switch is asked on every call rather than stored, and getOutput joins both
 * tests with a minimum ingredient count.
 */
package be.albelia.mod.winnetriesexpansionmod.brewing;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;

public final class WemBrewingRecipe implements IBrewingRecipe {
    private final Predicate<ItemStack> input;
    private final Predicate<ItemStack> ingredient;
    private final Supplier<ItemStack> output;
    private final BooleanSupplier enabled;
    /**
     * WemBrewingHandler passes each rule's costPerBottle here, and 1 for the milk bucket recipe.
     * isIngredient never looks at the count; only getOutput does.
     */
    private final int minIngredientCount;

    public WemBrewingRecipe(
            Predicate<ItemStack> input,
            Predicate<ItemStack> ingredient,
            Supplier<ItemStack> output,
            int minIngredientCount,
            BooleanSupplier enabled
    ) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
        this.enabled = enabled;
        this.minIngredientCount = minIngredientCount;
    }

    @Override
    public boolean isInput(ItemStack stack) {
        return enabled.getAsBoolean() && input.test(stack);
    }

    @Override
    public boolean isIngredient(ItemStack stack) {
        return enabled.getAsBoolean() && ingredient.test(stack);
    }

    @Override
    public ItemStack getOutput(ItemStack inputStack, ItemStack ingredientStack) {
        // An empty stack means this pair has no output, also while the ingredient stack holds fewer
        // than minIngredientCount. A match returns a copy of the supplied stack.
        return isInput(inputStack) && isIngredient(ingredientStack) && ingredientStack.getCount() >= minIngredientCount
                ? output.get().copy() : ItemStack.EMPTY;
    }
}
