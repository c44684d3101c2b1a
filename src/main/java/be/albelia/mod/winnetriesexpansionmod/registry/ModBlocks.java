/*
 * Registers the mod's blocks with a NeoForge deferred block register and keeps a lookup of every
 * registered holder by its registry path. A static initializer walks fixed id lists and queues
 * fruit blocks, hedges, basic blocks, slabs, stairs, walls, wool and glass shapes, and vertical
 * slabs. Each registration also stores its holder in BLOCKS_BY_ID. Slabs, stairs, walls and the
 * halfslab-derived vertical slabs copy their properties from a parent found by stripping the shape
 * suffix off the id. A block of that name already in BLOCKS_BY_ID wins; otherwise the parent is a
 * vanilla glass, stained glass, wool, concrete or terracotta block chosen from the color prefix.
 * register must be called with the mod event bus for the queued entries to be created.
 */
package be.albelia.mod.winnetriesexpansionmod.registry;

import be.albelia.mod.winnetriesexpansionmod.block.FruitHangingBlock;
import be.albelia.mod.winnetriesexpansionmod.block.FruitLeavesBlock;
import be.albelia.mod.winnetriesexpansionmod.block.FruitSaplingBlock;
import be.albelia.mod.winnetriesexpansionmod.block.GlassStairBlock;
import be.albelia.mod.winnetriesexpansionmod.block.HedgeBlock;
import be.albelia.mod.winnetriesexpansionmod.block.VerticalSlabBlock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state; the static initializer runs on first use of the class, for example when
 * register is called, so every entry is queued before BLOCKS is attached to the bus.
 */
public final class ModBlocks {
    /**
     * Every registerBlock and registerSimpleBlock call below only queues an entry here; no block
     * object exists until the registry event runs the factories and property suppliers.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("winnetriesexpansionmod");
    /**
     * Each helper puts its holder here under the bare registry path, and LinkedHashMap keeps
     * registration order. parentBlockForVariant reads this map inside suppliers and factories that
     * run later, during the registry event, so by then it holds every id queued in the static
     * initializer.
     */
    public static final Map<String, DeferredBlock<? extends Block>> BLOCKS_BY_ID = new LinkedHashMap<>();

    /**
     * The sixteen color prefixes used to build wool, glass and stained glass shape ids; they use
     * names such as "light_blue" and "light_gray", unlike the legacy "lightblue" and "silver"
     * prefixes in the lists below.
     */
    private static final List<String> VANILLA_DYE_COLORS = List.of(
            "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray",
            "cyan", "purple", "blue", "brown", "green", "red", "black"
    );

    /**
     * Default fruit roster.
     */
    private static final List<String> FRUIT_TYPES = List.of(
            "apple", "orange", "peach", "pear", "plum", "lemon"
    );

    /**
     * Full blocks whose properties come from configureProperties; their ids also act as parent
     * materials, so a shape such as "limestone_brick_stairs", whose stripped material is
     * "limestone_brick", copies this block instead of a vanilla one.
     */
    private static final List<String> BASIC_BLOCKS = List.of(
            "black_terracotta_bricks", "black_stained_clay", "black_bricked_terracotta",
            "blue_terracotta_bricks", "blue_stained_clay", "blue_bricked_terracotta",
            "brown_terracotta_bricks", "brown_stained_clay", "brown_bricked_terracotta",
            "cyan_terracotta_bricks", "cyan_stained_clay", "cyan_bricked_terracotta",
            "bricked_terracotta", "terracotta_bricks",
            "blood_stone", "blood_stone_brick", "blood_stone_smooth",
            "dread_stone", "dread_stone_brick", "dread_stone_smooth",
            "gray_terracotta_bricks", "gray_stained_clay", "gray_bricked_terracotta",
            "green_terracotta_bricks", "green_stained_clay", "green_bricked_terracotta",
            "light_blue_terracotta_bricks", "lightblue_stained_clay", "light_blue_bricked_terracotta",
            "lime_terracotta_bricks", "lime_stained_clay", "lime_bricked_terracotta",
            "limestone", "limestone_brick", "limestone_carved_brick", "limestone_cobble",
            "limestone_cracked_brick", "limestone_mossy_brick", "limestone_mossy_cobble",
            "magenta_terracotta_bricks", "magenta_stained_clay", "magenta_bricked_terracotta",
            "marblestone", "marblestone_brick", "marblestone_carved_brick", "marblestone_cobble",
            "marblestone_cracked_brick", "marblestone_mossy_brick", "marblestone_mossy_cobble",
            "orange_terracotta_bricks", "orange_stained_clay", "orange_bricked_terracotta",
            "pink_terracotta_bricks", "pink_stained_clay", "pink_bricked_terracotta",
            "purple_terracotta_bricks", "purple_stained_clay", "purple_bricked_terracotta",
            "red_terracotta_bricks", "red_stained_clay", "red_bricked_terracotta",
            "light_gray_terracotta_bricks", "silver_stained_clay", "light_gray_bricked_terracotta",
            "white_terracotta_bricks", "white_stained_clay", "white_bricked_terracotta",
            "yellow_terracotta_bricks", "yellow_stained_clay", "yellow_bricked_terracotta"
    );

