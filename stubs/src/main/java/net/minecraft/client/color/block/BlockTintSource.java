// Stand-in for Minecraft's BlockTintSource: the ARGB tint of a block, given the biome's foliage colour.
package net.minecraft.client.color.block;

public interface BlockTintSource {
    int color(int foliageColor);
}
