/*
 * Registers one creative-mode tab. Its contents are built from the two item maps that ModItems
 * fills: block items first, then standalone items, each in the maps' insertion order and each only
 * if WemModule.isContentEnabled accepts its id. The tab exists only after register has handed TABS
 * to the mod event bus.
 */
package be.albelia.mod.winnetriesexpansionmod.registry;

import be.albelia.mod.winnetriesexpansionmod.WemModule;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "winnetriesexpansionmod");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB = TABS.register("main", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.winnetriesexpansionmod"))
            .icon(() -> Items.BRICK.getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Ids ending in "_leaves" are dropped before the enabled check, so a leaves block
                // item never shows in the tab even when its content is enabled.
                ModItems.BLOCK_ITEMS_BY_ID.forEach((id, item) -> {
                    // Leaves are not shown in the tab
                    if (id.endsWith("_leaves")) {
                        return;
                    }
                    if (WemModule.isContentEnabled(id)) {
                        output.accept(item.get());
                    }
                });
                ModItems.ITEMS_BY_ID.forEach((id, item) -> {
                    if (WemModule.isContentEnabled(id)) {
                        output.accept(item.get());
                    }
                });
            })
            .build());

    private ModCreativeTabs() {
    }

    /**
     * Must be called with the mod event bus so that the deferred MAIN_TAB entry is actually
     * created.
     */
    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }
}
