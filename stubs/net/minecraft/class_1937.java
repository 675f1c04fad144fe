// Stand-in for Minecraft's World: its time, its entities and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
	public boolean field_9236;
	public long time;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();

	public long method_8510() {
		return time;
	}

	/**
	 * Matches an entity only when its position lies in the box; Minecraft tests bounding-box
	 * overlap instead.
	 */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.pos) && filter.test(e)).toList();
	}

	public void method_43128(class_1657 player, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	public class_8109 method_48963() {
		return new class_8109();
	}
}
