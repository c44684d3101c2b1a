/*
 * Client-only entry point that exposes NeoForge's generic configuration screen for the module
 * switches and adds two block-tint listeners to the mod event bus. Fruit leaves share one fixed
 * tint. Five hedges take the foliage tint source, and spruce and birch hedges each get their own
 * fixed constant.
 */
package be.albelia.mod.winnetriesexpansionmod;

import be.albelia.mod.winnetriesexpansionmod.registry.ModBlocks;

import java.util.List;

import net.minecraft.client.color.block.BlockTintSources;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = WinnetriesExpansionMod.MOD_ID, dist = Dist.CLIENT)
public final class WinnetriesExpansionModClient {
    /**
     * Shared constant tint for the six fruit-leaf blocks listed below.
     */
    private static final int FRUIT_LEAF_TINT = 0xFF6A8E3A;

    public WinnetriesExpansionModClient(IEventBus modEventBus, ModContainer container) {
        // The screen is built from the config spec the mod registers, so the module switches can
        // be edited in game.
        container.registerExtensionPoint(IConfigScreenFactory.class, (IConfigScreenFactory) ConfigurationScreen::new);
        modEventBus.addListener(WinnetriesExpansionModClient::registerFruitLeafColors);
        modEventBus.addListener(WinnetriesExpansionModClient::registerHedgeColors);
    }

    private static void registerFruitLeafColors(RegisterColorHandlersEvent.BlockTintSources event) {
        // Looks up each block by id and resolves its holder. This runs when the tint event fires,
        // after block registration, and every named id must be present in BLOCKS_BY_ID.
        event.register(List.of(BlockTintSources.constant(FRUIT_LEAF_TINT)),
                ModBlocks.BLOCKS_BY_ID.get("apple_leaves").get(),
                ModBlocks.BLOCKS_BY_ID.get("orange_leaves").get(),
                ModBlocks.BLOCKS_BY_ID.get("peach_leaves").get(),
                ModBlocks.BLOCKS_BY_ID.get("pear_leaves").get(),
                ModBlocks.BLOCKS_BY_ID.get("plum_leaves").get(),
                ModBlocks.BLOCKS_BY_ID.get("lemon_leaves").get());
    }

    private static void registerHedgeColors(RegisterColorHandlersEvent.BlockTintSources event) {
        event.register(List.of(BlockTintSources.foliage()),
                ModBlocks.BLOCKS_BY_ID.get("oak_hedge").get(),
                ModBlocks.BLOCKS_BY_ID.get("jungle_hedge").get(),
                ModBlocks.BLOCKS_BY_ID.get("acacia_hedge").get(),
                ModBlocks.BLOCKS_BY_ID.get("dark_oak_hedge").get(),
                ModBlocks.BLOCKS_BY_ID.get("mangrove_hedge").get());
        // Spruce and birch hedges use their own fixed tints instead of the foliage source used for
        // the five hedges above.
        event.register(List.of(BlockTintSources.constant(0xFF619961)),
                ModBlocks.BLOCKS_BY_ID.get("spruce_hedge").get());
        event.register(List.of(BlockTintSources.constant(0xFF80A755)),
                ModBlocks.BLOCKS_BY_ID.get("birch_hedge").get());
    }
}
