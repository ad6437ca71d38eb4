/*
 * Exercises the mod through the Server console: each test feeds it lines, then checks either the
 * text the last line returned or an entity's saved form as printed by list, where
 * ImmortalizerImmortality=true marks an immortal mob. JUnit makes a fresh instance per test, so
 * each test starts with a level holding only the player.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.*;

import io.github.ixtevio.immortalize.ImmortalityRenderStateAccessor;
import io.github.ixtevio.immortalize.api.common.data.ImmortalityAccessor;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

// Drives the stand-in server; in its package to call removal hooks that no verb reaches.
class ImmortalizeTest {
	private Server server = new Server();

	/**
	 * Returns only the last line's output, since Server.run clears its buffer on each call.
	 */
	private String run(String... lines) {
		String output = "";
		for (String line : lines)
			output = server.run(line);
		return output;
	}

	/**
	 * The comma after the name keeps a from matching a mob named ab; the result is empty once the
	 * entity is gone.
	 */
	private String saved(String name) {
		return run("list").lines().filter(line -> line.startsWith("{CustomName=" + name + ",")).collect(Collectors.joining("\n"));
	}

	private boolean immortal(String name) {
		return saved(name).contains("ImmortalizerImmortality=true");
	}

	@Test
	void modLoads() {
		assertEquals("Gave Immortalizer to player", run("give immortalize:immortalizer"));
		assertEquals("Gave Halo to player", run("give immortalize:halo"));
		// Every mixin target is loaded; an injection that found no target would have failed.
		assertTrue(ImmortalityAccessor.class.isAssignableFrom(class_1308.class) && ImmortalityRenderStateAccessor.class.isAssignableFrom(class_10042.class));
	}

	@Test
	void commandTogglesMobs() {
		run("summon a 0.5 0 3", "summon b 2 0 3");
		assertEquals("Toggled immortality of 2 mobs", run("/immortalize @e"));
		assertTrue(immortal("a") && immortal("b"));
		run("/immortalize @e");
		assertFalse(immortal("a") || immortal("b"));
		// @a finds only the player, which is no mob, so nothing is toggled.
		assertEquals("No mobs were selected", run("/immortalize @a"));
		assertEquals("No entity was found", run("/immortalize nobody"));
		// After op 0 the command's requirement rejects the player, so the dispatcher finds no root
		// to follow.
		assertEquals("Unknown or incomplete command", run("op 0", "/immortalize @e"));
	}

	@Test
	void usePicksTheMobLookedAtWithinTenBlocks() {
		// far's box starts at z 12.2, more than ten blocks from the player at z 0.5, and the block
		// spanning z 3 to 4 stands between the player and walled at z 5.5.
		run("summon far 0.5 0 12.5", "give immortalize:immortalizer", "use", "block 0 1 3", "summon walled 0.5 0 5.5", "use");
		assertFalse(immortal("far") || immortal("walled"));
		server = new Server();
		run("summon near 0.5 0 5.5", "give immortalize:immortalizer", "use");
		assertTrue(saved("near").contains("Invulnerable=true, ImmortalizerImmortality=true"));
	}

	@Test
	void interactWithTheImmortalizer() {
		// give puts each item in slot 0, so the halo is held at the first interact and the
		// immortalizer at the second.
		run("summon a 0.5 0 3", "summon b 2 0 3", "give immortalize:halo", "interact a", "give immortalize:immortalizer", "interact b");
		assertTrue(!immortal("a") && immortal("b"));
	}

	@Test
	void attackClearsImmortality() {
		run("summon a 0.5 0 3", "/immortalize a", "give immortalize:immortalizer", "attack a");
		assertFalse(immortal("a"));
	}

	@Test
	void tickTakesTheImmortalizerFromPlayersWithoutPermission() {
		run("give immortalize:immortalizer", "op 1", "tick");
		assertTrue(saved("player").contains("Inventory=[immortalize:immortalizer]"));
		run("op 0", "tick");
		assertTrue(saved("player").contains("Inventory=[]"));
	}

	@Test
	void immortalMobsTakeNoDamage() {
		run("summon a 0.5 0 3", "summon b 2 0 3", "/immortalize a", "hurt a 30", "hurt b 30");
		// 30 damage takes b from 20 to 0 health, so it is removed as killed and has no saved line.
		assertTrue(saved("a").contains("Health=20.0") && saved("b").isEmpty());
	}

	@Test
	void immortalMobsCannotBeRemoved() {
		run("summon a 0.5 0 3", "hurt a 5", "/immortalize a", "discard a");
		assertTrue(saved("a").contains("Health=20.0"));
		run("travel a");
		assertTrue(immortal("a") && saved("a").lines().count() == 1);
		// Index 0 is the player added by the Server constructor, so index 1 is the one remaining
		// a.
		class_1308 mob = (class_1308) server.level.entities.get(1);
		mob.method_6033(5);
		mob.method_5650(class_1297.class_5529.KILLED);
		mob.method_31745(class_1297.class_5529.KILLED);
		assertTrue(server.level.entities.contains(mob) && mob.health == 20);
		mob.method_5650(class_1297.class_5529.CHANGED_DIMENSION);
		run("summon b 2 0 3", "/immortalize b");
		// Once a has left, b is at index 1; after b is copied into a new mob, its discard is
		// expected to succeed.
		new class_1308(new class_1299<>(), server.level).method_5878(mob = (class_1308) server.level.entities.get(1));
		mob.method_31472();
		assertTrue(saved("a").isEmpty() && saved("b").isEmpty());
	}

	@Test
	void immortalityIsSaved() {
		run("summon a 0.5 0 3", "summon b 2 0 3", "/immortalize a", "save");
		assertTrue(immortal("a") && !immortal("b"));
	}

	@Test
	void haloIsDrawnAboveImmortalMobs() {
		run("summon a 0.5 0 3", "summon b 2 0 3", "/immortalize a");
		assertEquals("a: immortalize:item/halo immortalize:item/halo at 0.50 2.25 3.00", run("render"));
		assertEquals("", run("/immortalize a", "render"));
	}
}
