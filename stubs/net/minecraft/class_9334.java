// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
	public static final String field_49628 = "minecraft:custom_data";
}
