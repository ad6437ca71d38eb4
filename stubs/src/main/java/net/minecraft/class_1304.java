// Stand-in for the game's EquipmentSlot.
package net.minecraft;

public enum class_1304 {
}
