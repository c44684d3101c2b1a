// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Concrete here, unlike Minecraft, where Player is abstract.
 */
public class Player extends LivingEntity {
    public Player(Level level) {
        super(level);
    }
}
