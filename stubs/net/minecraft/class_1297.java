// Stand-in for Minecraft's Entity: position, velocity and height.
package net.minecraft;

public class class_1297 {
	public class_243 pos = new class_243(0, 0, 0), velocity = pos;
	public boolean field_6037;

	public class_243 method_19538() {
		return pos;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	/**
	 * Fixed at 1.8 here; Minecraft gives each entity the height of its own dimensions.
	 */
	public float method_17682() {
		return 1.8F;
	}

	public void method_5762(double x, double y, double z) {
		velocity = new class_243(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z);
	}
}
