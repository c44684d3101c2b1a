// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/**
 * Defines only GENERIC_DRINK; Minecraft's SoundEvents holds a constant for every game sound.
 */
public final class SoundEvents {
    public static final SoundEvent GENERIC_DRINK = new SoundEvent(Identifier.withDefaultNamespace("entity.generic.drink"));

    private SoundEvents() {
    }
}
