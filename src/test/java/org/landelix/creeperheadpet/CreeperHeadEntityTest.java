/*
 * Exercises CreeperHeadEntity by spawning heads in a world, having players use gunpowder or an
 * empty hand on them, and ticking the world. It then checks the ActionResult, stack counts, tamed
 * and owner state, and the log of spawns, statuses, sounds, blasts and removals that the world
 * keeps in shown. Each test gets its own seeded world and owner, because JUnit makes a new
 * instance per test method, while Loader.start runs once before all of them. The helpers build on
 * each other: tamedHead calls use until taming succeeds, then clears the log so that later
 * assertions see only what follows.
 */
package org.landelix.creeperheadpet;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1338;
import net.minecraft.class_1350;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.landelix.creeperheadpet.entity.ModEntities;
import org.landelix.creeperheadpet.entity.custom.CreeperHeadEntity;
import standin.Loader;

/** Jobs 7 to 12: taming, feeding, arming, the fuse and its blast, the untamed change and the entity's rules. */
class CreeperHeadEntityTest {
	/**
	 * The fixed seed makes the world's random repeat between runs, and each entity's random is
	 * seeded from it, so taming outcomes stay the same.
	 */
	private final class_3218 world = new class_3218(7L);
	private final class_1657 owner = new class_1657(world);

	@BeforeAll
	static void start() { Loader.start(); }

	/**
	 * Adding the head to the world's entities lets later ticks and reloads reach it, and it also
	 * logs a spawn line.
	 */
	private static CreeperHeadEntity spawnHead(class_1937 world) {
		CreeperHeadEntity head = new CreeperHeadEntity(ModEntities.CREEPER_HEAD, world);
		world.method_8649(head);
		return head;
	}

	/** The player uses a stack of that much gunpowder on the head, or an empty hand for 0. */
	private static class_1269 use(CreeperHeadEntity head, class_1657 player, int gunpowder) {
		// A count of 0 gives an empty stack whose item reads as null, which stands for an empty
		// main hand.
		player.stack = new class_1799(gunpowder > 0 ? class_1802.field_8054 : null, gunpowder);
		return head.method_5992(player, class_1268.field_5808);
	}

	private CreeperHeadEntity tamedHead() {
		CreeperHeadEntity head = spawnHead(world);
		// Taming does not succeed on every try, so this feeds one gunpowder at a time until it
		// does. Clearing shown then drops the spawn and status lines.
		while (!head.method_6181()) {
			use(head, owner, 1);
		}
		world.shown.clear();
		return head;
	}

