/*
 * Defines an immortalize command that flips the immortality flag on each mob in an entity selector
 * and reports how many flipped. register builds the command tree behind a permission check, and
 * toggle does the work on the resolved targets.
 */
package io.github.ixtevio.immortalize.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.ixtevio.immortalize.api.common.data.ImmortalityAccessor;

import java.util.Collection;

import net.minecraft.class_12099;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;

public class ImmortalizeCommand {

	public static void register(CommandDispatcher<class_2168> dispatcher) {
		dispatcher.register(class_2170.method_9247("immortalize")
				.requires(source -> source.method_75037().hasPermission(class_12099.field_63209))
				.then(class_2170.method_9244("targets", class_2186.method_9306())
						.executes(ctx -> toggle(ctx.getSource(), class_2186.method_9317(ctx, "targets")))));
	}

	private static int toggle(class_2168 source, Collection<? extends class_1297> targets)
			throws CommandSyntaxException {
		int count = 0;
		for (class_1297 entity : targets) {
			// Entities that are not mobs, such as players, are skipped and not counted.
			if (entity instanceof class_1308 mob) {
				ImmortalityAccessor accessor = (ImmortalityAccessor) mob;
				accessor.immortalizer$set(!accessor.immortalizer$get());
				count++;
			}
		}

		// Zero means the selector matched no mobs; a failure message is sent and 0 returned so the
		// command counts as failed.
		if (count == 0) {
			source.method_9213(class_2561.method_43471("commands.immortalize.fail.no_mobs"));
			return 0;
		}

		// The message lambda needs an effectively final copy; for example, a selector with 3 mobs
		// and a player toggles 3 and reports 3.
		final int finalCount = count;
		source.method_9226(() -> class_2561.method_43469("commands.immortalize.success", finalCount), true);
		return count;
	}
}
