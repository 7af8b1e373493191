package pj.inventorybinds.ru.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_465;
import net.minecraft.class_485;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

import pj.inventorybinds.ru.config.ButtonsConfig;
import pj.inventorybinds.ru.config.buttons.ButtonJson;
import pj.inventorybinds.ru.config.buttons.InventoryBindsConfig;
import pj.inventorybinds.ru.gui.BindRenderer;

/**
 * Shifts the left position used to place the vanilla status-effect panel so the effects do not overlap the
 * binds, or moves it off screen when status effects are hidden.
 */
@Mixin(class_485.class)
public abstract class EffectsInInventoryMixin {

    @Shadow
    @Final
    private class_465<?> field_54477;

    @ModifyExpressionValue(
            method = "method_75368",
            at = @At(value = "FIELD", target = "Lnet/minecraft/class_465;field_2776:I")
    )
    private int inventoryBinds$offsetLeftPos(int leftPos) {
        InventoryBindsConfig config = ButtonsConfig.getInventoryBindsConfig();
        // When the master switch is off the panel is left alone, and hideStatusEffects is ignored
        // as well.
        if (!config.getButtonsVisible()) {
            return leftPos;
        }
        if (config.getHideStatusEffects()) {
            // A left position 1000 px past the screen width places the panel entirely off screen.
            return field_54477.field_22789 + 1000;
        }

        AbstractContainerScreenAccessor acc = (AbstractContainerScreenAccessor) field_54477;
        int guiLeft = acc.inventoryBinds$getLeftPos();
        int guiTop = acc.inventoryBinds$getTopPos();
        int gw = acc.inventoryBinds$getImageWidth();
        int gh = acc.inventoryBinds$getImageHeight();

        // Starting at 0 means that with no overlapping binds, desired is the vanilla panel x
        // (guiLeft + gw + 2) plus the offset.
        int rightmost = 0;
        for (ButtonJson bind : ButtonsConfig.getButtons()) {
            int bx = BindRenderer.worldX(bind, guiLeft, gw);
            int by = BindRenderer.worldY(bind, guiTop, gh);
            // Only binds that vertically overlap the GUI can collide with the effect panel.
            if (by + BindRenderer.SIZE >= guiTop && by <= guiTop + gh) {
                rightmost = Math.max(rightmost, bx + BindRenderer.SIZE);
            }
        }

        int desired = Math.max(guiLeft + gw + 2, rightmost + 4) + config.getXOffset();
        // Example: guiLeft=100, rightmost=300, gw=176 and offset 0 give desired=304 and a return
        // of 126. Adding gw+2 back to that gives 304.
        return desired - gw - 2;
    }
}
