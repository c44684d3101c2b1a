// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its jobs name, registered under "minecraft:".
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", Block::new, Properties.of().noOcclusion());
    /**
     * Logs are plain Blocks with no axis property here, unlike Minecraft's RotatedPillarBlock.
     */
    public static final Block OAK_LOG = register("oak_log", Block::new, Properties.of().destroyTime(2.0f).explosionResistance(2.0f));
    public static final Block CHERRY_LOG = register("cherry_log", Block::new, Properties.of().destroyTime(2.0f).explosionResistance(2.0f));
    public static final Block OAK_LEAVES = register("oak_leaves", LeavesBlock::new, leaves());
    public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves", LeavesBlock::new, leaves());
    public static final Block CHERRY_LEAVES = register("cherry_leaves", LeavesBlock::new, leaves());
    /**
     * A plain Block with no growth stage or random ticks here; Minecraft's sapling grows into a
     * tree.
     */
    public static final Block OAK_SAPLING = register("oak_sapling", Block::new, Properties.of().noOcclusion());
    public static final Block LADDER = register("ladder", LadderBlock::new, Properties.of().destroyTime(0.4f).noOcclusion());
    public static final Block IRON_BARS = register("iron_bars", IronBarsBlock::new, Properties.of().destroyTime(5.0f).explosionResistance(6.0f).noOcclusion());
    public static final Block GLASS = register("glass", Block::new, glass());
    public static final DyedSet STAINED_GLASS = dyed("stained_glass", glass());
    public static final DyedSet WOOL = dyed("wool", Properties.of().destroyTime(0.8f).explosionResistance(0.8f).sound(SoundType.WOOL).ignitedByLava());
    public static final DyedSet CONCRETE = dyed("concrete", Properties.of().destroyTime(1.8f).explosionResistance(1.8f));
    public static final DyedSet DYED_TERRACOTTA = dyed("terracotta", Properties.of().destroyTime(1.25f).explosionResistance(4.2f));
    public static final Block ACACIA_SLAB = slab("acacia_slab");
    public static final Block ANDESITE_SLAB = slab("andesite_slab");
    public static final Block BAMBOO_MOSAIC_SLAB = slab("bamboo_mosaic_slab");
    public static final Block BAMBOO_SLAB = slab("bamboo_slab");
    public static final Block BIRCH_SLAB = slab("birch_slab");
    public static final Block BLACKSTONE_SLAB = slab("blackstone_slab");
    public static final Block BRICK_SLAB = slab("brick_slab");
    public static final Block CHERRY_SLAB = slab("cherry_slab");
    public static final Block CINNABAR_BRICK_SLAB = slab("cinnabar_brick_slab");
    public static final Block CINNABAR_SLAB = slab("cinnabar_slab");
    public static final Block COBBLED_DEEPSLATE_SLAB = slab("cobbled_deepslate_slab");
    public static final Block COBBLESTONE_SLAB = slab("cobblestone_slab");
    public static final Block CRIMSON_SLAB = slab("crimson_slab");
    public static final Block CUT_RED_SANDSTONE_SLAB = slab("cut_red_sandstone_slab");
    public static final Block CUT_SANDSTONE_SLAB = slab("cut_sandstone_slab");
    public static final Block DARK_OAK_SLAB = slab("dark_oak_slab");
    public static final Block DARK_PRISMARINE_SLAB = slab("dark_prismarine_slab");
    public static final Block DEEPSLATE_BRICK_SLAB = slab("deepslate_brick_slab");
    public static final Block DEEPSLATE_TILE_SLAB = slab("deepslate_tile_slab");
    public static final Block DIORITE_SLAB = slab("diorite_slab");
    public static final Block END_STONE_BRICK_SLAB = slab("end_stone_brick_slab");
    public static final Block GRANITE_SLAB = slab("granite_slab");
    public static final Block JUNGLE_SLAB = slab("jungle_slab");
    public static final Block MANGROVE_SLAB = slab("mangrove_slab");
    public static final Block MOSSY_COBBLESTONE_SLAB = slab("mossy_cobblestone_slab");
    public static final Block MOSSY_STONE_BRICK_SLAB = slab("mossy_stone_brick_slab");
    public static final Block MUD_BRICK_SLAB = slab("mud_brick_slab");
    public static final Block NETHER_BRICK_SLAB = slab("nether_brick_slab");
    public static final Block OAK_SLAB = slab("oak_slab");
    public static final Block PALE_OAK_SLAB = slab("pale_oak_slab");
    public static final Block POLISHED_ANDESITE_SLAB = slab("polished_andesite_slab");
    public static final Block POLISHED_BLACKSTONE_BRICK_SLAB = slab("polished_blackstone_brick_slab");
    public static final Block POLISHED_BLACKSTONE_SLAB = slab("polished_blackstone_slab");
    public static final Block POLISHED_CINNABAR_SLAB = slab("polished_cinnabar_slab");
    public static final Block POLISHED_DEEPSLATE_SLAB = slab("polished_deepslate_slab");
    public static final Block POLISHED_DIORITE_SLAB = slab("polished_diorite_slab");
    public static final Block POLISHED_GRANITE_SLAB = slab("polished_granite_slab");
    public static final Block POLISHED_SULFUR_SLAB = slab("polished_sulfur_slab");
    public static final Block POLISHED_TUFF_SLAB = slab("polished_tuff_slab");
    public static final Block PRISMARINE_BRICK_SLAB = slab("prismarine_brick_slab");
    public static final Block PRISMARINE_SLAB = slab("prismarine_slab");
    public static final Block PURPUR_SLAB = slab("purpur_slab");
    public static final Block QUARTZ_SLAB = slab("quartz_slab");
    public static final Block RED_NETHER_BRICK_SLAB = slab("red_nether_brick_slab");
    public static final Block RED_SANDSTONE_SLAB = slab("red_sandstone_slab");
    public static final Block RESIN_BRICK_SLAB = slab("resin_brick_slab");
    public static final Block SANDSTONE_SLAB = slab("sandstone_slab");
    public static final Block SMOOTH_QUARTZ_SLAB = slab("smooth_quartz_slab");
    public static final Block SMOOTH_RED_SANDSTONE_SLAB = slab("smooth_red_sandstone_slab");
    public static final Block SMOOTH_SANDSTONE_SLAB = slab("smooth_sandstone_slab");
    public static final Block SMOOTH_STONE_SLAB = slab("smooth_stone_slab");
    public static final Block SPRUCE_SLAB = slab("spruce_slab");
    public static final Block STONE_BRICK_SLAB = slab("stone_brick_slab");
    public static final Block STONE_SLAB = slab("stone_slab");
    public static final Block SULFUR_BRICK_SLAB = slab("sulfur_brick_slab");
    public static final Block SULFUR_SLAB = slab("sulfur_slab");
    public static final Block TUFF_BRICK_SLAB = slab("tuff_brick_slab");
    public static final Block TUFF_SLAB = slab("tuff_slab");
    public static final Block WARPED_SLAB = slab("warped_slab");
    /**
     * All eight are plain slabs here; Minecraft's unwaxed copper slabs age to the next stage
     * through random ticks.
     */
    public static final CopperSet CUT_COPPER_SLAB = new CopperSet(copper(""), copper("waxed_"));

    private Blocks() {
    }

    private static <B extends Block> B register(String id, Function<Properties, B> factory, Properties properties) {
        return BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(id), factory.apply(properties));
    }

    private static Block slab(String id) {
        // Every slab gets hardness 2 and blast resistance 6 here; in Minecraft these differ by
        // material, such as blast resistance 3 for wooden slabs.
        return register(id, SlabBlock::new, Properties.of().destroyTime(2.0f).explosionResistance(6.0f));
    }

    private static Properties leaves() {
        return Properties.of().destroyTime(0.2f).explosionResistance(0.2f).randomTicks().noOcclusion();
    }

    private static Properties glass() {
        return Properties.of().destroyTime(0.3f).explosionResistance(0.3f).sound(SoundType.GLASS).noOcclusion();
    }

    private static DyedSet dyed(String suffix, Properties properties) {
        Map<DyeColor, Block> blocks = new EnumMap<>(DyeColor.class);
        for (DyeColor color : DyeColor.values()) {
            blocks.put(color, register(color.getName() + "_" + suffix, Block::new, properties));
        }
        return new DyedSet(blocks);
    }

    private static CopperStages copper(String prefix) {
        return new CopperStages(slab(prefix + "cut_copper_slab"), slab(prefix + "exposed_cut_copper_slab"),
                slab(prefix + "weathered_cut_copper_slab"), slab(prefix + "oxidized_cut_copper_slab"));
    }

    /** One block per dye colour. */
    public record DyedSet(Map<DyeColor, Block> blocks) {
        public Block pick(DyeColor color) {
            return blocks.get(color);
        }
    }

    /** A copper block in every oxidation stage, unwaxed and waxed. */
    public record CopperSet(CopperStages weathering, CopperStages waxed) {
    }

    public record CopperStages(Block unaffected, Block exposed, Block weathered, Block oxidized) {
    }
}
