// Stand-in for Minecraft's EntityType: makes entities of one kind; its builder takes the factory, spawn group and size.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1548> field_6046 = class_1300.method_5903(class_1548::new, class_1311.field_6302).method_17687(0.6f, 1.7f).build();

	private final class_4049<T> factory;
	public final class_1311 group;
	public final float width, height;

	private class_1299(class_4049<T> factory, class_1311 group, float width, float height) {
		this.factory = factory;
		this.group = group;
		this.width = width;
		this.height = height;
	}

	public T method_5883(class_1937 world) { return factory.create(this, world); }

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 group;
		private float width, height;

		private class_1300(class_4049<T> factory, class_1311 group) {
			this.factory = factory;
			this.group = group;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory, group); }

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * The built type keeps only factory, spawn group and size; Minecraft's builder carries
		 * further settings this stub leaves out.
		 */
		public class_1299<T> build() { return new class_1299<>(factory, group, width, height); }
	}
}
