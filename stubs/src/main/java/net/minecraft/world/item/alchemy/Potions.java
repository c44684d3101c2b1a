// Stand-in for Minecraft's Potions: the water potion.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Potions {
    /**
     * Built directly, not registered in the potion registry as in Minecraft.
     */
    public static final Holder<Potion> WATER = new Holder.Reference<>(new ResourceKey<>(Identifier.withDefaultNamespace("water")), new Potion("water"));

    private Potions() {
    }
}
