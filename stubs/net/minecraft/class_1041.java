// Stand-in for Minecraft's Window (intermediary class_1041): a real, empty GLFW window; where no
// display is found the handle stays 0.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
    private long handle;

    class_1041() {
        if (!GLFW.glfwInit()) {
            class_310.LOG.info("No display found; the window stays closed.");
            return;
        }
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(854, 480, "Minecraft 1.19.4", 0, 0);
    }

    public long method_4490() {
        return handle;
    }

    void close() {
        if (handle != 0) {
            GLFW.glfwDestroyWindow(handle);
            handle = 0;
            class_310.LOG.info("Closed the game window.");
        }
    }
}
