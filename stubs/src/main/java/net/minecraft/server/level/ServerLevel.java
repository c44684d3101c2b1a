// Stand-in for Minecraft's ServerLevel: a server-side level; tick() advances its game time and posts the server tick.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel(long seed) {
        super(false, seed);
    }

    public void tick() {
        gameTime++;
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }
}
