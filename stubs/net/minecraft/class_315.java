// Stand-in for Minecraft's GameOptions (intermediary class_315): gamma 0.5, max FPS 120.
package net.minecraft;

public class class_315 {
    private final class_7172<Double> gamma = new class_7172<>("gamma", 0.5);
    private final class_7172<Integer> maxFps = new class_7172<>("maxFps", 120);

    public class_7172<Double> method_42473() {
        return gamma;
    }

    public class_7172<Integer> method_42524() {
        return maxFps;
    }
}
