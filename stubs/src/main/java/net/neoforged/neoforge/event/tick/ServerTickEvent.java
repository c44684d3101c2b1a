// Stand-in for NeoForge's ServerTickEvent.
package net.neoforged.neoforge.event.tick;

import net.neoforged.bus.api.Event;

public abstract class ServerTickEvent extends Event {
    /**
     * Unlike NeoForge's Post, this carries no server and has no getServer or hasTime.
     */
    public static class Post extends ServerTickEvent {
    }
}
