// Stand-in for the game's EntityDataAccessor.
package net.minecraft;

public class class_2940<T> {
}
