// Stand-in for Minecraft's SoundType: the sound set of a block; nothing is played.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType GRAVEL = new SoundType("gravel");
}
