// Stand-in for the game's permissions.
package net.minecraft;

public record class_12099(int level) {
	public static final class_12099 field_63209 = new class_12099(1);

	public boolean hasPermission(class_12099 permission) {
		return level >= permission.level;
	}
}
