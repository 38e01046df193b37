package brick.cmdline.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Reaches the client's private item use (right click).
 */
@Mixin(class_310.class)
public interface ClientAccessorMixin {
    @Invoker("method_1583")
    void invokeDoItemUse();
}
