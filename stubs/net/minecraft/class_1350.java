// Stand-in for Minecraft's FollowOwnerGoal: it starts while the owner is farther than its least distance and the pet stands, and goes on down to its greatest.
package net.minecraft;

public class class_1350 extends class_1352 {
	private final class_1321 tameable;
	private final float minDistance, maxDistance;

	public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance) {
		this.tameable = tameable;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
	}

	public boolean method_6264() { return follows(minDistance); }

	public boolean method_6266() { return follows(maxDistance); }

	private boolean follows(float distance) {
		class_1657 owner = tameable.owner();
		return owner != null && !tameable.isSitting() && owner.distanceTo(tameable.method_23317(), tameable.method_23318(), tameable.method_23321()) > distance;
	}
}
