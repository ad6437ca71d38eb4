// Stand-in for the game's ItemStackRenderState.
package net.minecraft;

public class class_10444 {
	String model, texture;

	public void method_65605() {
		model = texture = null;
	}

	public boolean method_65606() {
		return model == null;
	}

	public void method_65604(class_4587 poseStack, class_11659 collector, int light, int overlay, int outline) {
		collector.submitItem(poseStack, model, texture, light);
	}
}
