// Stand-in for the game: starts the mod through Knot, builds the Combat tab and plays one short scene.
package host;

import dorvotia.TheVoidsplitter;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Example {
	public static void main(String[] args) throws Exception {
		Knot.run("main");
		Knot.run("client");
		class_1792 item = TheVoidsplitter.TheVoidsplitter_ITEM, plain = new class_1792(new class_1792.class_1793());
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		// Fabric API's real Event exposes no public listener list and is fired through its invoker
		// when the game builds the tab; here the host walks the stub's list by hand.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.accept(combat));
		System.out.println("Combat tab holds the item: " + combat.items.contains(item));

		class_1799 axe = item.method_7854(), shield = new class_1799(plain), helmet = new class_1799(plain);
		class_1657 player = new class_1657();
		player.equipment.put(class_1304.field_6173, axe);
		class_1309 near = new class_1309(), far = new class_1309();
		near.pos = new class_243(2, 0, 0);
		near.equipment.put(class_1304.field_6171, shield);
		near.equipment.put(class_1304.field_6169, helmet);
		near.blockingHand = class_1268.field_5810;
		far.pos = new class_243(0, 2, 6);
		class_3218 world = new class_3218();
		world.entities.add(near);
		world.entities.add(far);
		class_1937 client = new class_1937();
		client.field_9236 = true;
		for (long time : new long[] {1000, 1100, 1240}) {
			class_1937 side = time == 1100 ? client : world;
			side.time = time;
			System.out.printf("Use at %d, client %b: %s. Health near %s, far %s; velocity near %s, far %s; wear: shield %d, helmet %d, axe %d; action bar %s%n",
				time, side.field_9236, item.method_7836(side, player, class_1268.field_5808), near.health, far.health, near.velocity, far.velocity, shield.damage, helmet.damage, axe.damage, player.actionBar);
		}
		System.out.println("Particles " + world.particles + ", sounds " + world.sounds + client.sounds + ", glint " + item.method_7886(axe) + ", tooltip:");
		item.method_67187(axe, null, new class_10712(), System.out::println, new class_1836(true));
	}
}
