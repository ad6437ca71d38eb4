// Stand-in for the game's LivingEntityRenderState.
package net.minecraft;

public class class_10042 {
	public float field_53330;
	public float field_53446;
	public int field_61820;
	public int field_61821;
}