    /**
     * Every id here ends in "_halfslab" and is registered twice: as a SlabBlock, and through
     * registerWemVerticalSlabs as a vertical slab. Materials not in BASIC_BLOCKS, such as
     * "black_concrete" or "lightblue_terracotta", fall back to the vanilla concrete or dyed
     * terracotta of that color.
     */
    private static final List<String> SLABS = List.of(
            "black_terracotta_bricks_halfslab", "black_concrete_halfslab", "black_bricked_terracotta_halfslab", "black_terracotta_halfslab",
            "blue_terracotta_bricks_halfslab", "blue_concrete_halfslab", "blue_bricked_terracotta_halfslab", "blue_terracotta_halfslab",
            "brown_terracotta_bricks_halfslab", "brown_concrete_halfslab", "brown_bricked_terracotta_halfslab", "brown_terracotta_halfslab",
            "cyan_terracotta_bricks_halfslab", "cyan_concrete_halfslab", "cyan_bricked_terracotta_halfslab", "cyan_terracotta_halfslab",
            "bricked_terracotta_halfslab", "terracotta_bricks_halfslab",
            "blood_stone_halfslab", "blood_stone_brick_halfslab", "blood_stone_smooth_halfslab",
            "dread_stone_halfslab", "dread_stone_brick_halfslab", "dread_stone_smooth_halfslab",
            "gray_terracotta_bricks_halfslab", "gray_concrete_halfslab", "gray_bricked_terracotta_halfslab", "gray_terracotta_halfslab",
            "green_terracotta_bricks_halfslab", "green_concrete_halfslab", "green_bricked_terracotta_halfslab", "green_terracotta_halfslab",
            "light_blue_terracotta_bricks_halfslab", "lightblue_concrete_halfslab", "light_blue_bricked_terracotta_halfslab", "lightblue_terracotta_halfslab",
            "lime_terracotta_bricks_halfslab", "lime_concrete_halfslab", "lime_bricked_terracotta_halfslab", "lime_terracotta_halfslab",
            "limestone_brick_halfslab", "limestone_cobble_halfslab", "limestone_cracked_brick_halfslab", "limestone_halfslab",
            "magenta_terracotta_bricks_halfslab", "magenta_concrete_halfslab", "magenta_bricked_terracotta_halfslab", "magenta_terracotta_halfslab",
            "marblestone_brick_halfslab", "marblestone_cobble_halfslab", "marblestone_cracked_brick_halfslab", "marblestone_halfslab",
            "orange_terracotta_bricks_halfslab", "orange_concrete_halfslab", "orange_bricked_terracotta_halfslab", "orange_terracotta_halfslab",
            "pink_terracotta_bricks_halfslab", "pink_concrete_halfslab", "pink_bricked_terracotta_halfslab", "pink_terracotta_halfslab",
            "purple_terracotta_bricks_halfslab", "purple_concrete_halfslab", "purple_bricked_terracotta_halfslab", "purple_terracotta_halfslab",
            "red_terracotta_bricks_halfslab", "red_concrete_halfslab", "red_bricked_terracotta_halfslab", "red_terracotta_halfslab",
            "light_gray_terracotta_bricks_halfslab", "silver_concrete_halfslab", "light_gray_bricked_terracotta_halfslab", "silver_terracotta_halfslab",
            "white_terracotta_bricks_halfslab", "white_concrete_halfslab", "white_bricked_terracotta_halfslab", "white_terracotta_halfslab",
            "yellow_terracotta_bricks_halfslab", "yellow_concrete_halfslab", "yellow_bricked_terracotta_halfslab", "yellow_terracotta_halfslab"
    );

