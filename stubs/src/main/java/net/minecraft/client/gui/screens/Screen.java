// Stand-in for Minecraft's Screen; nothing is drawn.
package net.minecraft.client.gui.screens;

public class Screen {
}
