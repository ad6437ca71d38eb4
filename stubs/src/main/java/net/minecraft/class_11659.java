// Stand-in for the game's SubmitNodeCollector.
package net.minecraft;

public interface class_11659 {
	void submitItem(class_4587 poseStack, String model, String texture, int light);
}
