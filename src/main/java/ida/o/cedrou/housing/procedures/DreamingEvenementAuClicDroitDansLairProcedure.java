/*
 * When the entity's m_6072_() is true, moves a player between the housing dimension and the level
 * keyed Level.f_46428_. Inside housing:housingdimension, it sets survival mode, changes level, and
 * places the player at a position from the ServerPlayer's m_8961_() or the level's m_6106_() data.
 * Anywhere else, it changes to the housing dimension, places the player at the
 * housing_spawn_custom coordinates saved by ConfigGUIPendantQueCeGUIEstOuvertParTickProcedure, and
 * sends a welcome line naming housing_name.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class DreamingEvenementAuClicDroitDansLairProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6072_()) {
			// The current dimension key is compared by identity with a key built from
			// housing:housingdimension. This single test chooses between the leaving branch and
			// the entering branch.
			if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_,
					new ResourceLocation("housing:housingdimension")))) {
				// Survival mode is set before the level change, and only for a ServerPlayer.
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// This return exits execute itself, not just this block, so every position and
					// connection update below is skipped.
					if (_player.m_9236_().m_46472_() == destinationType) {
						return;
					}
					// When the server has no level for the key, nextLevel is null and no packets
					// or level change happen. The position updates below still run.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// The game-event packet is sent before m_8999_; afterwards, the abilities
						// packet, one ClientboundUpdateMobEffectPacket per entry of m_21220_(),
						// and a level event follow on the same connection.
						_player.f_8906_
								.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
								_player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(),
									_effectinstance));
						_player.f_8906_.m_9829_(
								new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// Each axis comes from the BlockPos m_8961_() only when m_8963_() equals the key
				// of the level the player is in at this point and that BlockPos is non-null;
				// otherwise it comes from the level's m_6106_() values. An entity that is not a
				// ServerPlayer, or whose level returns true from m_5776_(), gets 0 on every axis.
				entity.m_6021_(
						entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_()
								? ((_plr.m_8963_().equals(_plr.m_9236_().m_46472_())) && _plr.m_8961_() != null
										? _plr.m_8961_().m_123341_()
										: _plr.m_9236_().m_6106_().m_6789_())
								: 0,
						entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_()
								? ((_plr.m_8963_().equals(_plr.m_9236_().m_46472_())) && _plr.m_8961_() != null
										? _plr.m_8961_().m_123342_()
										: _plr.m_9236_().m_6106_().m_6527_())
								: 0,
						entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_()
								? ((_plr.m_8963_().equals(_plr.m_9236_().m_46472_())) && _plr.m_8961_() != null
										? _plr.m_8961_().m_123343_()
										: _plr.m_9236_().m_6106_().m_6526_())
								: 0);
				if (entity instanceof ServerPlayer _serverPlayer) {
					// The same three values are recomputed here, so m_6021_ and m_9774_ receive
					// one position, together with the entity's current m_146908_() and
					// m_146909_().
					_serverPlayer.f_8906_.m_9774_(
							entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_()
									? ((_plr.m_8963_().equals(_plr.m_9236_().m_46472_())) && _plr.m_8961_() != null
											? _plr.m_8961_().m_123341_()
											: _plr.m_9236_().m_6106_().m_6789_())
									: 0,
							entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_()
									? ((_plr.m_8963_().equals(_plr.m_9236_().m_46472_())) && _plr.m_8961_() != null
											? _plr.m_8961_().m_123342_()
											: _plr.m_9236_().m_6106_().m_6527_())
									: 0,
							entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_()
									? ((_plr.m_8963_().equals(_plr.m_9236_().m_46472_())) && _plr.m_8961_() != null
											? _plr.m_8961_().m_123343_()
											: _plr.m_9236_().m_6106_().m_6526_())
									: 0,
							entity.m_146908_(), entity.m_146909_());
				}
			} else {
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_,
							new ResourceLocation("housing:housingdimension"));
					if (_player.m_9236_().m_46472_() == destinationType) {
						return;
					}
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_
								.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
								_player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(),
									_effectinstance));
						_player.f_8906_.m_9829_(
								new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// The coordinates are read from the capability after the level change. Without a
				// capability, the fallback new PlayerVariables supplies them.
				entity.m_6021_((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_X,
						(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Y,
						(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Z);
				if (entity instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.f_8906_.m_9774_(
							(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_X,
							(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Y,
							(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Z,
							entity.m_146908_(), entity.m_146909_());
				}
				// The welcome text is the resolved string of key.bienvenue, a space, and
				// housing_name. It is sent twice: first with true as the second argument of
				// m_5661_, then with false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									Component.m_237115_("key.bienvenue").getString() + " " + (entity
											.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HousingModVariables.PlayerVariables())).housing_name),
							true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(
							Component.m_237113_(
									Component.m_237115_("key.bienvenue").getString() + " " + (entity
											.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HousingModVariables.PlayerVariables())).housing_name),
							false);
				}
			}
		}
	}
}
