/*
 * Registers the mod's single item when the game calls onInitialize. It builds an identifier from
 * MOD_ID and the path "dorvotia", wraps it in a registry key, registers a TheVoidsplitterItem
 * under that key, and adds the stored item to an item group's entries. TheVoidsplitter_ITEM stays
 * null until this method has run, and ShieldDamageMixin reads it to recognise the weapon.
 */
package dorvotia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dorvotia.item.TheVoidsplitterItem;

public class TheVoidsplitter implements ModInitializer {
	public static final String MOD_ID = "the-voidsplitter-aj7hbqup";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	public static class_1792 TheVoidsplitter_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing The Voidsplitter Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "dorvotia");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Before calling the lambda, registerItem attaches the key to the settings, so the item is
		// built from settings that already carry its key and a stack limit of 1.
		TheVoidsplitter_ITEM = registerItem(itemKey, settings -> new TheVoidsplitterItem(settings.method_7889(1)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
			.register((FabricItemGroupEntries entries) -> entries.method_45421(TheVoidsplitter_ITEM));

		LOGGER.info("The Voidsplitter registered successfully!");
	}

	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> constructor, class_1792.class_1793 settings) {
		class_1792.class_1793 settingsWithId = settings.method_63686(key);
		T item = constructor.apply(settingsWithId);
		// Returns the same instance that was registered, so the static field refers to the
		// registered item.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
