// Stand-in for Minecraft's BuiltInRegistries: the block registry, vanilla blocks under "minecraft:".
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = Registry.of(Registries.BLOCK);

    private BuiltInRegistries() {
    }
}
