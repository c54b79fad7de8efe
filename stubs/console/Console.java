// The console example: it plays the host's part (a server and the client of the first player) around the mod, and no more.
package console;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod, starts the server with the players named (the first plays at the console, on
 * the client), logs them in and takes lines: /command, key NAME, click LABEL [n], type N TEXT,
 * use ITEM [tag=number ...], summon ENTITY, attack AMOUNT [CAUSE], tick [n], respawn, quit. After
 * each line it tells the chat lines the players got, the console player's inventory when it
 * changed, the entities in the world, the boss bars the player is shown, and the open screen.
 */
public class Console implements AutoCloseable {
	private final MinecraftServer server;
	private final String name;
	private final Minecraft client = Minecraft.func_71410_x();
	private int serverChatSeen, clientChatSeen;
	private String inventorySeen = "";

	/** Arguments: [--op LEVEL] [--difficulty PEACEFUL|EASY|NORMAL|HARD] NAME... */
	public Console(String... args) throws Exception {
		int op = 0;
		Difficulty difficulty = Difficulty.NORMAL;
		List<String> names = new ArrayList<>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--op"))
				op = Integer.parseInt(args[++i]);
			else if (args[i].equals("--difficulty"))
				difficulty = Difficulty.valueOf(args[++i].toUpperCase());
			else
				names.add(args[i]);
		}
		if (names.isEmpty())
			throw new IllegalArgumentException("usage: [--op LEVEL] [--difficulty D] NAME...");
		URL modsToml = Console.class.getClassLoader().getResource("META-INF/mods.toml");
		Path root = modsToml.getProtocol().equals("jar") ? Paths.get(new URL(modsToml.getPath().substring(0, modsToml.getPath().indexOf("!/"))).toURI())
				: Paths.get(modsToml.toURI()).getParent().getParent();
		ModLoader.load(root);
		server = new MinecraftServer(difficulty);
		name = names.get(0);
		server.setOpLevel(name, op);
		for (String player : names)
			server.func_184103_al().login(player, player.equals(name));
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(args);
		System.out.print(console.report());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
			System.out.print(console.run(line));
		console.close();
		System.out.print(console.report());
	}

	public MinecraftServer server() {
		return server;
	}

	/** The console player's entity on the server. */
	public ServerPlayerEntity player() {
		return server.func_184103_al().func_152612_a(name);
	}

	/** Runs one line and tells what came of it. */
	public String run(String line) {
		String[] words = line.trim().split("\\s+", 2);
		String rest = words.length > 1 ? words[1] : "";
		ServerPlayerEntity player = player();
		ServerWorld world = server.func_241755_D_();
		String problem = null;
		switch (words[0].startsWith("/") ? "/" : words[0]) {
			case "/":
				server.func_195571_aL().func_197059_a(player.func_195051_bN(), line.trim());
				break;
			case "key":
				client.pressKey(keyCode(rest));
				break;
			case "click":
				problem = click(rest);
				break;
			case "type":
				problem = type(rest);
				break;
			case "use": {
				String[] parts = rest.split("\\s+");
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[0]));
				if (item == null) {
					problem = "no item " + parts[0];
					break;
				}
				ItemStack stack = new ItemStack(item);
				for (int i = 1; i < parts.length; i++)
					stack.func_196082_o().func_74780_a(parts[i].split("=")[0], Double.parseDouble(parts[i].split("=")[1]));
				// Replaces whatever the main hand held and calls the item's use directly, without
				// the host's check for an item on cooldown.
				player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
				item.func_77659_a(world, player, Hand.MAIN_HAND);
				break;
			}
			case "summon": {
				EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(rest));
				if (type == null) {
					problem = "no entity " + rest;
					break;
				}
				Entity entity = type.func_200721_a(world);
				entity.func_70107_b(player.func_226277_ct_() + 2, player.func_226278_cu_(), player.func_226281_cx_());
				if (entity instanceof MobEntity)
					((MobEntity) entity).func_213386_a(world, new DifficultyInstance(world.func_175659_aa(), 0, 0, 0), SpawnReason.COMMAND, null, null);
				world.func_217376_c(entity);
				player.func_146105_b(new StringTextComponent("Summoned new " + entity.func_145748_c_().getString()), false);
				break;
			}
			case "attack": {
				String[] parts = rest.split("\\s+", 2);
				DamageSource source = parts.length > 1 ? cause(parts[1]) : DamageSource.func_76365_a(player);
				LivingEntity target = world.getEntities().stream().filter(e -> e instanceof LivingEntity && e.func_70089_S()).map(e -> (LivingEntity) e)
						.min(Comparator.comparingDouble(player::func_70068_e)).orElse(null);
				if (source == null)
					problem = "no damage source " + parts[1];
				else if (target == null)
					problem = "nothing to attack";
				else {
					target.func_70097_a(source, Float.parseFloat(parts[0]));
					// The dead are removed at once here, where the host keeps a dying entity for
					// about twenty ticks.
					world.removeDead();
				}
				break;
			}
			case "tick":
				for (int i = rest.isEmpty() ? 1 : Integer.parseInt(rest); i > 0; i--) {
					// Server and client tick in turn on one thread, one step each, where the host
					// runs the integrated server on its own thread.
					server.tick();
					client.tick();
				}
				break;
			case "respawn":
				player.func_70645_a(DamageSource.field_76377_j);
				server.func_184103_al().func_232644_a_(player, false);
				break;
			default:
				problem = "unknown input: " + line;
		}
		return (problem == null ? "" : "! " + problem + "\n") + report();
	}

	/** The host's damage source of that type (fall, drown, cactus, anvil, dragonBreath, generic), or an explosion. */
	private static DamageSource cause(String type) {
		if (type.equals("explosion"))
			return new DamageSource("explosion").func_94540_d();
		for (DamageSource source : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76369_e, DamageSource.field_76367_g, DamageSource.field_82728_o,
				DamageSource.field_188407_q, DamageSource.field_76377_j})
			if (source.func_76355_l().equalsIgnoreCase(type.replace(" ", "")))
				return source;
		return null;
	}

	private static int keyCode(String key) {
		switch (key.toUpperCase()) {
			case "ESCAPE":
				return 256;
			case "ENTER":
				return 257;
			case "TAB":
				return 258;
			case "BACKSPACE":
				return 259;
			default:
				if (key.length() != 1)
					throw new IllegalArgumentException("unknown key " + key);
				return Character.toUpperCase(key.charAt(0));
		}
	}

	private static String number(double value) {
		return BigDecimal.valueOf(Math.round(value * 100) / 100.0).stripTrailingZeros().toPlainString();
	}

	private static String plain(String text) {
		return text.replaceAll("\u00A7.", "");
	}

	/** Draws the open screen, noting what it draws; its buttons drawn this time come back. */
	private List<Widget> draw() {
		Screen screen = client.field_71462_r;
		screen.buttons().forEach(button -> button.drawn = false);
		client.field_71466_p.drawn.clear();
		client.func_110434_K().bound.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return screen.buttons().stream().filter(button -> button.drawn).collect(Collectors.toList());
	}

	/** The n-th drawn button with that label, or the n-th whose label starts with it. */
	private String click(String rest) {
		if (client.field_71462_r == null)
			return "no screen is open";
		List<Widget> drawn = draw();
		String label = rest;
		int n = 1;
		if (drawn.stream().noneMatch(b -> plain(b.func_230458_i_().getString()).equals(rest)) && rest.matches(".*\\s\\d+")) {
			label = rest.substring(0, rest.lastIndexOf(' ')).trim();
			n = Integer.parseInt(rest.substring(rest.lastIndexOf(' ') + 1));
		}
		String wanted = label;
		List<Widget> matches = drawn.stream().filter(b -> plain(b.func_230458_i_().getString()).equals(wanted)).collect(Collectors.toList());
		if (matches.isEmpty())
			matches = drawn.stream().filter(b -> plain(b.func_230458_i_().getString()).startsWith(wanted)).collect(Collectors.toList());
		if (matches.size() < n)
			return "no drawn button \"" + label + "\"" + (n > 1 ? " number " + n : "");
		Widget button = matches.get(n - 1);
		Screen screen = client.field_71462_r;
		// The click lands at the button's centre with mouse button 0, where the host takes the
		// pointer's position.
		client.input(() -> screen.func_231044_a_(button.field_230690_l_ + button.func_230998_h_() / 2.0, button.field_230691_m_ + button.func_238483_d_() / 2.0, 0));
		return null;
	}

	/** Clicks the n-th text field, then types the text into it. */
	private String type(String rest) {
		Screen screen = client.field_71462_r;
		List<TextFieldWidget> fields = fields();
		String[] parts = rest.split(" ", 2);
		int n = Integer.parseInt(parts[0]);
		if (screen == null || fields.size() < n)
			return "no text field " + n;
		TextFieldWidget field = fields.get(n - 1);
		client.input(() -> {
			screen.func_231044_a_(field.field_230690_l_ + field.func_230998_h_() / 2.0, field.field_230691_m_ + field.func_238483_d_() / 2.0, 0);
			for (char c : (parts.length > 1 ? parts[1] : "").toCharArray())
				screen.func_231042_a_(c, 0);
		});
		return null;
	}

	private List<TextFieldWidget> fields() {
		List<TextFieldWidget> fields = new ArrayList<>();
		if (client.field_71462_r != null)
			for (IGuiEventListener child : client.field_71462_r.func_231039_at__())
				if (child instanceof TextFieldWidget)
					fields.add((TextFieldWidget) child);
		return fields;
	}

	/**
	 * The chat lines since the last report, the inventory if it changed, the entities (a living one
	 * with its name and health), the boss bars the player is shown, and the open screen.
	 */
	public String report() {
		StringBuilder out = new StringBuilder();
		while (serverChatSeen < server.chat.size())
			out.append("chat ").append(server.chat.get(serverChatSeen++)).append('\n');
		while (clientChatSeen < client.chat.size())
			out.append("chat ").append(client.chat.get(clientChatSeen++)).append('\n');
		ServerPlayerEntity player = player();
		String inventory = player == null ? inventorySeen : player.field_71071_by.toString();
		if (!inventory.equals(inventorySeen))
			out.append("inventory: ").append(inventory.isEmpty() ? "empty" : inventory).append('\n');
		inventorySeen = inventory;
		for (Entity entity : server.func_241755_D_().getEntities())
			out.append("entity ").append(entity instanceof LivingEntity ? entity.func_145748_c_().getString() + ": " + number(((LivingEntity) entity).func_110143_aJ()) + "/"
					+ number(((LivingEntity) entity).func_110138_aP()) : entity.func_200600_R().getRegistryName()).append('\n');
		for (ServerBossInfo bar : player == null ? new ArrayList<ServerBossInfo>() : player.bossBars)
			out.append("boss bar ").append(bar.func_186744_e().getString()).append(": ").append(number(bar.func_186738_f() * 100)).append("%\n");
		Screen screen = client.field_71462_r;
		if (screen != null) {
			List<Widget> buttons = draw();
			out.append("screen ").append(screen.getClass().getSimpleName()).append('\n');
			for (FontRenderer.Text text : client.field_71466_p.drawn)
				out.append("  | ").append(text.text).append('\n');
			out.append("  buttons:").append(buttons.stream().map(b -> " [" + plain(b.func_230458_i_().getString()) + "]").collect(Collectors.joining())).append('\n');
			List<TextFieldWidget> fields = fields();
			for (int i = 0; i < fields.size(); i++)
				out.append("  field ").append(i + 1).append(": \"").append(fields.get(i).func_146179_b()).append('"')
						.append(fields.get(i).getSuggestion() == null ? "" : " (" + fields.get(i).getSuggestion() + ")").append('\n');
			out.append("  pictures:").append(client.func_110434_K().bound.stream().map(t -> " " + t.func_110623_a().replace("textures/", "")).collect(Collectors.joining()))
					.append('\n');
		}
		return out.toString();
	}

	/** Logs the players out. */
	@Override
	public void close() throws Exception {
		for (ServerPlayerEntity player : new ArrayList<>(server.func_184103_al().func_181057_v()))
			server.func_184103_al().logout(player);
	}
}
