/*
 * Runs a three-step countdown for an entity in housing:housingdimension, then moves a ServerPlayer
 * to the Level.f_46428_ level at the position held in world's level data. Each step is queued with
 * HousingMod.queueServerWork from inside the previous one, so the steps run in order, 20 apart.
 * Outside that dimension the player gets only the key.bad.dimension text.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.HousingMod;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TPoverworldkeyToucheEnfonceeProcedure {

	 public static void execute(LevelAccessor world, final Entity entity) {
	        if (entity == null)
	            return;
	        // Nothing happens unless entity.m_6072_() is true.
	        if (entity.m_6072_()) {
	            if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension")))) {
	                // Messages go only to a Player whose level's m_5776_() is false; each step
	                // checks again because the lambdas run later.
	                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
	                    _player.m_5661_(Component.m_237113_("3"), (true));
	                // The delays nest: 3 shows now, 2 after 20, 1 after 40, and the level change
	                // after 60.
	                HousingMod.queueServerWork(20, () -> {
	                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
	                        _player.m_5661_(Component.m_237113_("2"), (true));
	                    HousingMod.queueServerWork(20, () -> {
	                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
	                            _player.m_5661_(Component.m_237113_("1"), (true));
	                        HousingMod.queueServerWork(20, () -> {
	                            if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
	                             ResourceKey<Level> destinationType = Level.f_46428_;
	                                // This return leaves the whole innermost lambda, so a player
	                                // already in the destination level also skips the position
	                                // calls below.
	                                if (_player.m_9236_().m_46472_() == destinationType)
	                                    return;
	                                ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
	                                {
	                                    // With no server level for the key, the packets and level
	                                    // change are skipped, but the position calls below still
	                                    // run.
	                                    if (nextLevel != null) {

	                                        // The game event packet goes first; after m_8999_, the
	                                        // client gets the player's abilities, one packet per
	                                        // active effect, then a level event.
	                                        _player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0F));
	                                        _player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
	                                        _player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
	                                        for (MobEffectInstance _effectinstance : _player.m_21220_())
	                                            _player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
	                                        _player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
	                                    }
	                                }
	                            }
	                            // Coordinates come from the world passed in when the procedure
	                            // started, not from nextLevel, and this step also runs for
	                            // entities that are not a ServerPlayer.
	                            entity.m_6021_(world.m_6106_().m_6789_(), world.m_6106_().m_6527_(), world.m_6106_().m_6526_());
	                            if (entity instanceof ServerPlayer _serverPlayer)
	                                _serverPlayer.f_8906_.m_9774_(world.m_6106_().m_6789_(), world.m_6106_().m_6527_(), world.m_6106_().m_6526_(), entity.m_146908_(),
	                                        entity.m_146909_());
	                        });
	                    });
	                });
	            } else {
	                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
	                    _player.m_5661_(Component.m_237113_("" + Component.m_237115_("key.bad.dimension").getString()), (false));
	            }
	        }
	    }

}