    /**
     * Every id ends in "_stairs"; each stair is built on the default state of its parent block,
     * resolved the same way as the slabs.
     */
    private static final List<String> STAIRS = List.of(
            "black_terracotta_bricks_stairs", "black_concrete_stairs", "black_bricked_terracotta_stairs", "black_terracotta_stairs",
            "blue_terracotta_bricks_stairs", "blue_concrete_stairs", "blue_bricked_terracotta_stairs", "blue_terracotta_stairs",
            "brown_terracotta_bricks_stairs", "brown_concrete_stairs", "brown_bricked_terracotta_stairs", "brown_terracotta_stairs",
            "cyan_terracotta_bricks_stairs", "cyan_concrete_stairs", "cyan_bricked_terracotta_stairs", "cyan_terracotta_stairs",
            "bricked_terracotta_stairs", "terracotta_bricks_stairs",
            "blood_stone_stairs", "blood_stone_brick_stairs", "blood_stone_smooth_stairs",
            "dread_stone_stairs", "dread_stone_brick_stairs", "dread_stone_smooth_stairs",
            "gray_terracotta_bricks_stairs", "gray_concrete_stairs", "gray_bricked_terracotta_stairs", "gray_terracotta_stairs",
            "green_terracotta_bricks_stairs", "green_concrete_stairs", "green_bricked_terracotta_stairs", "green_terracotta_stairs",
            "light_blue_terracotta_bricks_stairs", "lightblue_concrete_stairs", "light_blue_bricked_terracotta_stairs", "lightblue_terracotta_stairs",
            "lime_terracotta_bricks_stairs", "lime_concrete_stairs", "lime_bricked_terracotta_stairs", "lime_terracotta_stairs",
            "limestone_brick_stairs", "limestone_cobble_stairs", "limestone_cracked_brick_stairs",
            "magenta_terracotta_bricks_stairs", "magenta_concrete_stairs", "magenta_bricked_terracotta_stairs", "magenta_terracotta_stairs",
            "marblestone_brick_stairs", "marblestone_cobble_stairs", "marblestone_cracked_brick_stairs",
            "orange_terracotta_bricks_stairs", "orange_concrete_stairs", "orange_bricked_terracotta_stairs", "orange_terracotta_stairs",
            "pink_terracotta_bricks_stairs", "pink_concrete_stairs", "pink_bricked_terracotta_stairs", "pink_terracotta_stairs",
            "purple_terracotta_bricks_stairs", "purple_concrete_stairs", "purple_bricked_terracotta_stairs", "purple_terracotta_stairs",
            "red_terracotta_bricks_stairs", "red_concrete_stairs", "red_bricked_terracotta_stairs", "red_terracotta_stairs",
            "light_gray_terracotta_bricks_stairs", "silver_concrete_stairs", "light_gray_bricked_terracotta_stairs", "silver_terracotta_stairs",
            "white_terracotta_bricks_stairs", "white_concrete_stairs", "white_bricked_terracotta_stairs", "white_terracotta_stairs",
            "yellow_terracotta_bricks_stairs", "yellow_concrete_stairs", "yellow_bricked_terracotta_stairs", "yellow_terracotta_stairs"
    );

    /**
     * Every id ends in "_wall"; "limestone_mossy_cobble_wall", for example, resolves to the
     * registered "limestone_mossy_cobble" basic block.
     */
    private static final List<String> WALLS = List.of(
            "black_terracotta_bricks_wall", "black_concrete_wall", "black_bricked_terracotta_wall", "black_terracotta_wall",
            "blue_terracotta_bricks_wall", "blue_concrete_wall", "blue_bricked_terracotta_wall", "blue_terracotta_wall",
            "brown_terracotta_bricks_wall", "brown_concrete_wall", "brown_bricked_terracotta_wall", "brown_terracotta_wall",
            "cyan_terracotta_bricks_wall", "cyan_concrete_wall", "cyan_bricked_terracotta_wall", "cyan_terracotta_wall",
            "bricked_terracotta_wall", "terracotta_bricks_wall",
            "blood_stone_wall", "blood_stone_brick_wall", "blood_stone_smooth_wall",
            "dread_stone_wall", "dread_stone_brick_wall", "dread_stone_smooth_wall",
            "gray_terracotta_bricks_wall", "gray_concrete_wall", "gray_bricked_terracotta_wall", "gray_terracotta_wall",
            "green_terracotta_bricks_wall", "green_concrete_wall", "green_bricked_terracotta_wall", "green_terracotta_wall",
            "light_blue_terracotta_bricks_wall", "lightblue_concrete_wall", "light_blue_bricked_terracotta_wall", "lightblue_terracotta_wall",
            "lime_terracotta_bricks_wall", "lime_concrete_wall", "lime_bricked_terracotta_wall", "lime_terracotta_wall",
            "limestone_brick_wall", "limestone_cobble_wall", "limestone_cracked_brick_wall", "limestone_mossy_cobble_wall",
            "magenta_terracotta_bricks_wall", "magenta_concrete_wall", "magenta_bricked_terracotta_wall", "magenta_terracotta_wall",
            "marblestone_brick_wall", "marblestone_cobble_wall", "marblestone_cracked_brick_wall", "marblestone_mossy_cobble_wall",
            "orange_terracotta_bricks_wall", "orange_concrete_wall", "orange_bricked_terracotta_wall", "orange_terracotta_wall",
            "pink_terracotta_bricks_wall", "pink_concrete_wall", "pink_bricked_terracotta_wall", "pink_terracotta_wall",
            "purple_terracotta_bricks_wall", "purple_concrete_wall", "purple_bricked_terracotta_wall", "purple_terracotta_wall",
            "red_terracotta_bricks_wall", "red_concrete_wall", "red_bricked_terracotta_wall", "red_terracotta_wall",
            "light_gray_terracotta_bricks_wall", "silver_concrete_wall", "light_gray_bricked_terracotta_wall", "silver_terracotta_wall",
            "white_terracotta_bricks_wall", "white_concrete_wall", "white_bricked_terracotta_wall", "white_terracotta_wall",
            "yellow_terracotta_bricks_wall", "yellow_concrete_wall", "yellow_bricked_terracotta_wall", "yellow_terracotta_wall"
    );

