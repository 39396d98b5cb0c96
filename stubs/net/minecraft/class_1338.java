// Stand-in for Minecraft's FleeEntityGoal: it starts while an entity of its kind that both selectors take stands within its distance.
package net.minecraft;

import java.util.function.Predicate;

public class class_1338<T> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> fleeFrom;
	private final Predicate<class_1309> selector;
	private final float distance;

	public class_1338(class_1308 mob, Class<T> fleeFrom, Predicate<class_1309> extraSelector, float distance, double slowSpeed, double fastSpeed, Predicate<class_1309> selector) {
		this.mob = mob;
		this.fleeFrom = fleeFrom;
		this.selector = extraSelector.and(selector);
		this.distance = distance;
	}

	/**
	 * Needs no flee path, unlike Minecraft's.
	 */
	public boolean method_6264() {
		return mob.method_37908().entities.stream().anyMatch(entity -> fleeFrom.isInstance(entity) && selector.test((class_1309) entity)
				&& entity.distanceTo(mob.method_23317(), mob.method_23318(), mob.method_23321()) <= distance);
	}
}
