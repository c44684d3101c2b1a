/*
 * Builds the mod's common config spec, with one boolean switch per WemModule under a "modules"
 * section, each defaulting to true. It also keeps an EnumMap from module to switch so other code
 * can ask whether a module is on. The static block must run push, every module() call, pop and
 * build in that order, because module() defines keys on the shared BUILDER and records them in
 * MODULE_VALUES. Lookups go through isModuleEnabled, which falls back to enabled when a module has
 * no switch or its value can't be read yet.
 */
package be.albelia.mod.winnetriesexpansionmod;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class WemConfig {
    /**
     * Shared by the static block and module(). It must be declared above the static block so it is
     * initialised before the first module() call, since static initialisers run in textual order.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Filled by module() during static initialisation and only read afterwards. A module never
     * passed to module() has no entry, and isModuleEnabled treats that as enabled.
     */
    private static final Map<WemModule, ModConfigSpec.BooleanValue> MODULE_VALUES = new EnumMap<>(WemModule.class);

    public static final ModConfigSpec.BooleanValue GLASS_VARIANTS;
    public static final ModConfigSpec.BooleanValue WOOL_VARIANTS;
    public static final ModConfigSpec.BooleanValue CONCRETE_VARIANTS;
    public static final ModConfigSpec.BooleanValue TERRACOTTA_VARIANTS;
    public static final ModConfigSpec.BooleanValue TERRACOTTA_BRICKS;
    public static final ModConfigSpec.BooleanValue LIMESTONE;
    public static final ModConfigSpec.BooleanValue MARBLE;
    public static final ModConfigSpec.BooleanValue DREAD_STONE;
    public static final ModConfigSpec.BooleanValue BLOOD_STONE;
    public static final ModConfigSpec.BooleanValue HEDGES;
    public static final ModConfigSpec.BooleanValue VERTICAL_SLABS;
    public static final ModConfigSpec.BooleanValue VANILLA_3D_BLOCKS;
    public static final ModConfigSpec.BooleanValue FRUITS;
    public static final ModConfigSpec.BooleanValue DRINKS;

    public static final ModConfigSpec SPEC;

    static {
        // The push opens the modules section, so every key defined until pop() lands under it,
        // e.g. modules.glass_variants.
        BUILDER.comment(
                        "WEM content modules. All modules default to true.",
                        "Changing these switches is intended to take effect after a game/server restart.",
                        "Blocks/items remain registered internally so existing worlds never get missing registry entries.")
                .push("modules");

        GLASS_VARIANTS = module(WemModule.GLASS_VARIANTS, "Glass slabs, stairs and walls, including every stained-glass colour.");
        WOOL_VARIANTS = module(WemModule.WOOL_VARIANTS, "Wool slabs, stairs and walls for all 16 colours.");
        CONCRETE_VARIANTS = module(WemModule.CONCRETE_VARIANTS, "Concrete slabs, stairs and walls for all 16 colours.");
        TERRACOTTA_VARIANTS = module(WemModule.TERRACOTTA_VARIANTS, "Vanilla coloured terracotta slabs, stairs and walls.");
        TERRACOTTA_BRICKS = module(WemModule.TERRACOTTA_BRICKS, "All stained-clay/coloured-brick content plus Terracotta Bricks and Bricked Terracotta families.");
        LIMESTONE = module(WemModule.LIMESTONE, "All Limestone content. Disabling also removes Limestone world generation.");
        MARBLE = module(WemModule.MARBLE, "All Marblestone content. Disabling also removes Marblestone world generation.");
        DREAD_STONE = module(WemModule.DREAD_STONE, "All Dread Stone content. Disabling also removes Warped Forest generation.");
        BLOOD_STONE = module(WemModule.BLOOD_STONE, "All Blood Stone content. Disabling also removes Crimson Forest generation.");
        HEDGES = module(WemModule.HEDGES, "All Hedge blocks and their crafting/loot. Currently includes 11 vanilla-leaf hedges.");
        VERTICAL_SLABS = module(WemModule.VERTICAL_SLABS, "All 181 Vertical Slabs. WEM-derived variants additionally follow the module of their source material.");
        VANILLA_3D_BLOCKS = module(WemModule.VANILLA_3D_BLOCKS, "Enables WEM 3D models for selected vanilla thin blocks: Ladder, Iron Bars and all Copper Bars oxidation/waxed variants.");
        FRUITS = module(WemModule.FRUITS, "Fruit items, fruit saplings, fruit leaves and hanging fruit blocks. When enabled, vanilla apple drops from Oak/Dark Oak leaves are suppressed in favour of Apple Trees.");
        DRINKS = module(WemModule.DRINKS, "All bottled WEM drinks, cider and wine. Drinks made from optional WEM fruits additionally require the Fruits module; Apple drinks do not.");

        BUILDER.pop();
        // build() comes after pop() so the section is closed; the resulting SPEC is what the mod
        // registers as its COMMON config.
        SPEC = BUILDER.build();
    }

    /**
     * Defines one switch keyed by the module's id, with default true and a translation key such as
     * config.winnetriesexpansionmod.modules.marble, then records it for later lookup. This only
     * works while the builder is still open, that is, before build().
     */
    private static ModConfigSpec.BooleanValue module(WemModule module, String comment) {
        ModConfigSpec.BooleanValue value = BUILDER
                .comment(comment)
                .translation("config.winnetriesexpansionmod.modules." + module.id())
                .define(module.id(), true);
        MODULE_VALUES.put(module, value);
        return value;
    }

    /**
     * Returns the configured value, or true when no switch is recorded or reading throws
     * IllegalStateException, so early callers see every module as enabled.
     */
    public static boolean isModuleEnabled(WemModule module) {
        ModConfigSpec.BooleanValue value = MODULE_VALUES.get(module);
        if (value == null) {
            return true;
        }
        try {
            return value.get();
        } catch (IllegalStateException ignored) {
            // Config not loaded yet; treat the module as enabled.
            return true;
        }
    }

    /**
     * Unlike the enum overload, an unknown id gives false. "marble" resolves to MARBLE and reads
     * its switch, while an id with no matching module short-circuits before any config read.
     */
    public static boolean isModuleEnabled(String moduleId) {
        WemModule module = WemModule.byId(moduleId);
        return module != null && isModuleEnabled(module);
    }

    private WemConfig() {
    }
}
