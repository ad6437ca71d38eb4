// Stand-in for an interface of the game's Mob.
package net.minecraft;

public interface class_8152 {
}
