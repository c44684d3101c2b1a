/*
 * Registers one world-generation feature, CherryFruitSeederFeature, under "cherry_fruit_seeder"
 * with the no-configuration codec. The entry is created only once register attaches FEATURES to
 * the mod event bus.
 */
package be.albelia.mod.winnetriesexpansionmod.registry;

import be.albelia.mod.winnetriesexpansionmod.worldgen.CherryFruitSeederFeature;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, "winnetriesexpansionmod");

    /**
     * The supplier runs when the registry event fires, not when this class loads, so the feature
     * is built only once.
     */
    public static final Holder<Feature<?>> CHERRY_FRUIT_SEEDER = FEATURES.register(
            "cherry_fruit_seeder",
            () -> new CherryFruitSeederFeature(NoneFeatureConfiguration.CODEC));

    private ModFeatures() {
    }

    public static void register(IEventBus modEventBus) {
        FEATURES.register(modEventBus);
    }
}
