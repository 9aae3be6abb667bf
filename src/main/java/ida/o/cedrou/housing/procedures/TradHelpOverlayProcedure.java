/*
 * Returns the help_menu_text_overlay key's text as a plain string; takes no input.
 */
package ida.o.cedrou.housing.procedures;

import net.minecraft.network.chat.Component;

public class TradHelpOverlayProcedure {

	public static String execute() {
		return (Component.m_237115_("help_menu_text_overlay").getString());
	}

}
