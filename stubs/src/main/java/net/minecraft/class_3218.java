// Stand-in for the game's ServerLevel.
package net.minecraft;

public class class_3218 extends class_1937 {
}