    /**
     * Each entry yields one vertical slab whose id swaps the trailing "_slab" for "_vertical_slab"
     * and whose properties are a full copy of the paired vanilla block, so these never go through
     * parentBlockForVariant. The copper entries take the unaffected, exposed, weathered and
     * oxidized stages from the weathering and waxed sets of the cut copper slab family.
     */
    private static final List<Map.Entry<String, Block>> VANILLA_VERTICAL_SLAB_SOURCES = List.of(
            Map.entry("oak_slab", Blocks.OAK_SLAB),
            Map.entry("spruce_slab", Blocks.SPRUCE_SLAB),
            Map.entry("birch_slab", Blocks.BIRCH_SLAB),
            Map.entry("jungle_slab", Blocks.JUNGLE_SLAB),
            Map.entry("acacia_slab", Blocks.ACACIA_SLAB),
            Map.entry("dark_oak_slab", Blocks.DARK_OAK_SLAB),
            Map.entry("pale_oak_slab", Blocks.PALE_OAK_SLAB),
            Map.entry("crimson_slab", Blocks.CRIMSON_SLAB),
            Map.entry("warped_slab", Blocks.WARPED_SLAB),
            Map.entry("mangrove_slab", Blocks.MANGROVE_SLAB),
            Map.entry("bamboo_slab", Blocks.BAMBOO_SLAB),
            Map.entry("cherry_slab", Blocks.CHERRY_SLAB),
            Map.entry("bamboo_mosaic_slab", Blocks.BAMBOO_MOSAIC_SLAB),
            Map.entry("stone_slab", Blocks.STONE_SLAB),
            Map.entry("smooth_stone_slab", Blocks.SMOOTH_STONE_SLAB),
            Map.entry("stone_brick_slab", Blocks.STONE_BRICK_SLAB),
            Map.entry("sandstone_slab", Blocks.SANDSTONE_SLAB),
            Map.entry("purpur_slab", Blocks.PURPUR_SLAB),
            Map.entry("quartz_slab", Blocks.QUARTZ_SLAB),
            Map.entry("red_sandstone_slab", Blocks.RED_SANDSTONE_SLAB),
            Map.entry("brick_slab", Blocks.BRICK_SLAB),
            Map.entry("cobblestone_slab", Blocks.COBBLESTONE_SLAB),
            Map.entry("nether_brick_slab", Blocks.NETHER_BRICK_SLAB),
            Map.entry("prismarine_slab", Blocks.PRISMARINE_SLAB),
            Map.entry("prismarine_brick_slab", Blocks.PRISMARINE_BRICK_SLAB),
            Map.entry("dark_prismarine_slab", Blocks.DARK_PRISMARINE_SLAB),
            Map.entry("polished_granite_slab", Blocks.POLISHED_GRANITE_SLAB),
            Map.entry("smooth_red_sandstone_slab", Blocks.SMOOTH_RED_SANDSTONE_SLAB),
            Map.entry("mossy_stone_brick_slab", Blocks.MOSSY_STONE_BRICK_SLAB),
            Map.entry("polished_diorite_slab", Blocks.POLISHED_DIORITE_SLAB),
            Map.entry("mossy_cobblestone_slab", Blocks.MOSSY_COBBLESTONE_SLAB),
            Map.entry("end_stone_brick_slab", Blocks.END_STONE_BRICK_SLAB),
            Map.entry("smooth_sandstone_slab", Blocks.SMOOTH_SANDSTONE_SLAB),
            Map.entry("smooth_quartz_slab", Blocks.SMOOTH_QUARTZ_SLAB),
            Map.entry("granite_slab", Blocks.GRANITE_SLAB),
            Map.entry("andesite_slab", Blocks.ANDESITE_SLAB),
            Map.entry("red_nether_brick_slab", Blocks.RED_NETHER_BRICK_SLAB),
            Map.entry("polished_andesite_slab", Blocks.POLISHED_ANDESITE_SLAB),
            Map.entry("diorite_slab", Blocks.DIORITE_SLAB),
            Map.entry("cut_sandstone_slab", Blocks.CUT_SANDSTONE_SLAB),
            Map.entry("cut_red_sandstone_slab", Blocks.CUT_RED_SANDSTONE_SLAB),
            Map.entry("blackstone_slab", Blocks.BLACKSTONE_SLAB),
            Map.entry("polished_blackstone_brick_slab", Blocks.POLISHED_BLACKSTONE_BRICK_SLAB),
            Map.entry("polished_blackstone_slab", Blocks.POLISHED_BLACKSTONE_SLAB),
            Map.entry("cobbled_deepslate_slab", Blocks.COBBLED_DEEPSLATE_SLAB),
            Map.entry("polished_deepslate_slab", Blocks.POLISHED_DEEPSLATE_SLAB),
            Map.entry("deepslate_tile_slab", Blocks.DEEPSLATE_TILE_SLAB),
            Map.entry("deepslate_brick_slab", Blocks.DEEPSLATE_BRICK_SLAB),
            Map.entry("mud_brick_slab", Blocks.MUD_BRICK_SLAB),
            Map.entry("tuff_slab", Blocks.TUFF_SLAB),
            Map.entry("polished_tuff_slab", Blocks.POLISHED_TUFF_SLAB),
            Map.entry("tuff_brick_slab", Blocks.TUFF_BRICK_SLAB),
            Map.entry("resin_brick_slab", Blocks.RESIN_BRICK_SLAB),
            Map.entry("cinnabar_slab", Blocks.CINNABAR_SLAB),
            Map.entry("polished_cinnabar_slab", Blocks.POLISHED_CINNABAR_SLAB),
            Map.entry("cinnabar_brick_slab", Blocks.CINNABAR_BRICK_SLAB),
            Map.entry("sulfur_slab", Blocks.SULFUR_SLAB),
            Map.entry("polished_sulfur_slab", Blocks.POLISHED_SULFUR_SLAB),
            Map.entry("sulfur_brick_slab", Blocks.SULFUR_BRICK_SLAB),
            Map.entry("cut_copper_slab", Blocks.CUT_COPPER_SLAB.weathering().unaffected()),
            Map.entry("exposed_cut_copper_slab", Blocks.CUT_COPPER_SLAB.weathering().exposed()),
            Map.entry("weathered_cut_copper_slab", Blocks.CUT_COPPER_SLAB.weathering().weathered()),
            Map.entry("oxidized_cut_copper_slab", Blocks.CUT_COPPER_SLAB.weathering().oxidized()),
            Map.entry("waxed_cut_copper_slab", Blocks.CUT_COPPER_SLAB.waxed().unaffected()),
            Map.entry("waxed_exposed_cut_copper_slab", Blocks.CUT_COPPER_SLAB.waxed().exposed()),
            Map.entry("waxed_weathered_cut_copper_slab", Blocks.CUT_COPPER_SLAB.waxed().weathered()),
            Map.entry("waxed_oxidized_cut_copper_slab", Blocks.CUT_COPPER_SLAB.waxed().oxidized())
    );

