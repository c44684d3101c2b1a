// Stand-in for Minecraft's MobEffects: Speed, which the juices give, and two harmful effects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class MobEffects {
    /**
     * Each holder is a bare key and value made here, not an entry of any registry, unlike
     * Minecraft, which registers every effect. Only three of the many vanilla effects exist.
     */
    public static final Holder<MobEffect> SPEED = register("speed", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> POISON = register("poison", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> WEAKNESS = register("weakness", MobEffectCategory.HARMFUL);

    private MobEffects() {
    }

    private static Holder<MobEffect> register(String id, MobEffectCategory category) {
        return new Holder.Reference<>(new ResourceKey<>(Identifier.withDefaultNamespace(id)), new MobEffect(category));
    }
}
