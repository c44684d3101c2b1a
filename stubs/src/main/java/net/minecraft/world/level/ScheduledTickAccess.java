// Stand-in for Minecraft's ScheduledTickAccess; nothing is scheduled here.
package net.minecraft.world.level;

public interface ScheduledTickAccess {
}
