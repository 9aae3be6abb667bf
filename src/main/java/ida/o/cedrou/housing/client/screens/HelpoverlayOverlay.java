/*
 * Draws the help text in the top-left corner after each frame's GUI has rendered, but only while
 * HelpoverlayAfficherLoverlayEnJeuProcedure passes for the local player; the text itself comes
 * from TradHelpOverlayProcedure.
 */
package ida.o.cedrou.housing.client.screens;

import ida.o.cedrou.housing.procedures.HelpoverlayAfficherLoverlayEnJeuProcedure;
import ida.o.cedrou.housing.procedures.TradHelpOverlayProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The in-game help overlay: its text shows while HelpoverlayAfficherLoverlayEnJeuProcedure is true
 * for the client player.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class HelpoverlayOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		LocalPlayer entity = Minecraft.m_91087_().f_91074_;
		// The text is drawn at x 6, y 6 with the running client's font, and the check is made
		// again on every frame.
		if (HelpoverlayAfficherLoverlayEnJeuProcedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, TradHelpOverlayProcedure.execute(), 6, 6, -1, false);
	}
}
