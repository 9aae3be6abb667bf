/*
 * Checks that player variables survive an NBT round trip field for field, and that the housing
 * outlives death and its values reach the client's screens.
 */
package ida.o.cedrou.housing.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ida.o.cedrou.housing.Play;

import java.util.List;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

class HousingModVariablesTest {
	@Test
	void playerVariablesAreSavedAndLoadedWhole() {
		HousingModVariables.PlayerVariablesProvider saved = new HousingModVariables.PlayerVariablesProvider();
		CompoundTag values = (CompoundTag) saved.serializeNBT();
		// A double gains its key's length, a boolean becomes true and anything else becomes its
		// key name, so a field saved or loaded into the wrong place is likely to break the match.
		values.values.replaceAll((key, value) -> value instanceof Double d ? d + key.length() : value instanceof Boolean ? true : key);
		saved.deserializeNBT(values);
		HousingModVariables.PlayerVariablesProvider loaded = new HousingModVariables.PlayerVariablesProvider();
		loaded.deserializeNBT(saved.serializeNBT());
		assertEquals(values.values, ((CompoundTag) loaded.serializeNBT()).values);
		// Twelve entries are saved; a new variable changes this count.
		assertEquals(12, values.values.size());
	}

	/**
	 * After death the housing is still the player's, and the client's screens show the server's values.
	 */
	@Test
	void theHousingOutlivesDeathAndReachesTheClient() {
		Play play = new Play();
		play.run("use housing:dreaming", "use housing:dreaming", "kill");
		assertTrue(play.game.minecraft.f_91074_.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).player_already_housing);
		play.run("use housing:dreaming", "key H", "click Info");
		List<String> info = play.run("look");
		assertEquals("[drawn] text \"Housing number: 0.0\" at 130,45", info.get(4));
		assertEquals("[drawn] text \"Housings in total: 1.0\" at 130,58", info.get(5));
		// Re-entering after death leaves the player vulnerable, unlike a first arrival.
		assertEquals("[where] housing:housingdimension at 0.0 110.0 0.0, survival, not invulnerable", play.where());
	}
}
