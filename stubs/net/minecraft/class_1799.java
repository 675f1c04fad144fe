// Stand-in for Minecraft's ItemStack: its item, damage and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public final class_1792 item;
	public int damage;
	final Map<Object, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public <T> T method_58695(Object type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	public void method_57379(Object type, Object value) {
		components.put(type, value);
	}

	/**
	 * Adds wear to any stack, even one without durability; Minecraft's ItemStack leaves those
	 * undamaged.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		damage += amount;
	}

	public boolean method_31574(class_1792 other) {
		return item == other;
	}

	public boolean method_7960() {
		return item == null;
	}
}
