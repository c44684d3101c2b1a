/*
 * Checks fruit content: leaf drops filtered while FRUITS is on, cherry fruit added after a cherry
 * tree grows or by the worldgen seeder, and the sapling-to-fruit-to-pick cycle. Helpers post
 * NeoForge events straight to the bus, call random ticks by hand, and count cherry_hanging_fruit
 * blocks in a fixed box around ORIGIN.
 */
package be.albelia.mod.winnetriesexpansionmod;

import static be.albelia.mod.winnetriesexpansionmod.ModHost.block;
import static be.albelia.mod.winnetriesexpansionmod.ModHost.item;
import static be.albelia.mod.winnetriesexpansionmod.ModHost.withOff;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.albelia.mod.winnetriesexpansionmod.registry.ModFeatures;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockGrowFeatureEvent;

class FruitTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    @Test
    void oakLeavesDropNoApplesWhileFruitsAreOn() {
        ModHost.load();
        // drops starts with an apple and a sugar. Dark oak leaves lose the apple, cherry leaves
        // keep it, and with FRUITS off oak leaves keep it too.
        assertEquals(List.of(Items.SUGAR), drops(Blocks.DARK_OAK_LEAVES));
        assertEquals(List.of(Items.APPLE, Items.SUGAR), drops(Blocks.CHERRY_LEAVES));
        withOff(WemConfig.FRUITS, () -> assertEquals(List.of(Items.APPLE, Items.SUGAR), drops(Blocks.OAK_LEAVES)));
    }

    @Test
    void cherryTreesGetFruitOnTheTickAfterTheyGrow() {
        ServerLevel level = levelWithCherryCanopy(ORIGIN.offset(0, 5, 0));
        // The oak grow event adds nothing. After the cherry event no fruit exists yet, and the
        // five cherries appear only on the next level tick.
        NeoForge.EVENT_BUS.post(new BlockGrowFeatureEvent(level, ORIGIN, feature("oak")));
        NeoForge.EVENT_BUS.post(new BlockGrowFeatureEvent(level, ORIGIN, feature("cherry_bees_005")));
        assertEquals(0, cherries(level));
        level.tick();
        assertEquals(5, cherries(level));
    }

    @Test
    void seederFeatureFruitsEachCherryTreeInTheChunkOnce() {
        // The canopy sits 5 above a trunk of logs at y 0 to 4, with dread_stone under the trunk
        // and a branch leading sideways and up.
        ServerLevel level = levelWithCherryCanopy(ORIGIN.offset(3, 5, 3));
        for (int y = 0; y < 5; y++) {
            level.setBlock(ORIGIN.offset(3, y, 3), Blocks.CHERRY_LOG.defaultBlockState(), 2);
        }
        level.setBlock(ORIGIN.offset(3, -1, 3), block("dread_stone").defaultBlockState(), 2);
        // A branch that runs sideways from the trunk and bends upward is part of the same tree.
        for (BlockPos log : List.of(ORIGIN.offset(4, 3, 3), ORIGIN.offset(5, 3, 3), ORIGIN.offset(5, 4, 3))) {
            level.setBlock(log, Blocks.CHERRY_LOG.defaultBlockState(), 2);
        }
        FeaturePlaceContext<?> context = new FeaturePlaceContext<>(level, RandomSource.create(3), ORIGIN);
        // The seeder returns true and fruits the tree. On an empty level it finds no tree and
        // returns false.
        assertTrue(placeSeeder(context));
        assertEquals(5, cherries(level));

        assertFalse(placeSeeder(new FeaturePlaceContext<>(new ServerLevel(1), RandomSource.create(3), ORIGIN)));
    }

    @Test
    void saplingsGrowTreesWhoseLeavesGrowFruitThatCanBePicked() {
        ServerLevel level = new ServerLevel(1);
        level.setBlock(ORIGIN, block("orange_sapling").defaultBlockState(), Block.UPDATE_ALL);
        // Each tick grows the tree with chance 1 in 7, so all 50 ticks miss with chance (6/7)^50,
        // about 0.00045. After growth ORIGIN holds a log, and the remaining ticks go to that log.
        for (int tick = 0; tick < 50; tick++) {
            level.getBlockState(ORIGIN).randomTick(level, ORIGIN, level.getRandom());
        }
        // The trunk runs y 0 to 3, and leaves fill y 2 to 4 around it. (1, 2, 1) is a corner of
        // the lowest leaf layer, with air below it.
        assertTrue(level.getBlockState(ORIGIN.offset(0, 3, 0)).is(Blocks.OAK_LOG));
        assertTrue(level.getBlockState(ORIGIN.offset(0, 4, 0)).is(block("orange_leaves")));
        BlockPos leaf = ORIGIN.offset(1, 2, 1);
        assertTrue(level.getBlockState(leaf).is(block("orange_leaves")));

        for (int tick = 0; tick < 100; tick++) {
            // At 1 in 10 per tick, all 100 ticks miss with chance 0.9^100, about 0.00003. Once
            // fruit fills the space below, later ticks add nothing.
            level.getBlockState(leaf).randomTick(level, leaf, level.getRandom());
        }
        assertTrue(level.getBlockState(leaf.below()).is(block("orange_hanging_fruit")));
        // Picking removes the fruit block and drops one orange.
        assertEquals(List.of(item("orange")), pick(level, leaf.below()));
        assertTrue(level.isEmptyBlock(leaf.below()));

        level.setBlock(leaf.below(), block("apple_hanging_fruit").defaultBlockState(), Block.UPDATE_ALL);
        // Apple fruit drops the host's apple item rather than a mod item.
        assertEquals(List.of(Items.APPLE), pick(level, leaf.below()));
    }

    private static List<Item> pick(ServerLevel level, BlockPos pos) {
        // Clearing first means only the items from this pick are returned.
        level.getEntities().clear();
        level.getBlockState(pos).useWithoutItem(level, new Player(level), new BlockHitResult(pos));
        return level.getEntities().stream().map(ItemEntity::getItem).map(ItemStack::getItem).toList();
    }

    @SuppressWarnings("unchecked")
    private static boolean placeSeeder(FeaturePlaceContext<?> context) {
        // The cast lets place be called with a wildcard-typed context.
        return ((Feature<Object>) ModFeatures.CHERRY_FRUIT_SEEDER.value())
                .place((FeaturePlaceContext<Object>) context);
    }

    private static List<Item> drops(Block leaves) {
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(new ItemStack(Items.APPLE)), new ItemEntity(new ItemStack(Items.SUGAR))));
        NeoForge.EVENT_BUS.post(new BlockDropsEvent(leaves.defaultBlockState(), drops));
        return drops.stream().map(ItemEntity::getItem).map(ItemStack::getItem).toList();
    }

    /**
     * A 5x5 layer of cherry leaves centred over the given position, with air below.
     */
    private static ServerLevel levelWithCherryCanopy(BlockPos centre) {
        ModHost.load();
        ServerLevel level = new ServerLevel(7);
        for (BlockPos pos : BlockPos.betweenClosed(centre.offset(-2, 0, -2), centre.offset(2, 0, 2))) {
            level.setBlock(pos, Blocks.CHERRY_LEAVES.defaultBlockState(), 2);
        }
        return level;
    }

    private static int cherries(ServerLevel level) {
        int count = 0;
        for (BlockPos pos : BlockPos.betweenClosed(ORIGIN.offset(-8, 0, -8), ORIGIN.offset(8, 12, 8))) {
            count += level.getBlockState(pos).is(block("cherry_hanging_fruit")) ? 1 : 0;
        }
        return count;
    }

    private static Holder<ConfiguredFeature<?, ?>> feature(String path) {
        // The holder carries the given id in the default namespace and a null value.
        return new Holder.Reference<>(new ResourceKey<>(Identifier.withDefaultNamespace(path)), null);
    }
}