    /**
     * Each id becomes a HedgeBlock with a full copy of oak leaf properties, whichever wood its
     * name mentions.
     */
    private static final List<String> HEDGES = List.of(
            "oak_hedge", "spruce_hedge", "birch_hedge", "jungle_hedge",
            "acacia_hedge", "dark_oak_hedge", "mangrove_hedge",
            "cherry_hedge", "pale_oak_hedge",
            "azalea_hedge", "flowering_azalea_hedge"
    );

    static {
        // The order of these calls is the order in which entries are added to BLOCKS and
        // BLOCKS_BY_ID.
        registerFruitContent();
        HEDGES.forEach(ModBlocks::registerHedge);
        // Basic blocks are queued before the slabs, stairs, walls and vertical slabs whose
        // suppliers call get() on them; the deferred register creates entries in the order they
        // were added, so a parent exists by the time its shape is built.
        BASIC_BLOCKS.forEach(ModBlocks::registerBasicBlock);
        SLABS.forEach(ModBlocks::registerSlab);
        STAIRS.forEach(ModBlocks::registerStairs);
        WALLS.forEach(ModBlocks::registerWall);
        // Wool and glass shapes resolve to vanilla parents, so their position after the
        // list-driven shapes only affects registration order.
        registerVanillaWoolAndGlassShapes();
        registerVanillaVerticalSlabs();
        // Runs last, after every basic block it may depend on has been queued.
        registerWemVerticalSlabs();
    }

    /**
     * Each of the six fruit ids gets leaves, a sapling and a hanging fruit, each constructed with
     * the bare fruit id; "apple" gives "apple_leaves", "apple_sapling" and "apple_hanging_fruit".
     */
    private static void registerFruitContent() {
        for (String fruitId : FRUIT_TYPES) {
            registerFruitLeaves(fruitId + "_leaves", fruitId);
            registerFruitSapling(fruitId + "_sapling", fruitId);
            registerHangingFruit(fruitId + "_hanging_fruit", fruitId);
        }

        // Cherry is not in the fruit list and only gets a hanging fruit block.
        registerHangingFruit("cherry_hanging_fruit", "cherry");
    }

    /**
     * Leaves copy oak leaf properties and then call randomTicks, so random ticking is switched on
     * regardless of the copied settings.
     */
    private static void registerFruitLeaves(String id, String fruitId) {
        DeferredBlock<FruitLeavesBlock> block = BLOCKS.registerBlock(
                id,
                props -> new FruitLeavesBlock(fruitId, props),
                () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
                        .randomTicks()
        );
        // The holder is stored right after queuing, so BLOCKS_BY_ID and BLOCKS list the same ids
        // in the same order; every helper below follows this pattern.
        BLOCKS_BY_ID.put(id, block);
    }

