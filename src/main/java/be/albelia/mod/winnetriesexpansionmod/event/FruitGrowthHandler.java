/*
 * Runs the fruits module: it strips apples from oak and dark oak leaf drops, and gives newly grown
 * cherry trees hanging cherry fruit. A growth event for a cherry feature only queues the tree's
 * origin in a shared static list, due one game tick later, because the tree is not in the world
 * yet. The post server tick handler drains due entries and scans the leaves around each origin to
 * place fruit. The queue is drained whether or not the module is still enabled.
 */
package be.albelia.mod.winnetriesexpansionmod.event;

import be.albelia.mod.winnetriesexpansionmod.WemConfig;
import be.albelia.mod.winnetriesexpansionmod.WemModule;
import be.albelia.mod.winnetriesexpansionmod.registry.ModBlocks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockGrowFeatureEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public final class FruitGrowthHandler {
    /**
     * Filled by growth events and drained by the tick handler; entries may come from different
     * server levels.
     */
    private static final List<PendingCherrySeed> PENDING_CHERRY_TREES = new ArrayList<>();
    /**
     * Upper bound on fruit blocks placed per tree when it first grows.
     */
    private static final int MAX_INITIAL_CHERRIES = 5;

    @SubscribeEvent
    public void onVanillaLeafDrops(BlockDropsEvent event) {
        if (!WemConfig.isModuleEnabled(WemModule.FRUITS)) return;
        if (!event.getState().is(Blocks.OAK_LEAVES) && !event.getState().is(Blocks.DARK_OAK_LEAVES)) return;
        event.getDrops().removeIf(drop -> drop.getItem().is(Items.APPLE));
    }

    @SubscribeEvent
    public void onTreeGrowth(BlockGrowFeatureEvent event) {
        if (!WemConfig.isModuleEnabled(WemModule.FRUITS)) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        Holder<ConfiguredFeature<?, ?>> feature = event.getFeature();
        if (feature == null) return;

        // Any feature key whose path contains "cherry", in any namespace, counts as a cherry tree;
        // a feature with no key gives false and is ignored.
        boolean cherryFeature = feature.unwrapKey()
            .map(key -> key.identifier().getPath().contains("cherry"))
            .orElse(false);
        if (!cherryFeature) return;

        // The tree is not placed yet; seed its fruit on the next tick.
        PENDING_CHERRY_TREES.add(new PendingCherrySeed(level, event.getPos().immutable(), level.getGameTime() + 1));
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        if (PENDING_CHERRY_TREES.isEmpty()) return;

        Iterator<PendingCherrySeed> iterator = PENDING_CHERRY_TREES.iterator();
        while (iterator.hasNext()) {
            PendingCherrySeed pending = iterator.next();
            // Each entry is compared with its own level's game time; entries not yet due stay
            // queued for a later tick.
            if (pending.level().getGameTime() < pending.dueTime()) continue;
            seedCherryTree(pending.level(), pending.origin());
            // Removing through the iterator keeps the loop valid while the list shrinks.
            iterator.remove();
        }
    }

    /**
     * Scans a 9 by 10 by 9 box, x and z from -4 to +4 and y from +1 to +10 around the origin,
     * which is 810 positions. A cherry leaf with an empty block directly below gets fruit there
     * with a 1 in 4 chance, until five fruits are placed.
     */
    private static void seedCherryTree(ServerLevel level, BlockPos origin) {
        Block cherryFruit = ModBlocks.BLOCKS_BY_ID.get("cherry_hanging_fruit").get();
        int placed = 0;

        for (BlockPos leafPos : BlockPos.betweenClosed(origin.offset(-4, 1, -4), origin.offset(4, 10, 4))) {
            if (!level.getBlockState(leafPos).is(Blocks.CHERRY_LEAVES)) continue;
            BlockPos fruitPos = leafPos.below();
            if (!level.isEmptyBlock(fruitPos)) continue;
            // `nextInt(4)` returns 0 to 3, so only a 0, one roll in four, goes on to place fruit.
            if (level.getRandom().nextInt(4) != 0) continue;

            // `UPDATE_ALL` notifies neighbours and sends the change to clients.
            level.setBlock(fruitPos, cherryFruit.defaultBlockState(), Block.UPDATE_ALL);
            // The pre-increment counts this fruit first, so the method returns right after the
            // fifth placement.
            if (++placed >= MAX_INITIAL_CHERRIES) return;
        }
    }

    private record PendingCherrySeed(ServerLevel level, BlockPos origin, long dueTime) {}
}
