package ida.o.cedrou.housing;

import ida.o.cedrou.housing.network.HousingModVariables;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;

/**
 * A new world of the stand-in game with the mod loaded, played by commands as a player would.
 */
public class Play {
	public final Main game = new Main();

	/**
	 * Runs the commands and gives back the lines they printed.
	 */
	public List<String> run(String... commands) {
		int from = game.minecraft.shown.size();
		for (String command : commands)
			game.run(command);
		return new ArrayList<>(game.minecraft.shown.subList(from, game.minecraft.shown.size()));
	}

	public String where() {
		return run("where").get(0);
	}

	public HousingModVariables.PlayerVariables variables() {
		return game.player.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
