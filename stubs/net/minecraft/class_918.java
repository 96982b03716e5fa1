// Stand-in for Minecraft's ItemRenderer: records the model it renders with.
package net.minecraft;

public class class_918 {
    public class_1087 renderedModel;

    public void method_23179(class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices,
                             class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        renderedModel = model;
    }
}
