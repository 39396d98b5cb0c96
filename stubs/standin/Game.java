// Stand-in for the Minecraft client and its integrated server: it loads the mod, then takes the player's actions, one a line, and prints what the game shows.
package standin;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_927;

public class Game {
	private static final String HELP = "actions: creeper [charged] | gunpowder | hand | tick N | reload | draw standing|walking";

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void main(String[] args) throws Exception {
		// A Fabric datagen run has each provider write its files; this one only counts the packs
		// and their providers.
		if (args.length > 0 && args[0].equals("datagen")) {
			FabricDataGenerator generator = Loader.datagen();
			System.out.println("datagen: " + generator.packs.size() + " pack(s), providers per pack: " + generator.packs.stream().map(pack -> pack.providers.size()).toList() + ", no files written");
			return;
		}
		Loader.start();
		class_1299<?> headType = class_7923.field_41177.entries.get(class_2960.method_60655("creeperheadpet", "creeperhead"));
		class_3218 world = new class_3218(42L);
		class_1657 player = new class_1657(world);
		player.method_5808(0.0, 64.0, 3.0, 180.0F, 0.0F);
		world.method_8649(player);
		world.shown.clear();
		System.out.println(HELP);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			class_1297 head = world.entities.stream().filter(entity -> entity.type == headType).reduce((first, last) -> last).orElse(null);
			System.out.println("> " + line.trim());
			if (words[0].equals("creeper")) {
				class_1548 creeper = class_1299.field_6046.method_5883(world);
				creeper.charged = line.contains("charged");
				creeper.method_5808(0.0, 64.0, 0.0, 90.0F, 0.0F);
				world.method_8649(creeper);
				creeper.method_7006();
			} else if (words[0].equals("tick") && words.length == 2 && words[1].matches("\\d+")) {
				for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
					world.tick();
				}
			} else if (words[0].equals("reload")) {
				world.reload();
			} else if (head == null && List.of("gunpowder", "hand", "draw").contains(words[0])) {
				System.out.println("no creeper head here");
			} else if (words[0].equals("gunpowder") || words[0].equals("hand")) {
				player.stack = words[0].equals("hand") ? new class_1799(null, 0) : new class_1799(class_1802.field_8054, 1);
				System.out.println("result " + ((class_1308) head).method_5992(player, class_1268.field_5808) + ", " + player.stack.count + " left in hand");
			} else if (line.trim().matches("draw (standing|walking)")) {
				boolean walking = words[1].equals("walking");
				class_927 renderer = ((class_5617) EntityRendererRegistry.RENDERERS.get(headType)).create(new class_5617.class_5618());
				int[] cuboids = {0};
				BufferedImage texture = renderer.render(head, head.field_6012, walking ? 1.0F : 0.0F, (part, cuboid) -> cuboids[0]++);
				System.out.printf("frame %s: texture %s %dx%d, shadow %.1f, %d cuboids drawn%n", words[1], renderer.method_3931(head), texture.getWidth(), texture.getHeight(), renderer.shadowRadius, cuboids[0]);
				renderer.model.method_32008().method_32088().filter(part -> part.name.matches("paw_\\d")).forEach(part -> System.out.printf("  %s turned %.1f° about y%n", part.name, Math.toDegrees(part.yaw)));
			} else {
				System.out.println(HELP);
			}
			world.shown.forEach(System.out::println);
			player.messages.forEach(System.out::println);
			world.shown.clear();
			player.messages.clear();
		}
	}
}
