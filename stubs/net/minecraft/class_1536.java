// Stand-in for Minecraft's FishingBobberEntity (intermediary class_1536): a fish bites 20 ticks after
// the cast. It implements the mod's FishingAccessorMixin as Mixin would at run time.
package net.minecraft;

import brick.cmdline.mixin.FishingAccessorMixin;

public class class_1536 extends class_1297 implements FishingAccessorMixin {
    private final class_746 owner;
    private int ticks;
    private volatile boolean field_23232;

    class_1536(class_746 owner) {
        super("Fishing Bobber", false, 1, owner.x, owner.y, owner.z + 3);
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    @Override
    public boolean getCaughtFish() {
        return field_23232;
    }

    @Override
    void tick() {
        field_23232 = ++ticks >= 20;
    }
}
