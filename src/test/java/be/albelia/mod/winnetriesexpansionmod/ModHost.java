package be.albelia.mod.winnetriesexpansionmod;

import be.albelia.mod.winnetriesexpansionmod.registry.ModBlocks;
import be.albelia.mod.winnetriesexpansionmod.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Loads the mod once per JVM through the stand-in loader, as on the client, with target/test-game as
 * the game directory.
 */
final class ModHost {
    static final Path GAME_DIR = Path.of("target", "test-game");
    static final Path CONFIG = GAME_DIR.resolve("config").resolve("winnetriesexpansionmod-common.toml");
    private static ModContainer container;

    private ModHost() {
    }

    static ModContainer load() {
        return load(null);
    }

    /**
     * configText, when not null, is the config file as it stands before the first load.
     */
    static synchronized ModContainer load(String configText) {
        if (container == null) {
            try {
                Files.createDirectories(CONFIG.getParent());
                Files.deleteIfExists(CONFIG);
                if (configText != null) {
                    Files.writeString(CONFIG, configText);
                }
                container = ModLoader.load(Dist.CLIENT, GAME_DIR).get(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return container;
    }

    static Block block(String id) {
        load();
        return ModBlocks.BLOCKS_BY_ID.get(id).get();
    }

    static Item item(String id) {
        load();
        return ModItems.ITEMS_BY_ID.get(id).get();
    }

    /**
     * Runs body with a module switch off, then turns it back on.
     */
    static void withOff(ModConfigSpec.BooleanValue module, Runnable body) {
        module.set(false);
        try {
            body.run();
        } finally {
            module.set(true);
        }
    }
}
