/*
 * An item that makes the mob a server player is looking at immortal, and clears the flag from any
 * mob it hits. Use runs a custom ray pick up to 10 blocks that stops at the first block in the
 * way. Both hit hooks act only on the server.
 */
package io.github.ixtevio.immortalize.impl.common.item;

import io.github.ixtevio.immortalize.api.common.data.ImmortalityAccessor;

import net.minecraft.class_12099;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

import org.jspecify.annotations.Nullable;

public class ImmortalizerItem extends class_1792 {

	public ImmortalizerItem(class_1792.class_1793 properties) {
		super(properties);
	}

	/**
	 * Only the server player branch acts, so the flag is set once on the server and reaches
	 * clients through the mob's synced data.
	 */
	@Override
	public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		if (player instanceof class_3222 serverPlayer) {
			class_3966 entityHit = pickLivingEntity(serverPlayer, 10.0);
			if (entityHit != null && entityHit.method_17782() instanceof class_1308 mob) {
				ImmortalityAccessor accessor = (ImmortalityAccessor) mob;
				accessor.immortalizer$set(true);
				// Pairs setting the flag with method_5684(true); the hit hooks undo both with
				// false.
				mob.method_5684(true);
			}
		}

		// Returns the default use result whether or not a mob was picked.
		return super.method_7836(level, player, hand);
	}

	/**
	 * Hitting a mob with this item clears its flag, so the same item both grants and removes
	 * immortality; client-side calls are skipped by the level check.
	 */
	@Override
	public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
		super.method_59978(stack, target, attacker);
		class_1937 level = attacker.method_73183();
		if (!level.method_8608() && target instanceof class_1308 mob) {
			((ImmortalityAccessor) mob).immortalizer$set(false);
			mob.method_5684(false);
		}
	}

	/**
	 * Second hit hook with the same clearing as above, so either path removes the flag.
	 */
	@Override
	public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
		super.method_7873(stack, target, attacker);
		class_1937 level = attacker.method_73183();
		if (!level.method_8608() && target instanceof class_1308 mob) {
			((ImmortalityAccessor) mob).immortalizer$set(false);
			mob.method_5684(false);
		}
	}

	// Players lacking the required permission level lose the item from their inventory.
	@Override
	public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, @Nullable class_1304 slot) {
		if (entity instanceof class_3222 player) {
			if (!player.method_75004().hasPermission(class_12099.field_63209)) {
				player.method_31548().method_7378(stack);
			}
		}
	}

	/**
	 * Casts a ray of the given length from the eyes along the look direction and returns the
	 * nearest living entity, other than the player, that lies before any block hit, or null.
	 */
	private static class_3966 pickLivingEntity(class_3222 player, double range) {
		class_243 eyePos = player.method_5836(1.0F);
		class_243 lookVec = player.method_5828(1.0F);
		class_243 endPos = eyePos.method_1019(lookVec.method_1021(range));
		class_239 blockHit = player.method_5745(range, 1.0F, false);
		// Squared distance limit: to the block hit when its type is not field_1333, otherwise
		// range squared; a wall 4 blocks away gives 16 and hides mobs behind it, while no hit at
		// range 10 gives 100.
		double blockDistSq = blockHit.method_17783() != class_239.class_240.field_1333
				? blockHit.method_17784().method_1025(eyePos)
				: range * range;
		// The player's box is stretched along the look vector and grown by 1 on each side, so
		// entities near the ray's edge are still tested.
		class_238 searchBox = player.method_5829().method_18804(lookVec.method_1021(range)).method_1009(1.0, 1.0, 1.0);
		// Excludes the player and any entity that is not living, such as dropped items.
		return class_1675.method_18075(player, eyePos, endPos, searchBox,
				e -> e != player && e instanceof class_1309, blockDistSq);
	}
}