	private void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			world.tick();
		}
	}

	@Test
	void gunpowderTamesOneHeadInTwoAndIsUsedEitherWay() {
		int tamed = 0;
		// Across 200 tries the 70 to 130 bounds accept an even chance with room for spread. Each
		// try must use up its one gunpowder and log status 7 when tamed or 6 when not.
		for (int i = 0; i < 200; i++) {
			CreeperHeadEntity head = spawnHead(world);
			assertEquals(class_1269.field_5812, use(head, owner, 1));
			assertEquals(0, owner.stack.count);
			// A failed try must leave the player as no owner, so the owner check has to agree with
			// the tamed flag.
			assertEquals(head.method_6181(), head.method_6171(owner));
			assertEquals("status " + (head.method_6181() ? 7 : 6) + " of " + head, world.shown.get(world.shown.size() - 1));
			tamed += head.method_6181() ? 1 : 0;
		}
		assertTrue(tamed > 70 && tamed < 130, tamed + " of 200 tamed");
	}

	@Test
	void onAClientWorldGunpowderSucceedsAndChangesNothing() {
		// On a world built with isClient true, the head still answers with the success value but
		// must neither tame nor log anything.
		class_1937 client = new class_1937(true, 7L);
		CreeperHeadEntity head = spawnHead(client);
		client.shown.clear();
		assertEquals(class_1269.field_5812, use(head, new class_1657(client), 1));
		assertFalse(head.method_6181());
		assertEquals(List.of(), client.shown);
	}

	@Test
	void theOwnersGunpowderRaisesThePowerAndAnotherPlayersDoesNothing() {
		CreeperHeadEntity head = tamedHead();
		// Of three gunpowder only one is used. It plays one sound and reports power 1.0 to the
		// owner on the action bar, so a single feed adds 1.0.
		assertEquals(class_1269.field_5812, use(head, owner, 3));
		assertEquals(2, owner.stack.count);
		assertEquals(List.of("sound field_14627 field_15254 volume 0.50 pitch 1.00"), world.shown);
		assertEquals("action bar: 💥 Мощь увеличена! Текущая сила взрыва: 1.0", owner.messages.get(0));
		class_1657 stranger = new class_1657(world);
		// A player who is not the owner gets the other result value whether holding gunpowder or
		// not, keeps the stack, and gets no message.
		assertEquals(class_1269.field_5811, use(head, stranger, 1));
		assertEquals(1, stranger.stack.count);
		assertEquals(class_1269.field_5811, use(head, stranger, 0));
		assertEquals(List.of(), stranger.messages);
	}

	@Test
	void anEmptyHandArmsTheFuseOnceFedAndThenTellsTheSecondsLeft() {
		CreeperHeadEntity head = tamedHead();
		// At power 0.0 an empty hand only warns, and the fuse stays off.
		use(head, owner, 0);
		assertEquals(List.of("action bar: Мощь взрыва 0.0. Сначала покормите порохом!"), owner.messages);
		assertFalse(head.isPrimed());
		use(head, owner, 1);
		// Navigation is set moving so the next assertion can see that arming stops it.
		head.field_6189.moving = true;
		owner.messages.clear();
		world.shown.clear();
		assertEquals(class_1269.field_5812, use(head, owner, 0));
		assertTrue(head.isPrimed() && head.isSitting() && !head.field_6189.moving);
		assertEquals(List.of("sound field_15057 field_15254 volume 1.00 pitch 0.50"), world.shown);
		// One tick into a 60-second fuse leaves 1199 ticks, which the head reports as 59 whole
		// seconds.
		tick(1);
		use(head, owner, 0);
		assertEquals(List.of("action bar: ⏱️ Детонация активирована! Мощность: 1.0 (60с)", "action bar: Таймер уже запущен. 59с до взрыва."), owner.messages);
	}

	@Test
	void theFuseBlowsTheHeadUpWithTheFedPowerAndHoldsItsFollowGoal() {
		CreeperHeadEntity head = tamedHead();
		// With the owner 50 blocks away the follow goal wants to start, until the fuse is armed.
		owner.method_5808(50.0, 0.0, 0.0, 0.0F, 0.0F);
		class_1350 follow = (class_1350) head.field_6201.goals.keySet().stream().filter(class_1350.class::isInstance).findFirst().orElseThrow();
		assertTrue(follow.method_6264());
		use(head, owner, 1);
		use(head, owner, 1);
		use(head, owner, 0);
		// Standing the head up again must not let following start or continue while the fuse runs.
		head.method_6179(false);
		assertFalse(follow.method_6264() || follow.method_6266());
		world.shown.clear();
		// At 20 ticks a second, 1199 ticks log 59 sounds, and the 30th has pitch 0.75. The 1200th
		// tick plays the pitch 0.5 sound, blasts with power 2.0 from two feeds, plays the blast
		// sound and removes the head.
		tick(1199);
		assertTrue(head.method_5805());
		assertEquals(59, world.shown.size());
		assertEquals("sound field_15057 field_15254 volume 1.00 pitch 0.75", world.shown.get(29));
		world.shown.clear();
		tick(1);
		assertEquals("sound field_15057 field_15254 volume 1.00 pitch 0.50", world.shown.get(0));
		assertEquals("blast field_40890 power 2.0 at 0.0 0.0 0.0 reached []", world.shown.get(1));
		assertTrue(world.shown.get(2).startsWith("sound field_15152 field_15251 volume 4.00"));
		assertEquals("removed " + head, world.shown.get(3));
		assertFalse(world.entities.contains(head));
	}

	@Test
	void itFleesOtherPlayersButNotItsOwnerNorWhileTheFuseRuns() {
		CreeperHeadEntity head = tamedHead();
		class_1338<?> flee = (class_1338<?>) head.field_6201.goals.keySet().stream().filter(class_1338.class::isInstance).findFirst().orElseThrow();
		// The owner stands on the head itself, yet the flee goal must ignore them. It must start
		// for any other player and stop again once the fuse is armed.
		world.method_8649(owner);
		assertFalse(flee.method_6264());
		world.method_8649(new class_1657(world));
		assertTrue(flee.method_6264());
		use(head, owner, 1);
		use(head, owner, 0);
		assertFalse(flee.method_6264());
	}

	@Test
	void aReloadedHeadKeepsItsPowerFuseAndCountdown() {
		CreeperHeadEntity head = tamedHead();
		use(head, owner, 1);
		use(head, owner, 0);
		// The second head stands 30 blocks away, outside the reach of 2 of a power 1.0 blast. Its
		// untamed clock must survive the reload as well: 600 + 600 + 4799 ticks leave it a head,
		// and tick 6000 makes it a creeper.
		spawnHead(world).method_5808(30.0, 0.0, 0.0, 0.0F, 0.0F);
		tick(600);
		world.reload();
		world.shown.clear();
		tick(600);
		assertTrue(world.shown.contains("blast field_40890 power 1.0 at 0.0 0.0 0.0 reached []"));
		tick(4799);
		assertEquals(1, world.entities.size());
		tick(1);
		assertInstanceOf(class_1548.class, world.entities.get(0));
	}

	@Test
	void anUntamedHeadTurnsIntoACreeperAfter6000TicksAndATamedOneNever() {
		CreeperHeadEntity tamed = tamedHead();
		CreeperHeadEntity untamed = spawnHead(world);
		// The untamed head gets a distinct position and rotation so that the creeper replacing it
		// can be checked to take all five.
		untamed.method_5808(3.0, 64.0, 4.0, 45.0F, 5.0F);
		tick(5999);
		assertTrue(untamed.method_5805());
		tick(1);
		class_1548 creeper = (class_1548) world.entities.get(world.entities.size() - 1);
		assertEquals(List.of(3.0, 64.0, 4.0, 45.0F, 5.0F), List.of(creeper.method_23317(), creeper.method_23318(), creeper.method_23321(), creeper.method_36454(), creeper.method_36455()));
		assertFalse(untamed.method_5805());
		assertEquals("sound field_15057 field_15254 volume 1.00 pitch 0.50", world.shown.get(world.shown.size() - 1));
		// After another 6000 ticks the tamed head, now 12000 ticks old, is still alive.
		tick(6000);
		assertTrue(tamed.method_5805());
	}

	@Test
	void theHeadsRules() {
		CreeperHeadEntity head = spawnHead(world);
		// The goal map keeps insertion order, so this checks six goals added in priority order 0
		// to 5.
		assertEquals(List.of(0, 1, 2, 3, 4, 5), List.copyOf(head.field_6201.goals.values()));
		assertFalse(head.method_6101());
		// Climbing must follow the field_5976 flag.
		head.field_5976 = true;
		assertTrue(head.method_6101());
		// Gunpowder is not a breeding item, and no offspring is made.
		assertFalse(head.method_6481(new class_1799(class_1802.field_8054, 1)));
		assertNull(head.method_5613(world, head));
		world.shown.clear();
		// step must play only the head's own step sound at volume 0.15.
		head.step();
		assertEquals(List.of("sound field_14760 field_15254 volume 0.15 pitch 1.00"), world.shown);
	}
}
