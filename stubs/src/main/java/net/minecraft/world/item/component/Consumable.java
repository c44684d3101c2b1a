// Stand-in for Minecraft's Consumable: the effects an item applies when consumed; timing, animation, sound
// and particles are not played here.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.consume_effects.ConsumeEffect;

public record Consumable(List<ConsumeEffect> onConsumeEffects) {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<ConsumeEffect> effects = new ArrayList<>();

        /**
         * These setters drop their argument, so build keeps only the effects; Minecraft's
         * Consumable stores all five.
         */
        public Builder consumeSeconds(float seconds) {
            return this;
        }

        public Builder animation(ItemUseAnimation animation) {
            return this;
        }

        public Builder sound(SoundEvent sound) {
            return this;
        }

        public Builder hasConsumeParticles(boolean particles) {
            return this;
        }

        public Builder onConsume(ConsumeEffect effect) {
            effects.add(effect);
            return this;
        }

        public Consumable build() {
            return new Consumable(List.copyOf(effects));
        }
    }
}
