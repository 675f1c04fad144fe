/*
 * Exercises the mod's item in the stub game. start() runs the main entrypoints once through Knot.
 * Each test then gets a fresh server world, a client-side world and a player at the origin holding
 * a new stack of the item. Helpers add mobs, call the item's use at a set world time and read the
 * long kept under GravitySmashCooldown in the stack's custom data. The last test expects wear that
 * the stub damage method never applies, so it relies on the mixins Knot weaves into net.minecraft
 * classes.
 */
package dorvotia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import host.Knot;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TheVoidsplitterTest {
	static class_1792 item, plain = new class_1792(new class_1792.class_1793());
	class_3218 world = new class_3218();
	class_1937 client = new class_1937();
	class_1657 player = new class_1657();
	class_1799 axe = item.method_7854();

	{
		client.field_9236 = true;
		player.equipment.put(class_1304.field_6173, axe);
		world.entities.add(player);
	}

	@BeforeAll
	static void start() throws Exception {
		Knot.run("main");
		item = TheVoidsplitter.TheVoidsplitter_ITEM;
	}

	class_1309 mob(double x, double y, double z) {
		class_1309 mob = new class_1309();
		mob.pos = new class_243(x, y, z);
		world.entities.add(mob);
		return mob;
	}

	class_1269 use(class_1937 side, long time) {
		side.time = time;
		return item.method_7836(side, player, class_1268.field_5808);
	}

	Long stored() {
		// An unused stack falls back to the empty default compound, so this gives null rather than
		// zero.
		return axe.method_58695(class_9334.field_49628, class_9279.field_49302).method_57463().method_10537("GravitySmashCooldown").orElse(null);
	}

	@Test
	void modAndClientStartPutTheRegisteredItemInTheCombatTab() throws Exception {
		assertSame(item, class_7923.field_41178.entries.get(class_2960.method_60655("the-voidsplitter-aj7hbqup", "dorvotia")));
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		// start() ran main only once, so the Combat listeners should add the item exactly once.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.accept(combat));
		assertEquals(List.of(item), combat.items);
		assertInstanceOf(TheVoidsplitterClient.class, Knot.run("client").get(0));
	}

	@Test
	void gravitySmashPullsAndHurtsCloseMobsAndLeavesTheRestAlone() {
		// From the origin, near is 2 away, far 3, dead 1, outside 9 and inside 0.3; dead, outside
		// and inside must come through untouched, and far is pulled but not hurt.
		class_1309 near = mob(2, 0, 0), far = mob(1, 2, 2), dead = mob(1, 0, 0), outside = mob(9, 0, 0), inside = mob(0.3, 0, 0), corner = mob(6, 0, 6);
		dead.health = 0;
		class_1799 helmet = new class_1799(plain);
		near.equipment.put(class_1304.field_6169, helmet);
		assertEquals(class_1269.field_5812, use(world, 1000));
		assertArrayEquals(new double[] {-0.6, 0, -1 / 6.0, -1 / 3.0, 0}, new double[] {near.velocity.field_1352, near.velocity.field_1351, far.velocity.field_1351, far.velocity.field_1350, corner.velocity.field_1352}, 1e-9);
		assertTrue(near.field_6037);
		for (class_1297 still : List.of(dead, outside, inside, player)) assertFalse(still.field_6037);
		assertEquals(List.of(16F, 20F, 0F, 20F, 20F), List.of(near.health, far.health, dead.health, outside.health, inside.health));
		assertEquals(List.of(2, 2), List.of(helmet.damage, axe.damage));
		assertEquals(1000, stored());
		assertEquals(List.of("field_11214 x15", "field_11214 x15", "field_11214 x15", "field_11236 x3", "field_11216 x50"), world.particles);
		assertEquals(List.of("field_38830"), world.sounds);
	}

	@Test
	void cooldownFailsForTwelveSecondsAndTheClientNeitherSmashesNorStores() {
		assertEquals(class_1269.field_5812, use(client, 900));
		assertNull(stored());
		assertEquals(0, axe.damage);
		use(world, 1000);
		// At 1100, 140 ticks remain before 1240, shown as 7s at 20 ticks a second; 1240 is 240
		// ticks, or twelve seconds, after the smash at 1000.
		assertEquals(class_1269.field_5814, use(client, 1100));
		assertEquals(List.of("Gravity Smash on cooldown: 7s"), player.actionBar);
		assertEquals(class_1269.field_5814, use(world, 1239));
		assertEquals(List.of(1, 1), List.of(client.sounds.size(), world.sounds.size()));
		assertEquals(class_1269.field_5812, use(world, 1240));
		assertEquals(1240, stored());
	}

	List<String> tooltip(boolean advanced) {
		List<String> lines = new ArrayList<>();
		item.method_67187(axe, null, new class_10712(), line -> lines.add(line.toString()), new class_1836(advanced));
		return lines;
	}

	@Test
	void tooltipShowsLastUsedOnlyWhenAdvancedAfterAUseAndTheItemGlints() {
		assertTrue(item.method_7886(axe));
		assertEquals("Right-Click: Gravity Smash", tooltip(true).get(2));
		// Nine lines before any use; afterwards only the advanced type gets a tenth, the last-used
		// time.
		assertEquals(9, tooltip(true).size());
		use(world, 1000);
		assertEquals(9, tooltip(false).size());
		assertEquals("Last used: 1000", tooltip(true).get(9));
	}

	@Test
	void matterBreakerWearsARaisedShieldAndWornArmourOnlyForAPlayerWithTheItem() {
		class_1309 victim = new class_1309(), bare = new class_1309();
		class_1799 shield = new class_1799(plain), boots = new class_1799(plain), empty = new class_1799(null);
		victim.equipment.put(class_1304.field_6171, shield);
		victim.equipment.put(class_1304.field_6166, boots);
		victim.equipment.put(class_1304.field_6174, empty);
		bare.equipment.put(class_1304.field_6171, empty);
		// field_5810 maps through method_56079 to field_6171, so each mob's blocking stack is the
		// one in that slot: the shield for victim and an empty stack for bare.
		victim.blockingHand = bare.blockingHand = class_1268.field_5810;
		for (class_1309 mob : List.of(victim, bare)) mob.method_64397(world, new class_1282(player), 1);
		assertEquals(List.of(5, 2, 0), List.of(shield.damage, boots.damage, empty.damage));
		victim.method_64397(world, new class_1282(bare), 1);
		player.equipment.put(class_1304.field_6173, new class_1799(plain));
		victim.method_64397(world, new class_1282(player), 1);
		assertEquals(List.of(5, 2), List.of(shield.damage, boots.damage));
	}
}
