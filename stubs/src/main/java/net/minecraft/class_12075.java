// Stand-in for the game's CameraRenderState.
package net.minecraft;

public class class_12075 {
}
