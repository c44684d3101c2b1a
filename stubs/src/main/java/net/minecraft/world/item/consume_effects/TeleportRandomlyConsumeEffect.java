// Stand-in for Minecraft's TeleportRandomlyConsumeEffect: moves the entity to a random spot within the diameter.
package net.minecraft.world.item.consume_effects;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record TeleportRandomlyConsumeEffect(float diameter) implements ConsumeEffect {
    @Override
    public boolean apply(Level level, ItemStack stack, LivingEntity entity) {
        RandomSource random = level.getRandom();
        int size = (int) diameter;
        // Moves at once with no safety check; Minecraft tries up to sixteen safe spots.
        entity.teleportTo(entity.blockPosition().offset(
                random.nextInt(size) - size / 2, random.nextInt(size) - size / 2, random.nextInt(size) - size / 2));
        return true;
    }
}
