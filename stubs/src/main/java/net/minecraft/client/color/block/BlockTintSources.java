// Stand-in for Minecraft's BlockTintSources.
package net.minecraft.client.color.block;

public final class BlockTintSources {
    private BlockTintSources() {
    }

    public static BlockTintSource constant(int color) {
        return foliageColor -> color;
    }

    /**
     * Returns the colour it is handed, whereas Minecraft reads the foliage tint from the biome at
     * the block's position.
     */
    public static BlockTintSource foliage() {
        return foliageColor -> foliageColor;
    }
}
