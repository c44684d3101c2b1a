// Stand-in for Minecraft's LivingEntity: effects, food and a position in a level.
// useItem is the host's using of an item: it posts LivingEntityUseItemEvent.Start, applies the item's
// Consumable effects and food, uses up one item and posts Finish with the stack as it was.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

/**
 * Unlike Minecraft's LivingEntity, this keeps a food level and a plain position, and it uses an
 * item in one call rather than over several ticks.
 */
public class LivingEntity {
    private final Level level;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private BlockPos position = new BlockPos(0, 64, 0);
    /**
     * Starts at 0 and only grows, with no cap. In Minecraft a LivingEntity has no food level; only
     * a Player's food data does, capped at 20.
     */
    private int foodLevel;

    public LivingEntity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public BlockPos blockPosition() {
        return position;
    }

    public void teleportTo(BlockPos pos) {
        position = pos;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    /**
     * Replaces any instance of the same effect outright and posts no event. Minecraft keeps the
     * stronger or longer of the two, and NeoForge posts effect events.
     */
    public void addEffect(MobEffectInstance instance) {
        effects.put(instance.getEffect(), instance);
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        return effects.remove(effect) != null;
    }

    /**
     * Clears every effect at once and posts no event, unlike NeoForge, which posts a cancellable
     * removal event for each effect.
     */
    public boolean removeAllEffects() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    /**
     * Effects are applied before food is counted and before one item is taken, so each effect sees
     * used, the copy made before the shrink.
     */
    public ItemStack useItem(ItemStack stack) {
        Consumable consumable = stack.getOrDefault(DataComponents.CONSUMABLE, null);
        // Without a Consumable component, or when a Start listener cancels, the stack comes back
        // untouched and nothing is applied or posted after.
        if (consumable == null || NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(this, stack)).isCanceled()) {
            return stack;
        }
        ItemStack used = stack.copy();
        consumable.onConsumeEffects().forEach(effect -> effect.apply(level, used, this));
        FoodProperties food = stack.getOrDefault(DataComponents.FOOD, null);
        if (food != null) {
            foodLevel += food.nutrition();
        }
        stack.shrink(1);
        // Finish gets the copy as it was before the shrink. The stack returned never comes from
        // this event, whereas NeoForge hands back the Finish event's result stack.
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, used));
        return stack.usedUp();
    }
}
