/*
 * Fabric entry point that puts the mod's items into the registry given by class_7923.field_41178,
 * runs common setup, then adds the immortalize command on each command registration event. Items
 * go in through bind, which hands ModItems a callback that registers each entry under its id.
 */
package io.github.ixtevio.immortalize;

import io.github.ixtevio.immortalize.command.ImmortalizeCommand;
import io.github.ixtevio.immortalize.impl.common.registry.ModItems;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ImmortalizeFabric implements ModInitializer {

	@Override
	public void onInitialize() {
		bind(class_7923.field_41178, ModItems::register);

		Immortalize.init();

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				ImmortalizeCommand.register(dispatcher));
	}

	public <T> void bind(class_2378<T> registry, Consumer<BiConsumer<T, class_2960>> source) {
		// Adapts the registry call to the (entry, id) order that ModItems passes, so one bind call
		// registers every item the source hands over.
		source.accept((entry, id) -> class_2378.method_10230(registry, id, entry));
	}
}
