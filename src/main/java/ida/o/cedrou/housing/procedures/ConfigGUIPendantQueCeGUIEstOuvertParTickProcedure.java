/*
 * Applies the text typed into a screen's boxes to the player's stored housing data. guistate maps
 * keys such as "text:coo_X" to EditBox widgets, and a missing key reads as empty text. When all
 * three coordinate boxes hold text, the coordinates are checked against the housing spawn and the
 * upgrade_BuildZone radius raised by BoutonUpgradeBuildZoneProcedure. They are then either saved
 * as housing_spawn_custom_X/Y/Z or answered with an error message. Separately, a non-empty name
 * box is saved as housing_name.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ConfigGUIPendantQueCeGUIEstOuvertParTickProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// If any of the three boxes is empty, the check, the save and the message are all skipped.
		// Y is bounded only from below: anything under -64 fails, and there is no upper limit.
		if (!(guistate.containsKey("text:coo_X") ? ((EditBox) guistate.get("text:coo_X")).m_94155_() : "").equals("")
				&& !(guistate.containsKey("text:coo_Y") ? ((EditBox) guistate.get("text:coo_Y")).m_94155_() : "").equals("")
				&& !(guistate.containsKey("text:coo_Z") ? ((EditBox) guistate.get("text:coo_Z")).m_94155_() : "").equals("")) {
			// X and Z must stay within upgrade_BuildZone of the housing spawn
			if (!(new Object() {
				// After trimming, text that does not parse as a number becomes minus infinity,
				// which fails its bound, so "abc" is rejected.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NEGATIVE_INFINITY;
				}
			}.convert(guistate.containsKey("text:coo_Y") ? ((EditBox) guistate.get("text:coo_Y")).m_94155_() : "") < -64)
					&& !((new Object() {
						// The test X - upgrade_BuildZone > housing_spawn_X rejects values above
						// spawn plus radius, and the next test, X + radius < spawn, rejects values
						// below spawn minus radius; both ends are inclusive. With spawn_X 0 and
						// radius 100, X = 100 gives 0 > 0, which is false, so it passes; X = 101
						// gives 1 > 0 and is rejected.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NEGATIVE_INFINITY;
						}
					}.convert(guistate.containsKey("text:coo_X") ? ((EditBox) guistate.get("text:coo_X")).m_94155_() : "")
							- (entity
									.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone) > (entity
											.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X)
					&& !((new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NEGATIVE_INFINITY;
						}
					}.convert(guistate.containsKey("text:coo_X") ? ((EditBox) guistate.get("text:coo_X")).m_94155_() : "")
							+ (entity
									.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone) < (entity
											.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X)
					&& !((new Object() {
						// Z uses the same pair of inclusive bounds around housing_spawn_Z with the
						// same radius. The allowed area is therefore a square of side twice
						// upgrade_BuildZone centred on the spawn. For example, with radius 150 and
						// spawn_Z 20, Z from -130 to 170 passes.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NEGATIVE_INFINITY;
						}
					}.convert(guistate.containsKey("text:coo_Z") ? ((EditBox) guistate.get("text:coo_Z")).m_94155_() : "")
							- (entity
									.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone) > (entity
											.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z)
					&& !((new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NEGATIVE_INFINITY;
						}
					}.convert(guistate.containsKey("text:coo_Z") ? ((EditBox) guistate.get("text:coo_Z")).m_94155_() : "")
							+ (entity
									.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone) < (entity
											.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z)) {
				{
					// The saved values are parsed again from the boxes, which all parsed above. X,
					// Y and Z each trigger their own sync.
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}
							.convert(guistate.containsKey("text:coo_X") ? ((EditBox) guistate.get("text:coo_X")).m_94155_() : "");
					// Because of ifPresent, nothing is stored when the player has no capability,
					// even though the check passed.
					entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.housing_spawn_custom_X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}
							.convert(guistate.containsKey("text:coo_Y") ? ((EditBox) guistate.get("text:coo_Y")).m_94155_() : "");
					entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.housing_spawn_custom_Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}
							.convert(guistate.containsKey("text:coo_Z") ? ((EditBox) guistate.get("text:coo_Z")).m_94155_() : "");
					entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.housing_spawn_custom_Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// The error message goes only to a Player whose level returns false from
				// m_5776_(). Other entities get no feedback, and nothing is saved.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Invalide X/Y/Z coo"), false);
			}
		}
		// The name is handled after the coordinates and regardless of their outcome, so a name is
		// saved even when the coordinates are rejected. An empty box leaves the old housing_name
		// in place.
		if (!(guistate.containsKey("text:housing_name") ? ((EditBox) guistate.get("text:housing_name")).m_94155_() : "")
				.equals("")) {
			{
				String _setval = guistate.containsKey("text:housing_name")
						? ((EditBox) guistate.get("text:housing_name")).m_94155_() : "";
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.housing_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
