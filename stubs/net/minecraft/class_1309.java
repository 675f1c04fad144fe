// Stand-in for Minecraft's LivingEntity: health, equipment and the blocking hand.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public float health = 20;
	public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public class_1268 blockingHand;

	public static class_1304 method_56079(class_1268 hand) {
		return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
	}

	/**
	 * Only subtracts from health and always returns true, unlike Minecraft, which applies armour,
	 * blocking and invulnerability and may return false.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		health -= amount;
		return true;
	}

	public boolean method_5805() {
		return health > 0;
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, new class_1799(null));
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(method_56079(hand));
	}

	public class_1799 method_6047() {
		return method_6118(class_1304.field_6173);
	}

	public boolean method_6039() {
		return blockingHand != null;
	}

	public class_1799 method_6030() {
		return method_5998(blockingHand);
	}

	public class_1268 method_6058() {
		return blockingHand;
	}
}
