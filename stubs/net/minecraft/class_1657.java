// Stand-in for Minecraft's PlayerEntity: the stack in its hand and the messages sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public class_1799 stack = new class_1799(null, 0);
	public final List<String> messages = new ArrayList<>();

	public class_1657(class_1937 world) { super(null, world); }

	public class_1799 method_5998(class_1268 hand) { return stack; }

	public void method_7353(class_2561 message, boolean overlay) { messages.add((overlay ? "action bar: " : "chat: ") + message); }
}
