// Stand-in for Minecraft's NbtCompound: longs by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	/**
	 * Holds only longs; a Minecraft compound holds any NBT element.
	 */
	final Map<String, Long> longs = new HashMap<>();

	public Optional<Long> method_10537(String key) {
		return Optional.ofNullable(longs.get(key));
	}

	public void method_10544(String key, long value) {
		longs.put(key, value);
	}

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		copy.longs.putAll(longs);
		return copy;
	}
}
