// Stand-in for Minecraft's SimpleOption (intermediary class_7172), so the mod runs without the game.
package net.minecraft;

public class class_7172<T> {
    private final String key;
    private volatile T value;

    class_7172(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public T method_41753() {
        return value;
    }

    public void method_41748(T value) {
        this.value = value;
        class_310.LOG.info("option " + key + " = " + value);
    }
}
