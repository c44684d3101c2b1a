/*
 * Applies the drinks module's item effects while that module is enabled. Starting to drink a
 * vanilla milk bucket is cancelled at the start event. Finishing one of three milk bottle items
 * clears effects on the server side, in rising strength: plain milk removes up to one harmful
 * effect, sweetened milk up to two, and chocolate milk every active effect of any category.
 */
package be.albelia.mod.winnetriesexpansionmod.event;

import be.albelia.mod.winnetriesexpansionmod.WemConfig;
import be.albelia.mod.winnetriesexpansionmod.WemModule;
import be.albelia.mod.winnetriesexpansionmod.registry.ModItems;

import java.util.List;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

public final class DrinkEffectsHandler {
    @SubscribeEvent
    public void onUseStart(LivingEntityUseItemEvent.Start event) {
        if (!WemConfig.isModuleEnabled(WemModule.DRINKS)) return;
        if (event.getItem().is(Items.MILK_BUCKET)) event.setCanceled(true);
    }

    @SubscribeEvent
    public void onUseFinish(LivingEntityUseItemEvent.Finish event) {
        if (!WemConfig.isModuleEnabled(WemModule.DRINKS)) return;
        LivingEntity entity = event.getEntity();
        // Effects are removed only on the server side, so the client side of the same finish event
        // does nothing.
        if (entity.level().isClientSide()) return;

        ItemStack used = event.getItem();
        // Bottles are matched in this order and at most one branch runs; each name is looked up in
        // the item map on every finish event.
        if (used.is(ModItems.ITEMS_BY_ID.get("milk_bottle").get())) removeNegativeEffects(entity, 1);
        else if (used.is(ModItems.ITEMS_BY_ID.get("sweetened_milk_bottle").get())) removeNegativeEffects(entity, 2);
        else if (used.is(ModItems.ITEMS_BY_ID.get("chocolate_milk_bottle").get())) entity.removeAllEffects();
    }

    /**
     * Removes harmful effects in the iteration order of the entity's active effects until
     * `maximum` have been removed; beneficial and neutral effects are skipped and do not count
     * toward the limit.
     */
    private static void removeNegativeEffects(LivingEntity entity, int maximum) {
        int removed = 0;
        // Iterates over a copy because `removeEffect` changes the live collection during the loop.
        for (MobEffectInstance instance : List.copyOf(entity.getActiveEffects())) {
            if (removed >= maximum) break;
            // Example with `maximum` 2 and effects [speed, poison, slowness, weakness]: speed is
            // skipped, poison and slowness are removed, and the loop stops before weakness.
            if (instance.getEffect().value().getCategory() == MobEffectCategory.HARMFUL
                && entity.removeEffect(instance.getEffect())) {
                removed++;
            }
        }
    }
}