    /**
     * Saplings copy oak sapling properties and also call randomTicks.
     */
    private static void registerFruitSapling(String id, String fruitId) {
        DeferredBlock<FruitSaplingBlock> block = BLOCKS.registerBlock(
                id,
                props -> new FruitSaplingBlock(fruitId, props),
                () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
                        .randomTicks()
        );
        BLOCKS_BY_ID.put(id, block);
    }

    /**
     * Hanging fruit copies oak sapling properties; unlike leaves and saplings, no randomTicks call
     * is added here.
     */
    private static void registerHangingFruit(String id, String fruitId) {
        DeferredBlock<FruitHangingBlock> block = BLOCKS.registerBlock(
                id,
                props -> new FruitHangingBlock(fruitId, props),
                () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
        );
        BLOCKS_BY_ID.put(id, block);
    }

    /**
     * Queues a halfslab, stairs and wall for each dye color in wool, then for plain glass, then
     * for each color in stained glass; "red" gives "red_wool_halfslab", "red_wool_stairs" and
     * "red_wool_wall". None of these materials is a key in BLOCKS_BY_ID, so their parents are the
     * vanilla wool, glass and stained glass blocks.
     */
    private static void registerVanillaWoolAndGlassShapes() {
        for (String color : VANILLA_DYE_COLORS) {
            registerSlab(color + "_wool_halfslab");
            registerStairs(color + "_wool_stairs");
            registerWall(color + "_wool_wall");
        }

        registerSlab("glass_halfslab");
        // "glass_stairs" is one of the ids isGlassStairId selects, so it is built as a
        // GlassStairBlock.
        registerStairs("glass_stairs");
        registerWall("glass_wall");

        for (String color : VANILLA_DYE_COLORS) {
            registerSlab(color + "_stained_glass_halfslab");
            registerStairs(color + "_stained_glass_stairs");
            registerWall(color + "_stained_glass_wall");
        }
    }

    private static void registerHedge(String id) {
        DeferredBlock<HedgeBlock> block = BLOCKS.registerBlock(
                id,
                HedgeBlock::new,
                () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
        );
        BLOCKS_BY_ID.put(id, block);
    }

    /**
     * "_slab" is five characters, so "mud_brick_slab" loses its last five and becomes
     * "mud_brick_vertical_slab".
     */
    private static void registerVanillaVerticalSlabs() {
        VANILLA_VERTICAL_SLAB_SOURCES.forEach(entry -> {
            String sourceSlabId = entry.getKey();
            String id = sourceSlabId.substring(0, sourceSlabId.length() - "_slab".length()) + "_vertical_slab";
            DeferredBlock<VerticalSlabBlock> block = BLOCKS.registerBlock(
                    id,
                    VerticalSlabBlock::new,
                    () -> BlockBehaviour.Properties.ofFullCopy(entry.getValue())
            );
            BLOCKS_BY_ID.put(id, block);
        });
    }

    /**
     * Mirrors every horizontal slab queued earlier with a vertical one: each SLABS id, then each
     * wool halfslab, plain glass, and each stained glass halfslab, in that order.
     */
    private static void registerWemVerticalSlabs() {
        SLABS.forEach(ModBlocks::registerWemVerticalSlab);
        for (String color : VANILLA_DYE_COLORS) {
            registerWemVerticalSlab(color + "_wool_halfslab");
        }
        registerWemVerticalSlab("glass_halfslab");
        for (String color : VANILLA_DYE_COLORS) {
            registerWemVerticalSlab(color + "_stained_glass_halfslab");
        }
    }

    /**
     * Expects an id ending in "_halfslab"; the substring drops the last nine characters without
     * checking, so "glass_halfslab" becomes "glass_vertical_slab". The supplier passes the
     * halfslab id, not the new one, to parentBlockForVariant, so the vertical slab copies the same
     * material parent as its horizontal counterpart; "limestone_brick_halfslab" copies the
     * "limestone_brick" basic block.
     */
    private static void registerWemVerticalSlab(String sourceSlabId) {
        String id = sourceSlabId.substring(0, sourceSlabId.length() - "_halfslab".length()) + "_vertical_slab";
        DeferredBlock<VerticalSlabBlock> block = BLOCKS.registerBlock(
                id,
                VerticalSlabBlock::new,
                () -> BlockBehaviour.Properties.ofFullCopy(parentBlockForVariant(sourceSlabId))
        );
        BLOCKS_BY_ID.put(id, block);
    }

    /**
     * The properties function is configureProperties keyed by this block's own id, and the result
     * is a plain Block with no custom class.
     */
    private static void registerBasicBlock(String id) {
        DeferredBlock<Block> block = BLOCKS.registerSimpleBlock(
                id,
                props -> configureProperties(id, props)
        );
        BLOCKS_BY_ID.put(id, block);
    }

