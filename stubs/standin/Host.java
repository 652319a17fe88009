// Stand-in host for Minecraft 1.20.1 with Forge (not the game): it loads the mod the way Forge
// does, runs one client and one integrated server in this process, and takes one action a line.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.lwjgl.glfw.GLFW;

public class Host {
	public static PrintStream out = System.out;
	/** Where each player's data is kept, as run/<name>.snbt. */
	public static Path runDir = Paths.get("run");
	public static MinecraftServer server;
	public static ServerLevel overworld, nether;
	private static Level clientLevel;
	private static String modId;
	private static final Map<ResourceLocation, JsonObject> ADVANCEMENTS = new LinkedHashMap<>();
	private static String last;
	private static int repeats;

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? args[0] : "Dev");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do {
			line = in.readLine();
			run(line == null ? "quit" : line);
		} while (line != null && !line.trim().equals("quit"));
	}

	/** Loads the mod on the first call; then a new world, with the player logged in. */
	public static ServerPlayer start(String name) throws Exception {
		if (modId == null)
			load();
		server = new MinecraftServer();
		ADVANCEMENTS.forEach((id, json) -> server.m_129889_().advancements.put(id, new Advancement(id, json)));
		overworld = new ServerLevel("overworld", server);
		nether = new ServerLevel("the_nether", server);
		clientLevel = new Level("overworld", null);
		Minecraft.m_91087_().f_91080_ = null;
		return join(name, overworld, null, true);
	}

	/** Forge's part: finds the mod and its subscribers among the classes beside mods.toml, builds it and fires the loading events. */
	private static void load() throws Exception {
		Path root = Paths.get(resource("META-INF/mods.toml").toURI()).getParent().getParent();
		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.modEventBus = modBus;
		Class<?> modClass = null;
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) {
			files = walk.sorted().toList();
		}
		for (Path file : files) {
			String path = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/");
			if (path.endsWith(".class")) {
				Class<?> type = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, Host.class.getClassLoader());
				if (type.isAnnotationPresent(Mod.class))
					modClass = type;
				// Registers whatever dists it names; Forge skips a subscriber whose value() leaves
				// out the running dist.
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			} else if (path.matches("data/[^/]+/advancements/.+\\.json")) {
				// Only advancements in the mod's own data folders load; a Minecraft server also
				// has its vanilla ones.
				String[] parts = path.split("/", 4);
				ADVANCEMENTS.put(new ResourceLocation(parts[1], parts[3].replace(".json", "")), json(path));
			}
		}
		modId = modClass.getAnnotation(Mod.class).value();
		for (Map.Entry<String, JsonElement> e : json("assets/" + modId + "/lang/en_us.json").entrySet())
			Component.LANG.put(e.getKey(), e.getValue().getAsString());
		modClass.getConstructor().newInstance();
		// One RegisterEvent covers all registries; Forge fires one per registry.
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		say("loaded " + modId + " (" + modClass.getName() + ")");
		say("items: " + ours(ForgeRegistries.ITEMS));
		say("menus: " + ours(ForgeRegistries.MENU_TYPES));
		say("effects: " + ours(ForgeRegistries.MOB_EFFECTS));
		say("sounds: " + ours(ForgeRegistries.SOUND_EVENTS));
		say("capabilities: " + CapabilityManager.REGISTERED.stream().map(Class::getSimpleName).toList());
		for (SimpleChannel channel : NetworkRegistry.CHANNELS)
			say("channel " + channel.name + " protocol " + channel.version + ": " + channel.ids.keySet().stream().map(Class::getSimpleName).toList());
		say("screens bound: " + MenuScreens.SCREENS.keySet().stream().map(ForgeRegistries.MENU_TYPES::getKey).toList());
		for (KeyMapping key : Minecraft.m_91087_().keyMappings)
			say("key " + (char) key.key + ": " + Component.m_237115_(key.name).getString());
	}

	private static List<ResourceLocation> ours(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.namespace().equals(modId)).toList();
	}

	/** One action; what goes wrong is printed, not thrown. */
	public static void run(String line) {
		String[] words = line.trim().split(" ", 2);
		String arg = words.length > 1 ? words[1] : "";
		Minecraft mc = Minecraft.m_91087_();
		Screen screen = mc.f_91080_;
		try {
			switch (screen == null && List.of("click", "type", "look").contains(words[0]) ? "no screen" : words[0]) {
				case "" -> {
				}
				case "no screen" -> say("no screen is open");
				case "tick" -> {
					for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--)
						tick();
				}
				case "sneak", "ground" -> {
					for (Player p : List.of(player(), mc.f_91074_))
						if (words[0].equals("sneak"))
							p.shift = arg.equals("on");
						else
							p.onGround = arg.equals("on");
				}
				case "key" -> {
					int code = arg.equals("esc") ? GLFW.GLFW_KEY_ESCAPE : Character.toUpperCase(arg.charAt(0));
					if (screen != null)
						screen.m_7933_(code, 0, 0);
					else
						for (KeyMapping key : mc.keyMappings)
							if (key.key == code) {
								key.m_7249_(true);
								key.m_7249_(false);
							}
				}
				case "advancement" -> {
					Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation(arg.replace("grant ", "")));
					if (advancement == null)
						say("no such advancement: " + arg);
					else
						player().m_8960_().award(advancement);
				}
				case "give" -> give(arg);
				case "use" -> {
					ServerPlayer p = player();
					ItemStack stack = p.m_21120_(InteractionHand.MAIN_HAND);
					if (stack == null)
						say("nothing in hand");
					else
						stack.m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
				}
				case "click" -> {
					AbstractWidget hit = screen.children.stream().filter(w -> w.m_6035_().getString().equals(arg)).findFirst().orElse(null);
					if (hit == null)
						say("nothing shown as \"" + arg + "\"");
					screen.children.forEach(w -> w.m_93692_(w == hit));
					if (hit instanceof Button button)
						button.onPress();
				}
				case "type" -> screen.children.stream().filter(w -> w instanceof EditBox && w.m_93696_()).findFirst()
						.ifPresentOrElse(w -> ((EditBox) w).m_94164_(arg), () -> say("no field is focused"));
				case "look" -> screen.m_88315_(new GuiGraphics(), 0, 0, 0);
				case "data" -> data(arg.isEmpty() ? player().name : arg);
				case "join" -> {
					String[] p = arg.split(" ");
					join(p[0], (ServerLevel) player().m_9236_(), new double[]{Double.parseDouble(p[1]), Double.parseDouble(p[2]), Double.parseDouble(p[3])}, false);
				}
				case "respawn" -> clone(true);
				case "travel" -> clone(false);
				case "quit" -> {
					Files.createDirectories(runDir);
					for (ServerPlayer p : players()) {
						// Minecraft writes compressed binary NBT named by UUID in the world's
						// playerdata folder; here it is text named by player name.
						Files.writeString(runDir.resolve(p.name + ".snbt"), p.save() + "\n");
						say("saved " + runDir.resolve(p.name + ".snbt"));
					}
				}
				default -> say("actions: tick [n], sneak on|off, ground on|off, key <r|i|k|esc>, advancement grant <id>, give <item>, use, click <label>, type <text>, look, data [name], join <name> <x> <y> <z>, respawn, travel, quit");
			}
		} catch (Exception e) {
			say("error: " + e);
		}
		flush();
		last = null;
	}

	/** The player this client plays. */
	public static ServerPlayer player() {
		return Minecraft.m_91087_().f_91074_.server;
	}

	public static List<ServerPlayer> players() {
		return Stream.of(overworld, nether).flatMap(level -> level.entities.stream()).filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	/** The client's player ticks first, so the server's sync is the last word. */
	private static void tick() {
		Minecraft mc = Minecraft.m_91087_();
		// Posts client START, player START, client END, player END; in Minecraft both player
		// phases fall between client START and client END.
		for (TickEvent.Phase phase : TickEvent.Phase.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, mc.f_91074_));
		}
		if (mc.f_91080_ instanceof AbstractContainerScreen<?> screen)
			screen.m_181908_();
		for (ServerPlayer p : players()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
			p.tickEffects();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
		}
	}

	private static ServerPlayer join(String name, ServerLevel level, double[] pos, boolean local) throws IOException {
		ServerPlayer p = new ServerPlayer(server, level, name);
		p.setPos(0.5, 64, 0.5);
		Path file = runDir.resolve(name + ".snbt");
		if (Files.exists(file))
			p.load(TagParser.parse(Files.readString(file)));
		if (pos != null)
			p.setPos(pos[0], pos[1], pos[2]);
		level.entities.add(p);
		if (local)
			connect(p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
		say(name + " joined at " + num(p.x) + " " + num(p.y) + " " + num(p.z));
		return p;
	}

	/** The client gets a new copy of its player, as on login, respawn and change of dimension. */
	private static void connect(ServerPlayer p) {
		clientLevel.entities.clear();
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(clientLevel, p);
		clientLevel.entities.add(Minecraft.m_91087_().f_91074_);
	}

	/** Respawn after death in the same level, or travel to the other one; either way a new player object. */
	private static void clone(boolean death) {
		ServerPlayer old = player();
		ServerLevel to = death ? (ServerLevel) old.m_9236_() : old.m_9236_() == overworld ? nether : overworld;
		old.removed = true;
		old.m_9236_().entities.remove(old);
		// Makes a new server player for travel too; in Minecraft only respawn and leaving the End
		// do, while a plain dimension change keeps the same object.
		ServerPlayer p = new ServerPlayer(server, to, old.name);
		p.setPos(old.x, old.y, old.z);
		if (!death)
			p.inventory.items.addAll(old.inventory.items);
		to.entities.add(p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old, death));
		connect(p);
		MinecraftForge.EVENT_BUS.post(death ? new PlayerEvent.PlayerRespawnEvent(p) : new PlayerEvent.PlayerChangedDimensionEvent(p));
		say(p.name + (death ? " respawned in " : " travelled to ") + to.dimension);
	}

	/** Holding an item also meets the inventory_changed criteria that it completes. */
	private static void give(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) {
			say("no such item: " + id);
			return;
		}
		ServerPlayer p = player();
		// Puts it in the hand; Minecraft's give command adds it to the inventory and leaves the
		// selected slot as is.
		p.inventory.selected = new ItemStack(item);
		p.inventory.items.add(p.inventory.selected);
		say("gave " + p.name + " " + ForgeRegistries.ITEMS.getKey(item));
		// Matches only lists of item ids; Minecraft's item predicates also weigh tags, counts,
		// durability and NBT.
		for (Advancement advancement : server.m_129889_().advancements.values())
			for (JsonElement criterion : advancement.json().getAsJsonObject("criteria").asMap().values())
				if (criterion.getAsJsonObject().get("trigger").getAsString().equals("minecraft:inventory_changed")
						&& criterion.getAsJsonObject().getAsJsonObject("conditions").getAsJsonArray("items").asList().stream().allMatch(
								wanted -> p.inventory.items.stream().anyMatch(held -> wanted.getAsJsonObject().getAsJsonArray("items").contains(new JsonPrimitive(ForgeRegistries.ITEMS.getKey(held.m_41720_()).toString())))))
					p.m_8960_().award(advancement);
	}

	/** A player's data as it would be saved, and whether the client copy agrees with it. */
	private static void data(String name) throws IOException {
		ServerPlayer p = players().stream().filter(q -> q.name.equals(name)).findFirst().orElse(null);
		Path file = runDir.resolve(name + ".snbt");
		if (p == null) {
			say(Files.exists(file) ? Files.readString(file) : "no data for " + name);
			return;
		}
		CompoundTag tag = p.save();
		say(tag.toString());
		if (p.client != null) {
			String copy = p.client.save().get("ForgeCaps").toString();
			say(copy.equals(tag.get("ForgeCaps").toString()) ? "client copy: the same" : "client copy: " + copy);
		}
	}

	/** A line said again at once is counted, not printed, until another line comes. */
	public static void say(String text) {
		if (text.equals(last)) {
			repeats++;
			return;
		}
		flush();
		out.println(text);
		last = text;
	}

	private static void flush() {
		if (repeats > 0)
			out.println("(the same " + repeats + " more times)");
		repeats = 0;
	}

	public static String num(double value) {
		return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	/** A mod's sound is heard only if its sounds.json names it and the file is there. */
	public static void sound(String kind, net.minecraft.sounds.SoundEvent sound, double x, double y, double z, float volume, float pitch) {
		ResourceLocation id = sound.location();
		String problem = "";
		if (!id.namespace().equals("minecraft")) {
			JsonObject index = json("assets/" + id.namespace() + "/sounds.json");
			if (index == null || !index.has(id.path()))
				problem = " (not in sounds.json)";
			else
				for (JsonElement file : index.getAsJsonObject(id.path()).getAsJsonArray("sounds")) {
					ResourceLocation f = new ResourceLocation(file.getAsString());
					if (resource("assets/" + f.namespace() + "/sounds/" + f.path() + ".ogg") == null)
						problem = " (no file " + f + ".ogg)";
				}
		}
		say(kind + " " + id + " at " + num(x) + " " + num(y) + " " + num(z) + " volume " + num(volume) + " pitch " + num(pitch) + problem);
	}

	/** The size of a texture's image file, as a screen draws it. */
	public static String image(ResourceLocation texture) {
		URL url = resource("assets/" + texture.namespace() + "/" + texture.path());
		try {
			BufferedImage image = url == null ? null : ImageIO.read(url);
			return image == null ? "(no image file)" : "(image " + image.getWidth() + "x" + image.getHeight() + ")";
		} catch (IOException e) {
			return "(unreadable image: " + e.getMessage() + ")";
		}
	}

	private static URL resource(String path) {
		return Host.class.getClassLoader().getResource(path);
	}

	private static JsonObject json(String path) {
		URL url = resource(path);
		try {
			return url == null ? null : JsonParser.parseString(new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
