package be.albelia.mod.winnetriesexpansionmod.block;

import be.albelia.mod.winnetriesexpansionmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Fruit hanging under leaves. Using it with an empty hand picks it: the block goes and the fruit
 * pops out.
 */
public class FruitHangingBlock extends Block {
    private final String fruitId;

    public FruitHangingBlock(String fruitId, Properties properties) {
        super(properties);
        this.fruitId = fruitId;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide()) {
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            popResource(level, pos, new ItemStack(fruitItem()));
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Apples are the vanilla item; every other fruit is the WEM item of the same id.
     */
    private Item fruitItem() {
        return fruitId.equals("apple") ? Items.APPLE : ModItems.ITEMS_BY_ID.get(fruitId).get();
    }
}
