/*
 * Loads the mod through ModHost and checks what it registered: counts of ids in its namespace, the
 * class and copied properties of sample blocks, the client config screen and tint sources, and the
 * order and filtering of the creative tab. ModHost loads only once per JVM, so all three tests
 * share one loaded mod and one set of registries. withOff turns a switched-off module back on even
 * when an assertion fails.
 */
package be.albelia.mod.winnetriesexpansionmod;

import static be.albelia.mod.winnetriesexpansionmod.ModHost.block;
import static be.albelia.mod.winnetriesexpansionmod.ModHost.withOff;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.albelia.mod.winnetriesexpansionmod.block.FruitLeavesBlock;
import be.albelia.mod.winnetriesexpansionmod.block.GlassStairBlock;
import be.albelia.mod.winnetriesexpansionmod.block.HedgeBlock;
import be.albelia.mod.winnetriesexpansionmod.block.VerticalSlabBlock;
import be.albelia.mod.winnetriesexpansionmod.registry.ModCreativeTabs;
import be.albelia.mod.winnetriesexpansionmod.registry.ModItems;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

class LoadingTest {
    @Test
    void registersEveryBlockAndItemWithTheClassAndPropertiesItIsGiven() {
        ModHost.load();
        // 617 blocks against 610 block items means seven blocks get no block item, and
        // plum_hanging_fruit is one of them.
        assertEquals(617, ours(Registry.of(Registries.BLOCK).keySet()));
        // 677 items less the 610 block items leaves the 67 other items that the tab test adds to
        // its count.
        assertEquals(677, ours(Registry.of(Registries.ITEM).keySet()));
        assertEquals(610, ModItems.BLOCK_ITEMS_BY_ID.size());
        assertFalse(ModItems.BLOCK_ITEMS_BY_ID.containsKey("plum_hanging_fruit"));
        assertEquals(1, ours(Registry.of(Registries.FEATURE).keySet()));
        assertEquals(1, ours(Registry.of(Registries.CREATIVE_MODE_TAB).keySet()));
        assertEquals(1, ours(Registry.of(NeoForgeRegistries.Keys.CONDITION_CODECS).keySet()));

        assertInstanceOf(WallBlock.class, block("limestone_brick_wall"));
        // properties compares only six fields, so this holds as long as the wall copies at least
        // those from limestone_brick.
        assertEquals(properties(block("limestone_brick")), properties(block("limestone_brick_wall")));
        assertEquals(1.75f, block("marblestone").properties().destroyTime);
        assertEquals(properties(Blocks.WOOL.pick(DyeColor.LIGHT_BLUE)), properties(block("light_blue_wool_stairs")));
        // The halfslab named silver takes its properties from light gray dyed terracotta.
        assertEquals(properties(Blocks.DYED_TERRACOTTA.pick(DyeColor.LIGHT_GRAY)), properties(block("silver_terracotta_halfslab")));
        assertInstanceOf(GlassStairBlock.class, block("lime_stained_glass_stairs"));
        assertFalse(block("lime_concrete_stairs") instanceof GlassStairBlock);
        assertInstanceOf(StairBlock.class, block("lime_concrete_stairs"));
        assertInstanceOf(VerticalSlabBlock.class, block("waxed_oxidized_cut_copper_vertical_slab"));
        assertInstanceOf(HedgeBlock.class, block("azalea_hedge"));
        assertInstanceOf(FruitLeavesBlock.class, block("pear_leaves"));
        assertTrue(block("pear_leaves").properties().isRandomlyTicking);
    }

    @Test
    void clientOpensTheConfigScreenAndTintsLeavesAndHedges() {
        // orElseThrow fails the test when no config screen factory is registered. createScreen is
        // given the container and a null parent screen.
        IConfigScreenFactory factory = ModHost.load().getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(ModHost.load(), null));

        // This input colour differs from every expected constant. That way a source that passes
        // foliage through (mangrove hedge) is told apart from the fixed tints.
        int foliage = 0xFF123456;
        assertEquals(0xFF6A8E3A, tint(block("lemon_leaves"), foliage));
        assertEquals(foliage, tint(block("mangrove_hedge"), foliage));
        assertEquals(0xFF619961, tint(block("spruce_hedge"), foliage));
        assertEquals(0xFF80A755, tint(block("birch_hedge"), foliage));
        assertFalse(ModLoader.BLOCK_TINTS.containsKey(block("cherry_hedge")));
    }

    @Test
    void creativeTabListsBlockItemsWithoutLeavesThenItemsAndHidesSwitchedOffContent() {
        List<String> shown = tabIds();
        assertEquals("apple_sapling", shown.get(0));
        assertEquals("yellow_stained_clayball", shown.get(shown.size() - 1));
        assertTrue(shown.indexOf("yellow_bricked_terracotta_wall") < shown.indexOf("apple_juice_bottle"));
        assertFalse(shown.stream().anyMatch(id -> id.endsWith("_leaves")));
        // 610 block items, less the 6 leaf block items kept out of the tab, plus the 67 other
        // items, gives 671.
        assertEquals(610 - 6 + 67, shown.size());

        // Display items are read again on each tabIds call, so switching hedges off drops 11
        // entries, from 671 to 660.
        withOff(WemConfig.HEDGES, () -> assertEquals(610 - 6 + 67 - 11, tabIds().size()));
        withOff(WemConfig.FRUITS, () -> assertFalse(tabIds().contains("orange_juice_bottle")));
    }

    /**
     * Maps each displayed stack to its item's registry path, in tab order, dropping the namespace.
     */
    private static List<String> tabIds() {
        ModHost.load();
        Registry<net.minecraft.world.item.Item> items = Registry.of(Registries.ITEM);
        return ModCreativeTabs.MAIN_TAB.get().getDisplayItems().stream()
                .map(ItemStack::getItem).map(item -> items.getKey(item).getPath()).toList();
    }

    /**
     * Takes the first of the block's tint sources. A block with no entry gives a null list, so
     * call this only for tinted blocks.
     */
    private static int tint(Block block, int foliage) {
        List<BlockTintSource> sources = ModLoader.BLOCK_TINTS.get(block);
        return sources.get(0).color(foliage);
    }

    private static long ours(java.util.Set<Identifier> ids) {
        return ids.stream().filter(id -> id.getNamespace().equals(WinnetriesExpansionMod.MOD_ID)).count();
    }

    /**
     * Gathers six property fields into one list, so assertEquals compares them together and
     * ignores every other property.
     */
    private static List<Object> properties(Block block) {
        BlockBehaviour.Properties p = block.properties();
        return List.of(p.destroyTime, p.explosionResistance, p.soundType, p.isRandomlyTicking, p.ignitedByLava, p.canOcclude);
    }
}
