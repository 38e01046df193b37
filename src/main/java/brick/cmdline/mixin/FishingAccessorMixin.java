package brick.cmdline.mixin;

import net.minecraft.class_1536;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads whether a fishing bobber has a bite.
 */
@Mixin(class_1536.class)
public interface FishingAccessorMixin {
    @Accessor("field_23232")
    boolean getCaughtFish();
}
