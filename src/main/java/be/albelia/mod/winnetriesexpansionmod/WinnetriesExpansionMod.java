/*
 * Entry point NeoForge constructs for the mod on both sides. It hands the mod event bus to the
 * condition, block, feature, item and creative-tab registries. It then subscribes the
 * fruit-growth, brewing and drink-effect handler instances to the game event bus and registers the
 * module switches as a COMMON config.
 */
package be.albelia.mod.winnetriesexpansionmod;

import be.albelia.mod.winnetriesexpansionmod.brewing.WemBrewingHandler;
import be.albelia.mod.winnetriesexpansionmod.event.DrinkEffectsHandler;
import be.albelia.mod.winnetriesexpansionmod.event.FruitGrowthHandler;
import be.albelia.mod.winnetriesexpansionmod.registry.ModBlocks;
import be.albelia.mod.winnetriesexpansionmod.registry.ModConditions;
import be.albelia.mod.winnetriesexpansionmod.registry.ModCreativeTabs;
import be.albelia.mod.winnetriesexpansionmod.registry.ModFeatures;
import be.albelia.mod.winnetriesexpansionmod.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

@Mod(WinnetriesExpansionMod.MOD_ID)
public final class WinnetriesExpansionMod {
    public static final String MOD_ID = "winnetriesexpansionmod";

    public WinnetriesExpansionMod(IEventBus modEventBus, ModContainer modContainer) {
        ModConditions.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModFeatures.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        NeoForge.EVENT_BUS.register(new FruitGrowthHandler());
        NeoForge.EVENT_BUS.register(new WemBrewingHandler());
        NeoForge.EVENT_BUS.register(new DrinkEffectsHandler());
        // Reading WemConfig.SPEC forces WemConfig's static initialisation, so all module switches
        // exist in the spec handed over here.
        modContainer.registerConfig(ModConfig.Type.COMMON, WemConfig.SPEC);
    }
}
