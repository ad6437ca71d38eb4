// Stand-in for the game's server and client, with a console.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import java.io.*;
import java.util.*;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.ModLoader;

import org.joml.Vector3f;

public class Server {
	private static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();

	static {
		try {
			ModLoader.start();
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
		// An empty registry access and the integrated environment are passed here, where the game
		// passes its real registries and, on a dedicated server, the dedicated environment.
		for (CommandRegistrationCallback listener : CommandRegistrationCallback.EVENT.listeners)
			listener.register(DISPATCHER, new class_7157() {
			}, class_2170.class_5364.INTEGRATED);
	}

	final class_3218 level = new class_3218();
	private final class_3222 player = new class_3222(level);
	private final class_922<class_1309, class_10042, class_583<class_10042>> renderer = new class_922<>(new class_5617.class_5618());
	private final List<String> output = new ArrayList<>();

	public Server() {
		player.name = "player";
		player.pos = new class_243(0.5, 0, 0.5);
		level.entities.add(player);
	}

	public static void main(String[] args) {
		Server server = new Server();
		new BufferedReader(new InputStreamReader(System.in)).lines().map(server::run).filter(s -> !s.isEmpty())
				.forEach(System.out::println);
	}

	public String run(String line) {
		output.clear();
		String[] words = line.trim().split(" +");
		try {
			if (line.startsWith("/"))
				DISPATCHER.execute(line.substring(1), new class_2168(player, output::add));
			else
				switch (words[0]) {
				case "summon" -> {
					class_1308 mob = new class_1308(new class_1299<>(), level);
					mob.name = words[1];
					mob.pos = new class_243(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
					level.entities.add(mob);
				}
				case "block" -> {
					int x = Integer.parseInt(words[1]), y = Integer.parseInt(words[2]), z = Integer.parseInt(words[3]);
					level.cells.add(new class_238(x, y, z, x + 1, y + 1, z + 1));
				}
				case "give" -> give(class_2960.parse(words[1]));
				case "op" -> player.opLevel = Integer.parseInt(words[1]);
				case "use" -> held().method_7909().method_7836(level, player, class_1268.MAIN_HAND);
				case "interact" -> mob(words[1]).method_5992(player, class_1268.MAIN_HAND);
				case "attack" -> {
					class_1308 target = mob(words[1]);
					class_1799 stack = held();
					// A fixed one point of damage is dealt here before the held item's two attack
					// hooks, where the game takes the damage from the attacker's attack
					// attributes.
					hurt(target, 1);
					stack.method_7909().method_7873(stack, target, player);
					stack.method_7909().method_59978(stack, target, player);
				}
				case "tick" -> {
					for (class_1799 stack : List.copyOf(player.method_31548().items))
						stack.method_7909().method_7888(stack, level, player, null);
				}
				case "hurt" -> hurt(mob(words[1]), Float.parseFloat(words[2]));
				case "discard" -> mob(words[1]).method_31472();
				case "travel" -> {
					class_1308 old = mob(words[1]), successor = new class_1308(new class_1299<>(), level);
					successor.method_5878(old);
					level.entities.add(successor);
					old.method_31745(class_1297.class_5529.CHANGED_DIMENSION);
				}
				case "save" -> save();
				case "list" -> level.entities.forEach(entity -> output.add(saved(entity).values.toString()));
				case "render" -> render();
				default -> output.add("Unknown verb: " + words[0]);
				}
		} catch (Exception e) {
			output.add(e.getMessage());
		}
		return String.join("\n", output);
	}

	private class_1799 held() {
		return player.method_5998(class_1268.MAIN_HAND);
	}

	private class_1308 mob(String name) {
		return (class_1308) level.entities.stream().filter(entity -> name.equals(entity.name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No entity named " + name));
	}

	private void give(class_2960 id) {
		class_1792 item = class_7923.field_41178.entries.get(id);
		if (item == null)
			throw new IllegalArgumentException("Unknown item: " + id);
		player.method_31548().items.add(0, new class_1799(item));
		output.add("Gave " + class_2561.method_43471("item." + id.namespace() + "." + id.path()) + " to player");
	}

	private void hurt(class_1309 target, float amount) {
		target.method_6074(level, new class_1282(), amount);
		// A mob that reaches zero health is removed at once with KILLED here, while the game first
		// lets its death animation run for a second.
		if (target.health <= 0)
			target.method_5650(class_1297.class_5529.KILLED);
	}

	private static class_11372 saved(class_1297 entity) {
		class_11372 saved = new class_11372();
		entity.method_5647(saved);
		return saved;
	}

	private void save() {
		for (int i = 0; i < level.entities.size(); i++)
			if (level.entities.get(i) instanceof class_1308 mob) {
				class_1308 loaded = new class_1308(new class_1299<>(), level);
				loaded.method_5651(new class_11368(saved(mob).values));
				level.entities.set(i, loaded);
			}
	}

	private void render() {
		for (class_1297 entity : level.entities)
			if (entity instanceof class_1309 living) {
				class_10042 state = new class_10042();
				renderer.method_62355(living, state, 1.0F);
				class_4587 poseStack = new class_4587();
				poseStack.method_22904(living.pos.x(), living.pos.y(), living.pos.z());
				renderer.method_4054(state, poseStack, (pose, model, texture, light) -> {
					Vector3f at = pose.poses.peek().transformPosition(new Vector3f());
					output.add(String.format(Locale.ROOT, "%s: %s %s at %.2f %.2f %.2f", living.name, model, texture, at.x, at.y, at.z));
				}, new class_12075());
			}
	}
}
