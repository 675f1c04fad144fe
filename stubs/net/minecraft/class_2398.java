// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
	public static final String field_11214 = "field_11214", field_11236 = "field_11236", field_11216 = "field_11216";
}