    /**
     * The properties supplier runs during registration, so an unmapped material surfaces there as
     * the IllegalStateException from parentBlockForVariant, not when this method is called.
     */
    private static void registerSlab(String id) {
        DeferredBlock<SlabBlock> block = BLOCKS.registerBlock(
                id,
                SlabBlock::new,
                () -> BlockBehaviour.Properties.ofFullCopy(parentBlockForVariant(id))
        );
        BLOCKS_BY_ID.put(id, block);
    }

    /**
     * The factory resolves the parent a second time to get its default state, which the stair uses
     * as its base state. Both lookups pass the same id and reach the same block. Glass ids get
     * GlassStairBlock; all others get a plain StairBlock.
     */
    private static void registerStairs(String id) {
        DeferredBlock<StairBlock> block = BLOCKS.registerBlock(
                id,
                props -> isGlassStairId(id)
                        ? new GlassStairBlock(parentBlockForVariant(id).defaultBlockState(), props)
                        : new StairBlock(parentBlockForVariant(id).defaultBlockState(), props),
                () -> BlockBehaviour.Properties.ofFullCopy(parentBlockForVariant(id))
        );
        BLOCKS_BY_ID.put(id, block);
    }

    /** Plain and stained glass stairs are built as GlassStairBlock. */
    private static boolean isGlassStairId(String id) {
        // Plain glass is an exact match and stained glass a suffix match; wool ids such as
        // "white_wool_stairs" match neither and stay plain stairs.
        return id.equals("glass_stairs") || id.endsWith("_stained_glass_stairs");
    }

    /**
     * Same scheme as the slabs, with WallBlock as the factory.
     */
    private static void registerWall(String id) {
        DeferredBlock<WallBlock> block = BLOCKS.registerBlock(
                id,
                WallBlock::new,
                () -> BlockBehaviour.Properties.ofFullCopy(parentBlockForVariant(id))
        );
        BLOCKS_BY_ID.put(id, block);
    }

    /**
     * Resolves the block a WEM building variant copies its properties from: a registered WEM block of the
     * same material, otherwise the matching vanilla block.
     */
    private static Block parentBlockForVariant(String variantId) {
        // "lightblue_terracotta_wall" gives the material "lightblue_terracotta".
        String materialId = materialIdFromVariant(variantId);
        // Registered holders are checked before any suffix rule, so "black_bricked_terracotta"
        // resolves to its basic block here even though it ends with "_terracotta".
        DeferredBlock<? extends Block> wemParent = BLOCKS_BY_ID.get(materialId);
        if (wemParent != null) {
            // get() needs the parent block to exist already, which holds because basic blocks are
            // queued before every shape that names them.
            return wemParent.get();
        }
        // Plain glass has no color prefix, so it is matched exactly rather than by suffix.
        if (materialId.equals("glass")) {
            return Blocks.GLASS;
        }
        // "light_blue_stained_glass" strips to "light_blue" and picks the LIGHT_BLUE variant.
        if (materialId.endsWith("_stained_glass")) {
            return Blocks.STAINED_GLASS.pick(dyeColorFromLegacyMaterial(materialId, "_stained_glass"));
        }
        if (materialId.endsWith("_wool")) {
            return Blocks.WOOL.pick(dyeColorFromLegacyMaterial(materialId, "_wool"));
        }
        // "silver_concrete" strips to "silver", which dyeColorFromLegacyMaterial turns into
        // LIGHT_GRAY.
        if (materialId.endsWith("_concrete")) {
            return Blocks.CONCRETE.pick(dyeColorFromLegacyMaterial(materialId, "_concrete"));
        }
        // Reached only when no basic block has this name, so "red_terracotta" falls to the vanilla
        // dyed terracotta of that color.
        if (materialId.endsWith("_terracotta")) {
            return Blocks.DYED_TERRACOTTA.pick(dyeColorFromLegacyMaterial(materialId, "_terracotta"));
        }
        // Any material not matched above stops registration with this error instead of giving the
        // shape default properties.
        throw new IllegalStateException("No parent block mapping for WEM building variant: " + variantId + " (material " + materialId + ")");
    }

    /**
     * Strips at most one shape suffix, tested in the order shown, and returns the id unchanged
     * when none matches; "red_concrete_wall" gives "red_concrete" and "glass_halfslab" gives
     * "glass".
     */
    private static String materialIdFromVariant(String variantId) {
        if (variantId.endsWith("_halfslab")) {
            return variantId.substring(0, variantId.length() - "_halfslab".length());
        }
        if (variantId.endsWith("_vertical_slab")) {
            return variantId.substring(0, variantId.length() - "_vertical_slab".length());
        }
        if (variantId.endsWith("_stairs")) {
            return variantId.substring(0, variantId.length() - "_stairs".length());
        }
        if (variantId.endsWith("_wall")) {
            return variantId.substring(0, variantId.length() - "_wall".length());
        }
        return variantId;
    }

