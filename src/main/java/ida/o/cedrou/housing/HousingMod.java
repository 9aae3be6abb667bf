/*
 * Sets up the mod: the constructor registers its blocks, items, tabs and menus on the mod event
 * bus and binds every network message to one shared channel, and the class also runs delayed
 * server work. Messages get ids 0, 1, 2 and so on in the order addNetworkMessage is called, so
 * client and server must register the same messages in the same order. queueServerWork puts
 * entries in a shared queue, tick lowers each entry's count at the end of every server tick, and
 * an entry runs once its count reaches zero.
 */
package ida.o.cedrou.housing;

import ida.o.cedrou.housing.init.HousingModBlocks;
import ida.o.cedrou.housing.init.HousingModItems;
import ida.o.cedrou.housing.init.HousingModMenus;
import ida.o.cedrou.housing.init.HousingModTabs;
import ida.o.cedrou.housing.network.AideGUIButtonMessage;
import ida.o.cedrou.housing.network.ConfigGUIButtonMessage;
import ida.o.cedrou.housing.network.HelpGUIButtonMessage;
import ida.o.cedrou.housing.network.HelpmenukeyMessage;
import ida.o.cedrou.housing.network.HousingModVariables;
import ida.o.cedrou.housing.network.InfoGUIButtonMessage;
import ida.o.cedrou.housing.network.RespawnkeyMessage;
import ida.o.cedrou.housing.network.TPoverworldkeyMessage;
import ida.o.cedrou.housing.network.UpgradeGUIButtonMessage;
import ida.o.cedrou.housing.network.UpgradeStatsGUIButtonMessage;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("housing")
public class HousingMod {
	public static final String MODID = "housing";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates accept a peer only if it reports the same version string, so changing
	 * PROTOCOL_VERSION makes copies with the old and new values refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Next id to hand out; it is shared by every registration, so it also counts the messages
	 * registered so far.
	 */
	private static int messageID = 0;
	/**
	 * Each entry holds its work and the server ticks left before it runs.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public HousingMod() {
		// Registering this instance on the game bus is what lets the tick handler below receive
		// server tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		HousingModBlocks.REGISTRY.register(bus);
		HousingModItems.REGISTRY.register(bus);
		HousingModTabs.REGISTRY.register(bus);
		HousingModMenus.REGISTRY.register(bus);
		// The two sync messages come first and so take ids 0 and 1; inserting a message anywhere
		// shifts the id of every message after it.
		addNetworkMessage(HousingModVariables.SavedDataSyncMessage.class, HousingModVariables.SavedDataSyncMessage::buffer, HousingModVariables.SavedDataSyncMessage::new,
				HousingModVariables.SavedDataSyncMessage::handler);
		addNetworkMessage(HousingModVariables.PlayerVariablesSyncMessage.class, HousingModVariables.PlayerVariablesSyncMessage::buffer,
				HousingModVariables.PlayerVariablesSyncMessage::new, HousingModVariables.PlayerVariablesSyncMessage::handler);
		addNetworkMessage(HelpmenukeyMessage.class, HelpmenukeyMessage::buffer, HelpmenukeyMessage::new, HelpmenukeyMessage::handler);
		addNetworkMessage(RespawnkeyMessage.class, RespawnkeyMessage::buffer, RespawnkeyMessage::new, RespawnkeyMessage::handler);
		addNetworkMessage(TPoverworldkeyMessage.class, TPoverworldkeyMessage::buffer, TPoverworldkeyMessage::new, TPoverworldkeyMessage::handler);
		addNetworkMessage(AideGUIButtonMessage.class, AideGUIButtonMessage::buffer, AideGUIButtonMessage::new, AideGUIButtonMessage::handler);
		addNetworkMessage(ConfigGUIButtonMessage.class, ConfigGUIButtonMessage::buffer, ConfigGUIButtonMessage::new, ConfigGUIButtonMessage::handler);
		addNetworkMessage(HelpGUIButtonMessage.class, HelpGUIButtonMessage::buffer, HelpGUIButtonMessage::new, HelpGUIButtonMessage::handler);
		addNetworkMessage(InfoGUIButtonMessage.class, InfoGUIButtonMessage::buffer, InfoGUIButtonMessage::new, InfoGUIButtonMessage::handler);
		addNetworkMessage(UpgradeGUIButtonMessage.class, UpgradeGUIButtonMessage::buffer, UpgradeGUIButtonMessage::new, UpgradeGUIButtonMessage::handler);
		addNetworkMessage(UpgradeStatsGUIButtonMessage.class, UpgradeStatsGUIButtonMessage::buffer, UpgradeStatsGUIButtonMessage::new,
				UpgradeStatsGUIButtonMessage::handler);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The current id is used, then advanced, so the eleventh call gets id 10.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Queues work for the server only; a client-side call queues nothing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// EffectiveSide reports the side of the calling thread, so a call made on the client
		// thread drops the action without ever running it.
		if (EffectiveSide.get().isServer())
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick lowers every count once rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Due entries are collected first and run only after the walk ends. For example, work
			// queued with 3 goes to 2, then 1, then 0, and runs at the end of the third server
			// tick after it was queued.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Entries leave the queue only after they have run; entries still counting down stay
			// for later ticks.
			workQueue.removeAll(actions);
		}
	}
}
