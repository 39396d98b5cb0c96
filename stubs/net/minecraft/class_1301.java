// Stand-in for Minecraft's EntityPredicates (the stand-in has no creative or spectator players).
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
	public static final Predicate<class_1297> field_6156 = entity -> true;
}