    /**
     * The caller passes a suffix the id is known to end with; the cut is made by length alone, and
     * the remaining prefix is mapped to a DyeColor.
     */
    private static DyeColor dyeColorFromLegacyMaterial(String materialId, String suffix) {
        String color = materialId.substring(0, materialId.length() - suffix.length());
        // Legacy prefix found in SLABS, STAIRS and WALLS ids, e.g. "lightblue_concrete_stairs".
        if (color.equals("lightblue")) {
            color = "light_blue";
        }
        // Legacy name for light gray: "silver_terracotta" with suffix "_terracotta" leaves
        // "silver", which is renamed here and maps to LIGHT_GRAY.
        if (color.equals("silver")) {
            color = "light_gray";
        }
        return switch (color) {
            case "white" -> DyeColor.WHITE;
            case "orange" -> DyeColor.ORANGE;
            case "magenta" -> DyeColor.MAGENTA;
            case "light_blue" -> DyeColor.LIGHT_BLUE;
            case "yellow" -> DyeColor.YELLOW;
            case "lime" -> DyeColor.LIME;
            case "pink" -> DyeColor.PINK;
            case "gray" -> DyeColor.GRAY;
            case "light_gray" -> DyeColor.LIGHT_GRAY;
            case "cyan" -> DyeColor.CYAN;
            case "purple" -> DyeColor.PURPLE;
            case "blue" -> DyeColor.BLUE;
            case "brown" -> DyeColor.BROWN;
            case "green" -> DyeColor.GREEN;
            case "red" -> DyeColor.RED;
            case "black" -> DyeColor.BLACK;
            // Any prefix outside the sixteen names throws rather than falling back to a color.
            default -> throw new IllegalStateException("Unknown WEM dye color in material ID: " + materialId);
        };
    }

    /**
     * Called only from registerBasicBlock. The checks run top to bottom and the first match
     * decides, so a narrower rule must stay above a broader one that would also match the id.
     */
    private static BlockBehaviour.Properties configureProperties(String id, BlockBehaviour.Properties props) {
        if (id.endsWith("_leaves")) {
            return props;
        }
        if (id.endsWith("_sapling")) {
            return props;
        }
        if (id.endsWith("_hanging_fruit")) {
            return props;
        }

        // The prefix covers "blood_stone", "blood_stone_brick", "blood_stone_smooth" and the three
        // dread stone ids, giving all six destroy time 2.5 and resistance 7.0.
        if (id.startsWith("blood_stone") || id.startsWith("dread_stone")) {
            return props.destroyTime(2.5f).explosionResistance(7.0f).sound(SoundType.STONE);
        }
        // These are exact matches, so "limestone_brick" or "limestone_mossy_cobble" skip them and
        // reach the final default of 1.5 and 6.0.
        if (id.equals("limestone")) {
            return props.destroyTime(1.5f).explosionResistance(5.0f).sound(SoundType.STONE);
        }
        if (id.equals("limestone_cobble")) {
            return props.destroyTime(1.75f).explosionResistance(5.0f).sound(SoundType.STONE);
        }
        if (id.equals("marblestone")) {
            return props.destroyTime(1.75f).explosionResistance(5.0f).sound(SoundType.STONE);
        }
        if (id.equals("marblestone_cobble")) {
            return props.destroyTime(2.0f).explosionResistance(5.0f).sound(SoundType.STONE);
        }

        if (id.contains("_wool_")) {
            return props.destroyTime(0.8f).explosionResistance(0.8f).sound(SoundType.WOOL).ignitedByLava();
        }
        // The "glass_" prefix catches plain glass shapes and "_stained_glass_" the colored ones;
        // both also get noOcclusion.
        if (id.startsWith("glass_") || id.contains("_stained_glass_")) {
            return props.destroyTime(0.3f).explosionResistance(0.3f).sound(SoundType.GLASS).noOcclusion();
        }
        // Tested before the terracotta rules, so any id containing "concrete" takes these values
        // first.
        if (id.contains("concrete")) {
            return props.destroyTime(1.8f).explosionResistance(6.0f).sound(SoundType.STONE);
        }
        // Both word orders count: "black_terracotta_bricks" and "black_bricked_terracotta" both
        // get 1.25 and 4.2.
        if (id.contains("bricked_terracotta") || id.contains("terracotta_bricks")) {
            return props.destroyTime(1.25f).explosionResistance(4.2f).sound(SoundType.STONE);
        }
        // Substring match, so the legacy "lightblue_stained_clay" and "silver_stained_clay" ids
        // get the same values as the rest.
        if (id.contains("stained_clay")) {
            return props.destroyTime(0.6f).explosionResistance(0.6f).sound(SoundType.GRAVEL);
        }

        // Default for every basic block not matched above, e.g. "marblestone_carved_brick" or
        // "limestone_cracked_brick".
        return props.destroyTime(1.5f).explosionResistance(6.0f).sound(SoundType.STONE);
    }

    /**
     * Calling this static method first runs the class's static initializer, so every entry is
     * queued before the register is attached to the given bus.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }

    /**
     * Private constructor; the class is used only through its static members.
     */
    private ModBlocks() {
    }
}
