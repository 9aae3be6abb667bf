// Stand-in for Minecraft's client main (stubs/, not shipped): loads the mods on the classpath as Forge
// does, creates a world and a player, logs the player in, then takes a command a line from standard
// input, as a player acts, and prints what the player sees.
package net.minecraft.client.main;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	private static final List<ResourceKey<Level>> DIMENSIONS = new ArrayList<>();
	private static boolean loaded;
	public final Minecraft minecraft = Minecraft.m_91087_();
	public final MinecraftServer server;
	public ServerPlayer player;

	public static void main(String[] args) throws IOException {
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			game.run(line);
	}

	/**
	 * A new world, with the overworld and each dimension the mods ship, and its player logged in.
	 */
	public Main() {
		loadMods();
		server = new MinecraftServer(DIMENSIONS);
		minecraft.shown.clear();
		minecraft.m_91152_(null);
		join(null);
		server(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
	}

	/**
	 * Finds each mod by its META-INF/mods.toml, constructs its @Mod class, registers its
	 * event subscribers, then fires the registry and setup events.
	 */
	public static void loadMods() {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar"))
					FileSystems.newFileSystem(uri, Map.of());
				Path root = Path.of(uri).getParent().getParent();
				Matcher modId = Pattern.compile("modId=\"(\\w+)\"").matcher(Files.readString(Path.of(uri)));
				// Only the first modId in each mods.toml is read here; Forge reads every mod entry
				// the file lists.
				modId.find();
				for (Path file : files(root)) {
					String name = root.relativize(file).toString().replace('\\', '/');
					if (name.endsWith(".class") && !name.matches("(net/minecraft|com/mojang).*")) {
						Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader());
						Mod mod = type.getAnnotation(Mod.class);
						if (mod != null && mod.value().equals(modId.group(1)))
							mods.add(type);
						Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
						if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
							(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
					} else if (name.matches("assets/\\w+/lang/en_us\\.json")) {
						try (Reader reader = Files.newBufferedReader(file)) {
							Map<?, ?> language = new Gson().fromJson(reader, Map.class);
							language.forEach((key, value) -> Component.LANGUAGE.put((String) key, (String) value));
						}
					} else if (name.matches("data/\\w+/dimension/\\w+\\.json")) {
						String[] parts = name.split("/");
						DIMENSIONS.add(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(parts[1], parts[3].replace(".json", ""))));
					}
				}
			}
			for (Class<?> mod : mods)
				mod.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		// Only these four registries get a RegisterEvent here; Forge fires one for every registry.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES, IForgeRegistry.of(Registries.f_279569_)))
			modBus.post(new RegisterEvent(registry));
		// No common setup event is posted here, unlike Forge, which fires FMLCommonSetupEvent
		// before client setup.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterKeyMappingsEvent());
	}

	private static List<Path> files(Path root) throws IOException {
		try (Stream<Path> walk = Files.walk(root)) {
			return walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
		}
	}

	/**
	 * Puts a new player, cloned from the one before it if any, in the overworld at its respawn point
	 * or the world spawn, with its client.
	 */
	private void join(ServerPlayer before) {
		server(() -> {
			player = new ServerPlayer(server, server.m_129880_(Level.f_46428_), true);
			BlockPos at = before != null && before.respawnPosition != null ? before.respawnPosition : server.levelData.spawn;
			player.m_6034_(at.m_123341_(), at.m_123342_(), at.m_123343_());
			player.respawnPosition = before != null ? before.respawnPosition : null;
			if (before != null)
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, before));
		});
		minecraft.setLevel(Level.f_46428_);
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_);
		minecraft.f_91074_.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		server.players.remove(before);
		server.players.add(player);
	}

	private static void server(Runnable work) {
		EffectiveSide.run(LogicalSide.SERVER, work);
	}

	private void print(String line) {
		minecraft.show(line);
	}

	/**
	 * Runs one command, then hands the server the messages it sent; a wrong one prints a line saying so.
	 */
	public void run(String line) {
		String[] args = line.trim().split("\\s+");
		try {
			switch (args[0]) {
				case "key" -> key(args[1]);
				case "use" -> use(item(args[1]));
				case "hold" -> hold(args);
				case "tick" -> {
					for (int n = args.length > 1 ? Integer.parseInt(args[1]) : 1; n > 0; n--)
						tick();
				}
				case "tp" -> server(() -> player.f_8906_.m_9774_(number(args[1]), number(args[2]), number(args[3]), 0, 0));
				case "setworldspawn" -> server.levelData.spawn = blockPos(args);
				case "spawnpoint" -> player.respawnPosition = blockPos(args);
				case "kill" -> {
					ServerPlayer before = player;
					server(before::m_6915_);
					join(before);
					server(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player)));
				}
				case "click" -> click(line.trim().substring(6));
				case "type" -> type(args[1], line.trim().split("\\s+", 3)[2]);
				case "put" -> {
					if (player.f_36096_ == null || player.f_36096_.f_38839_.isEmpty())
						throw new IllegalArgumentException("No open menu with a slot");
					player.f_36096_.f_38839_.get(0).m_5852_(new ItemStack(item(args[1]), Integer.parseInt(args[2])));
				}
				case "look" -> look();
				case "inventory" -> {
					List<ItemStack> held = player.m_150109_().items.stream().filter(stack -> !stack.m_41619_()).toList();
					held.forEach(stack -> print("[inventory] " + stack.m_41613_() + " " + stack.m_41786_().getString()));
					if (held.isEmpty())
						print("[inventory] empty");
				}
				case "where" -> print("[where] " + player.m_9236_().m_46472_().m_135782_() + " at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_() + ", "
						+ player.gameMode.name().toLowerCase() + (player.m_150110_().f_35934_ ? ", invulnerable" : ", not invulnerable"));
				case "creative" -> IForgeRegistry.of(Registries.f_279569_).entries.values().forEach(this::printTab);
				case "controls" -> minecraft.keyMappings.forEach(key -> print("[control] " + Component.m_237115_(key.name).getString() + ": "
						+ (key.key == 256 ? "esc" : String.valueOf((char) key.key)) + " (" + Component.m_237115_(key.category).getString() + ")"));
				case "" -> {
				}
				default -> print("Unknown command: " + args[0]);
			}
		} catch (IndexOutOfBoundsException | NumberFormatException e) {
			print("Wrong or missing argument for " + args[0] + ": " + e.getMessage());
		} catch (IllegalArgumentException e) {
			print(e.getMessage());
		}
		SimpleChannel.deliverHeld();
	}

	private static double number(String text) {
		return Double.parseDouble(text);
	}

	private static BlockPos blockPos(String[] args) {
		return BlockPos.m_274561_(number(args[1]), number(args[2]), number(args[3]));
	}

	private static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
		if (item == null)
			throw new IllegalArgumentException("Unknown item: " + name);
		return item;
	}

	private void key(String name) {
		int code = name.equalsIgnoreCase("esc") ? 256 : name.length() == 1 ? Character.toUpperCase(name.charAt(0)) : -1;
		if (code < 0)
			throw new IllegalArgumentException("Unknown key: " + name);
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_7933_(code, 0, 0);
		else
			minecraft.keyMappings.stream().filter(key -> key.key == code).forEach(KeyMapping::press);
	}

	private void use(Item item) {
		take(item);
		item.m_7203_(minecraft.f_91073_, minecraft.f_91074_, InteractionHand.MAIN_HAND);
		server(() -> item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND));
	}

	private void hold(String[] args) {
		ResourceLocation name = new ResourceLocation(args[1]);
		Item item = ForgeRegistries.ITEMS.entries.computeIfAbsent(name, k -> new Item(new Item.Properties()));
		for (int i = 2; i < args.length; i++)
			if (args[i].startsWith("#"))
				item.tags.add(ItemTags.create(new ResourceLocation(args[i].substring(1))));
		take(item);
	}

	/**
	 * The item goes in the main hand, on both sides.
	 */
	private void take(Item item) {
		minecraft.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
	}

	/**
	 * One game tick: the server's, then the client's.
	 */
	public void tick() {
		server(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (ServerPlayer each : new ArrayList<>(server.players))
				tickPlayer(each);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		});
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		tickPlayer(minecraft.f_91074_);
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private static void tickPlayer(net.minecraft.world.entity.player.Player each) {
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, each));
		post(new LivingEvent.LivingTickEvent(each));
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, each));
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	private List<AbstractWidget> widgets() {
		if (minecraft.f_91080_ == null)
			throw new IllegalArgumentException("No screen is open");
		return minecraft.f_91080_.children;
	}

	private void click(String label) {
		widgets().stream().filter(w -> w instanceof Button && w.m_6035_().getString().equals(label)).map(w -> (Button) w).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No button " + label)).m_5691_();
	}

	private void type(String box, String text) {
		EditBox target = (EditBox) widgets().stream().filter(w -> w instanceof EditBox && w.m_6035_().key.endsWith("." + box)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No edit box " + box));
		widgets().forEach(w -> w.m_93692_(w == target));
		for (char c : text.toCharArray())
			target.m_94164_(String.valueOf(c));
	}

	/**
	 * Draws a frame, once the server has sent the open menu's slots to the client.
	 */
	private void look() {
		GuiGraphics graphics = new GuiGraphics();
		if (player.f_36096_ != null)
			player.f_36096_.m_38946_();
		if (minecraft.f_91080_ != null) {
			print("[screen] " + minecraft.f_91080_.title.getString());
			minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
		}
		post(new RenderGuiEvent.Post(graphics));
		graphics.drawn.forEach(drawn -> print("[drawn] " + drawn));
		if (graphics.drawn.isEmpty())
			print("[drawn] nothing");
	}

	private void printTab(CreativeModeTab tab) {
		print("[tab] " + tab.m_40786_().getString() + ": "
				+ tab.displayItems().stream().map(stack -> stack.m_41786_().getString()).collect(Collectors.joining(", ")));
	}
}
