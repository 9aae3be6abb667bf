// Stand-in for Minecraft's Font (stubs/, not shipped): only the type is used.
package net.minecraft.client.gui;

public class Font {
}
