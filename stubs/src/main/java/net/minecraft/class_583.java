// Stand-in for the game's EntityModel.
package net.minecraft;

public abstract class class_583<S> {
}
