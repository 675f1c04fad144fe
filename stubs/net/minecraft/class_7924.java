// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
	/**
	 * Null parent here, where Minecraft's registry keys sit under the root registry key.
	 */
	public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29179(null, class_2960.method_60655("minecraft", "item"));
}
