// Stand-in for Minecraft's World: holds, ticks and reloads its entities, and shows what happens in it (spawns, removals, statuses, sounds, blasts).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 implements class_1924 {
	public final boolean field_9236;
	public final class_5819 field_9229;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> shown = new ArrayList<>();

	public class_1937(boolean isClient, long seed) {
		this.field_9236 = isClient;
		this.field_9229 = new class_5819(seed);
	}

	/**
	 * Adds duplicates too; Minecraft refuses an entity already in the world.
	 */
	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		shown.add("spawned " + entity);
		return true;
	}

	void remove(class_1297 entity) {
		entities.remove(entity);
		shown.add("removed " + entity);
	}

	/** One game tick: every entity grows a tick older and ticks. */
	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (entity.method_5805()) {
				entity.field_6012++;
				entity.method_5773();
			}
		}
	}

	/** Its chunk unloads and loads again: each entity but the players is saved, then made anew where it stood from what it saved. */
	public void reload() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (entity.type != null) {
				class_2487 nbt = new class_2487();
				entity.method_5652(nbt);
				class_1297 loaded = entity.type.method_5883(this);
				loaded.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454(), entity.method_36455());
				loaded.method_5749(nbt);
				entities.set(entities.indexOf(entity), loaded);
			}
		}
	}

	/**
	 * Recorded on clients too; Minecraft's base world does nothing here.
	 */
	public void method_8421(class_1297 entity, byte status) { shown.add("status " + status + " of " + entity); }

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		shown.add(String.format("sound %s %s volume %.2f pitch %.2f", sound, category, volume, pitch));
	}

	public void method_60511(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		method_43128(null, x, y, z, sound, category, volume, pitch);
	}

	public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) {
		class_1927 explosion = new class_1927(this, entity, x, y, z, power, type);
		explosion.method_8348();
		return explosion;
	}

	public enum class_7867 { field_40890 }
}
