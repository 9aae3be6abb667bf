// Stand-in for Minecraft's StructureTemplateManager (stubs/, not shipped): the stand-in ships no
// structure files, so every template is the empty one the game gives for an absent file.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	public StructureTemplate m_230359_(ResourceLocation id) {
		return new StructureTemplate();
	}
}
