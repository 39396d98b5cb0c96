/*
 * Checks the two mixins by their effects. An uncharged creeper exploding on a server world leaves
 * a CreeperHeadEntity with its position and rotation. A blast stronger than 30 reaches five times
 * as far but keeps its reported power. The creeper helper fixes y, z, yaw and pitch so that
 * placement can be compared.
 */
package org.landelix.creeperheadpet;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.landelix.creeperheadpet.entity.custom.CreeperHeadEntity;
import standin.Loader;

/** Jobs 5 and 6, with the mixins woven by Mixin: a creeper's blast leaves a head, and big blasts act five times as strong. */
class MixinTest {
	@BeforeAll
	static void start() { Loader.start(); }

	private static class_1548 creeper(class_1937 world, boolean charged, double x) {
		class_1548 creeper = class_1299.field_6046.method_5883(world);
		creeper.charged = charged;
		creeper.method_5808(x, 64.0, -2.0, 30.0F, 10.0F);
		world.method_8649(creeper);
		return creeper;
	}

	@Test
	void anUnchargedCreepersBlastLeavesAHeadWhereItStood() {
		class_3218 world = new class_3218(1L);
		// The creeper removes itself after its blast, so the head must be the only entity left.
		creeper(world, false, 1.5).method_7006();
		CreeperHeadEntity head = (CreeperHeadEntity) world.entities.stream().filter(CreeperHeadEntity.class::isInstance).findFirst().orElseThrow();
		assertEquals(1, world.entities.size());
		assertEquals(List.of(1.5, 64.0, -2.0, 30.0F, 10.0F), List.of(head.method_23317(), head.method_23318(), head.method_23321(), head.method_36454(), head.method_36455()));
	}

	@Test
	void aChargedCreeperOrAClientWorldLeavesNoHead() {
		// Neither a charged creeper on the server nor an uncharged one on a client world may leave
		// anything behind.
		class_3218 server = new class_3218(1L);
		creeper(server, true, 0.0).method_7006();
		class_1937 client = new class_1937(true, 1L);
		creeper(client, false, 0.0).method_7006();
		assertEquals(List.of(), server.entities);
		assertEquals(List.of(), client.entities);
	}

	@Test
	void blastsStrongerThan30ReachFiveTimesAsFarAndKeepTheirPower() {
		class_3218 world = new class_3218(1L);
		// The creeper stands 100 blocks away. A power 40 blast normally reaches 2 × 40 = 80, so
		// only the fivefold 400 catches it, while power 30 reaches 60 and misses.
		class_1548 far = creeper(world, false, 100.0);
		class_1927 big = world.method_8437(null, 0.0, 64.0, -2.0, 40.0F, class_1937.class_7867.field_40890);
		assertEquals(List.of(far), big.reached);
		assertEquals(40.0F, big.power());
		class_1927 limit = world.method_8437(null, 0.0, 64.0, -2.0, 30.0F, class_1937.class_7867.field_40890);
		assertEquals(List.of(), limit.reached);
		assertEquals(30.0F, limit.power());
	}
}
