// Stand-in for Minecraft's PotionBrewing: the registered brewing recipes and one brewing step of a stand.
// Slots 0 to 2 hold bottles, slot 3 the ingredient. brew posts PotionBrewEvent.Pre and, unless it is
// cancelled, converts each bottle through the first matching recipe and uses one ingredient. isIngredient is
// the stand's check for what may be put in slot 3; hasMix is its check for whether a brew starts.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;
import net.neoforged.neoforge.event.brewing.PotionBrewEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

public final class PotionBrewing {
    private final List<IBrewingRecipe> recipes;

    private PotionBrewing(List<IBrewingRecipe> recipes) {
        this.recipes = recipes;
    }

    /** Collects the recipes through RegisterBrewingRecipesEvent, as the server does when it starts. */
    public static PotionBrewing bootstrap() {
        Builder builder = new Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder));
        return new PotionBrewing(builder.recipes);
    }

    public boolean isIngredient(ItemStack ingredient) {
        return recipes.stream().anyMatch(recipe -> recipe.isIngredient(ingredient));
    }

    public boolean hasMix(ItemStack input, ItemStack ingredient) {
        return recipes.stream().anyMatch(recipe -> !recipe.getOutput(input, ingredient).isEmpty());
    }

    public void brew(List<ItemStack> slots) {
        if (NeoForge.EVENT_BUS.post(new PotionBrewEvent.Pre(slots)).isCanceled()) {
            return;
        }
        ItemStack ingredient = slots.get(3);
        boolean brewed = false;
        for (int slot = 0; slot < 3; slot++) {
            for (IBrewingRecipe recipe : recipes) {
                ItemStack output = recipe.getOutput(slots.get(slot), ingredient);
                if (!output.isEmpty()) {
                    slots.set(slot, output);
                    brewed = true;
                    break;
                }
            }
        }
        if (brewed) {
            ItemStack remainder = ingredient.copy();
            remainder.shrink(1);
            slots.set(3, remainder);
        }
    }

    public static final class Builder {
        private final List<IBrewingRecipe> recipes = new ArrayList<>();

        public void addRecipe(IBrewingRecipe recipe) {
            recipes.add(recipe);
        }
    }
}
