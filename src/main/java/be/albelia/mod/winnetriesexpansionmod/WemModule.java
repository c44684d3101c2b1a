/*
 * Names the content modules and maps content ids onto them by string patterns, so other code can
 * ask whether a given block or item id is switched on. forContentId does the pattern matching.
 * isContentEnabled adds the special cases for vertical slabs, hedges and bottled drinks on top of
 * it, each reading switches through WemConfig. Ids that match no pattern are treated as enabled.
 */
package be.albelia.mod.winnetriesexpansionmod;

import java.util.Set;

public enum WemModule {
    GLASS_VARIANTS("glass_variants"),
    WOOL_VARIANTS("wool_variants"),
    CONCRETE_VARIANTS("concrete_variants"),
    TERRACOTTA_VARIANTS("terracotta_variants"),
    TERRACOTTA_BRICKS("terracotta_bricks"),
    LIMESTONE("limestone"),
    MARBLE("marble"),
    DREAD_STONE("dread_stone"),
    BLOOD_STONE("blood_stone"),
    HEDGES("hedges"),
    VERTICAL_SLABS("vertical_slabs"),
    VANILLA_3D_BLOCKS("vanilla_3d_blocks"),
    FRUITS("fruits"),
    DRINKS("drinks");

    /**
     * Drinks that also need the FRUITS module; bottles not listed here depend only on DRINKS.
     */
    private static final Set<String> OPTIONAL_FRUIT_DRINKS = Set.of(
            "orange_juice_bottle", "peach_juice_bottle", "pear_juice_bottle",
            "cherry_juice_bottle", "lemon_juice_bottle", "plum_juice_bottle",
            "bland_orange_juice_bottle", "bland_peach_juice_bottle", "bland_pear_juice_bottle",
            "bland_cherry_juice_bottle", "bland_lemon_juice_bottle", "bland_plum_juice_bottle"
    );

    /**
     * Serves both as the config key and as the string accepted by byId.
     */
    private final String id;

    WemModule(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    /**
     * Linear scan over all constants. It returns null for an unknown id, and also for a null id,
     * since equals(null) is false.
     */
    public static WemModule byId(String id) {
        for (WemModule module : values()) {
            if (module.id.equals(id)) {
                return module;
            }
        }
        return null;
    }

    /**
     * Rules are checked in order and the first match wins, so order settles overlaps.
     * "limestone_vertical_slab" hits the suffix rule first and maps to VERTICAL_SLABS.
     * "white_terracotta_bricks_halfslab" maps to TERRACOTTA_BRICKS because that check comes before
     * the terracotta variant suffixes. The id must not be null.
     */
    public static WemModule forContentId(String id) {
        if (id.endsWith("_vertical_slab")) {
            return VERTICAL_SLABS;
        }
        if (id.startsWith("limestone")) return LIMESTONE;
        // Any id ending in _sapling, _leaves or _hanging_fruit counts as fruit content, e.g.
        // apple_leaves.
        if (id.equals("orange") || id.equals("peach") || id.equals("pear") || id.equals("plum") || id.equals("lemon") || id.equals("cherry")
                || id.endsWith("_sapling") || id.endsWith("_leaves") || id.endsWith("_hanging_fruit")) return FRUITS;
        if (id.startsWith("marblestone")) return MARBLE;
        if (id.startsWith("dread_stone")) return DREAD_STONE;
        if (id.startsWith("blood_stone")) return BLOOD_STONE;
        if (id.endsWith("_hedge")) return HEDGES;
        if (id.endsWith("_bottle")) return DRINKS;
        if (id.contains("terracotta_bricks") || id.contains("bricked_terracotta")
                || id.contains("stained_clay") || id.endsWith("_brick")) return TERRACOTTA_BRICKS;
        if (id.endsWith("_terracotta_halfslab") || id.endsWith("_terracotta_stairs") || id.endsWith("_terracotta_wall")) return TERRACOTTA_VARIANTS;
        if (id.contains("_concrete_")) return CONCRETE_VARIANTS;
        if (id.contains("_wool_")) return WOOL_VARIANTS;
        if (id.equals("glass_halfslab") || id.equals("glass_stairs") || id.equals("glass_wall")
                || id.contains("_stained_glass_")) return GLASS_VARIANTS;
        // No rule matched; callers read null as content outside every module.
        return null;
    }

    /**
     * Vertical slabs, hedges and bottles go to their own checks before the generic lookup, because
     * they need more than one switch or a per-id list.
     */
    public static boolean isContentEnabled(String id) {
        if (id.endsWith("_vertical_slab")) {
            return isVerticalSlabEnabled(id);
        }
        if (id.endsWith("_hedge")) {
            return isHedgeEnabled(id);
        }
        if (id.endsWith("_bottle")) {
            return isDrinkEnabled(id);
        }
        WemModule module = forContentId(id);
        return module == null || WemConfig.isModuleEnabled(module);
    }

    public static boolean isVerticalSlabEnabled(String id) {
        if (!WemConfig.isModuleEnabled(VERTICAL_SLABS)) {
            return false;
        }
        // Derives the half-slab id the slab comes from. "marblestone_vertical_slab" becomes
        // "marblestone_halfslab", which maps to MARBLE, so both VERTICAL_SLABS and MARBLE must be
        // on. "oak_vertical_slab" gives "oak_halfslab", which matches nothing, so VERTICAL_SLABS
        // alone decides. The id must end with _vertical_slab.
        String sourceId = id.substring(0, id.length() - "_vertical_slab".length()) + "_halfslab";
        WemModule sourceModule = forContentId(sourceId);
        return sourceModule == null || sourceModule == VERTICAL_SLABS || WemConfig.isModuleEnabled(sourceModule);
    }

    /**
     * The id is not consulted; every hedge follows the HEDGES switch alone.
     */
    public static boolean isHedgeEnabled(String id) {
        return WemConfig.isModuleEnabled(HEDGES);
    }

    public static boolean isDrinkEnabled(String id) {
        if (!WemConfig.isModuleEnabled(DRINKS)) {
            return false;
        }
        // For example, orange_juice_bottle needs both DRINKS and FRUITS, while any bottle outside
        // the list needs DRINKS only.
        return !OPTIONAL_FRUIT_DRINKS.contains(id) || WemConfig.isModuleEnabled(FRUITS);
    }

    public static boolean drinkRequiresFruits(String id) {
        return OPTIONAL_FRUIT_DRINKS.contains(id);
    }
}
