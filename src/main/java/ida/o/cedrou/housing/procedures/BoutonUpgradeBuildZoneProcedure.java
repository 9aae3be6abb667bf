/*
 * Spends items from slot 0 of the player's open container to raise a build-zone upgrade by one
 * step. The helper object reads slot 0; if it yields at least 5, the stored
 * upgrade_BuildZoneLevels picks one rung of a ladder: level 1 becomes 2 with zone 100, 2 becomes 3
 * with 150, 3 becomes 4 with 200, and 4 becomes 5 with 250. Each rung writes the zone and then the
 * level through the player capability, syncing after each write. It then calls m_6201_(5) on slot
 * 0 and m_38946_() on the container.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BoutonUpgradeBuildZoneProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// getAmount returns 0 when the entity is not a Player, its f_36096_ is not a Supplier, the
		// supplied object is not a Map, or the slot's stack is null; otherwise it returns
		// m_41613_() of that stack. Outside a player with a slot map, the threshold of 5 is
		// therefore never met.
		if (new Object() {
			public int getAmount(int slotId) {
				if (entity instanceof Player _player) {
					if (_player.f_36096_ instanceof Supplier _current) {
						Object _slots = _current.get();
						if (_slots instanceof Map _slotMap) {
							ItemStack stack = ((Slot) _slotMap.get(slotId)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
					}
				}
				return 0;
			}
		}.getAmount(0) >= 5) {
			// The level is read fresh from the capability for each test. Without a capability, the
			// fallback new PlayerVariables supplies it, and the ifPresent writes below then do
			// nothing. Because the tests form an else-if chain, one call moves at most one rung:
			// at level 1 the first branch sets level 2, and the level-2 test is never reached.
			if ((entity
					.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZoneLevels == 1) {
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.upgrade_BuildZone = 100;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.upgrade_BuildZoneLevels = 2;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player) {
					if (_player.f_36096_ instanceof Supplier _current) {
						Object _slots = _current.get();
						if (_slots instanceof Map _slotMap) {
							((Slot) _slotMap.get(0)).m_6201_(5);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else if ((entity
					.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZoneLevels == 2) {
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.upgrade_BuildZone = 150;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.upgrade_BuildZoneLevels = 3;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player) {
					if (_player.f_36096_ instanceof Supplier _current) {
						Object _slots = _current.get();
						if (_slots instanceof Map _slotMap) {
							((Slot) _slotMap.get(0)).m_6201_(5);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else if ((entity
					.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZoneLevels == 3) {
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.upgrade_BuildZone = 200;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.upgrade_BuildZoneLevels = 4;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player) {
					if (_player.f_36096_ instanceof Supplier _current) {
						Object _slots = _current.get();
						if (_slots instanceof Map _slotMap) {
							((Slot) _slotMap.get(0)).m_6201_(5);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else if ((entity
					.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZoneLevels == 4) {
				// Level 4 is the last rung. At level 5, or any value outside 1 to 4, no branch
				// matches, so nothing is written and slot 0 is left as it was.
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.upgrade_BuildZone = 250;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.upgrade_BuildZoneLevels = 5;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player) {
					if (_player.f_36096_ instanceof Supplier _current) {
						Object _slots = _current.get();
						if (_slots instanceof Map _slotMap) {
							((Slot) _slotMap.get(0)).m_6201_(5);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		}
	}
}
