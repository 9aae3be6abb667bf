/*
 * Holds the housing state and keeps each client's copy in step with the server. Per-player values
 * live in a PlayerVariables capability attached to every player; writeNBT and readNBT turn them to
 * and from one compound tag, which serves for saving, for copying across death and for the sync
 * message. The world value lives in MapVariables: the server reaches it through get, and the
 * client keeps the last copy it received in a static field. Login, respawn and dimension change
 * each push the player's values to their own client, and login also sends the world data.
 */
package ida.o.cedrou.housing.network;

import ida.o.cedrou.housing.HousingMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The housing's data: each player's variables, a capability saved with the player, and the
 * world-wide MapVariables, saved data of the overworld. The server's values are sent to the clients.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HousingModVariables {
	/**
	 * The token's type argument is what ties this holder to the PlayerVariables type registered in
	 * init.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the data, and each player gets its own provider and so its own
			// PlayerVariables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("housing", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the capability is missing, a fresh default object is synced instead, so the
			// client receives defaults rather than nothing.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
			// World data goes only to the player logging in; later changes reach every client
			// through syncData.
			if (event.getEntity() instanceof ServerPlayer player)
				HousingMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// The player entity is new after a respawn, so its values are sent again.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// The values are sent again when the player changes dimension.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Every variable is kept across death.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// If the old entity has no capability, a default object is used, so the new player
			// starts from defaults.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The round trip through writeNBT and readNBT copies every field into the new entity's
			// own object rather than sharing the old one; ifPresent skips the copy when the new
			// entity lacks the capability.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
		}
	}

	public static class PlayerVariables {
		public double housing_spawn_X = 0;
		public double housing_spawn_Y = 0;
		public double housing_spawn_Z = 0;
		public double housing_spawn_custom_X = 0;
		public double housing_spawn_custom_Y = 0;
		public double housing_spawn_custom_Z = 0;
		public double housing_player = 0;
		/**
		 * These two are the only fields that do not start at zero, empty or false: 16 and 1.
		 */
		public double upgrade_BuildZone = 16;
		public double upgrade_BuildZoneLevels = 1;
		public String housing_name = "";
		public boolean player_already_housing = false;
		public boolean menu_already_opened = false;

		/**
		 * Sends these values to the player's own client; on the client it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				HousingMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Keys are the field names, and readNBT reads the same keys, so a new field must be added
		 * to both methods or it is dropped on save, on death and in every sync.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("housing_spawn_X", housing_spawn_X);
			nbt.m_128347_("housing_spawn_Y", housing_spawn_Y);
			nbt.m_128347_("housing_spawn_Z", housing_spawn_Z);
			nbt.m_128347_("housing_spawn_custom_X", housing_spawn_custom_X);
			nbt.m_128347_("housing_spawn_custom_Y", housing_spawn_custom_Y);
			nbt.m_128347_("housing_spawn_custom_Z", housing_spawn_custom_Z);
			nbt.m_128347_("housing_player", housing_player);
			nbt.m_128347_("upgrade_BuildZone", upgrade_BuildZone);
			nbt.m_128347_("upgrade_BuildZoneLevels", upgrade_BuildZoneLevels);
			nbt.m_128359_("housing_name", housing_name);
			nbt.m_128379_("player_already_housing", player_already_housing);
			nbt.m_128379_("menu_already_opened", menu_already_opened);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast expects the compound tag that writeNBT produces.
			CompoundTag nbt = (CompoundTag) tag;
			housing_spawn_X = nbt.m_128459_("housing_spawn_X");
			housing_spawn_Y = nbt.m_128459_("housing_spawn_Y");
			housing_spawn_Z = nbt.m_128459_("housing_spawn_Z");
			housing_spawn_custom_X = nbt.m_128459_("housing_spawn_custom_X");
			housing_spawn_custom_Y = nbt.m_128459_("housing_spawn_custom_Y");
			housing_spawn_custom_Z = nbt.m_128459_("housing_spawn_custom_Z");
			housing_player = nbt.m_128459_("housing_player");
			upgrade_BuildZone = nbt.m_128459_("upgrade_BuildZone");
			upgrade_BuildZoneLevels = nbt.m_128459_("upgrade_BuildZoneLevels");
			housing_name = nbt.m_128461_("housing_name");
			player_already_housing = nbt.m_128471_("player_already_housing");
			menu_already_opened = nbt.m_128471_("menu_already_opened");
		}
	}

	/**
	 * Saved and loaded with the player it is attached to.
	 */
	static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional hands out this one object, so every lookup on a player sees the same
		 * values that serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider is reported absent.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding builds a new PlayerVariables from the tag, independent of any player.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client's main thread and copies the received values into the local
			// player's existing capability object through a tag, rather than replacing the object.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "housing_mapvars";
		/**
		 * The only world-wide value; save and sync both store it under the same key.
		 */
		public double housing_used = 0;
		/**
		 * The client's copy: it holds defaults until the first SavedDataSyncMessage arrives, and
		 * each later message replaces it whole.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			housing_used = nbt.m_128459_("housing_used");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("housing_used", housing_used);
			return nbt;
		}

		/**
		 * Marks the data to be saved and sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				HousingMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * On the server, the overworld's data; on the client, the copy last received.
		 */
		public static MapVariables get(LevelAccessor world) {
			// Any ServerLevel, whatever its dimension, is sent to the same overworld store, so
			// every dimension shares one value; load is passed for existing data and the
			// constructor for a new store.
			if (world instanceof ServerLevel serverLevel)
				return serverLevel.m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Any other accessor, a client level included, gets the static copy, and writing to it
			// changes only that side.
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding reuses load, so the tag sent over the network has the same layout as the
			// saved one.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// The data is written into a fresh tag by the same method that saves it.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The whole object is swapped, so a MapVariables kept from an earlier get on the
			// client still holds the old value.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}
}
