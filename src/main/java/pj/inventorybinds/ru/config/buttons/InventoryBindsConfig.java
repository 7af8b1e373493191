/*
 * Top-level settings with getters only; a key missing from the file keeps its initial value, so
 * buttons show and the editor is enabled unless turned off, the hide flags are off and the x
 * offset is 0.
 */
package pj.inventorybinds.ru.config.buttons;

/** The mod's settings, kept beside the binds in the config file. */
public class InventoryBindsConfig {

    private boolean buttonsVisible = true;
    private boolean hideInCreative;
    private boolean hideRecipeButton;
    private boolean hideStatusEffects;
    private boolean bindEditorEnabled = true;
    private int xOffset;

    public boolean getButtonsVisible() { return buttonsVisible; }
    public boolean getHideInCreative() { return hideInCreative; }
    public boolean getHideRecipeButton() { return hideRecipeButton; }
    public boolean getHideStatusEffects() { return hideStatusEffects; }
    public boolean getBindEditorEnabled() { return bindEditorEnabled; }
    public int getXOffset() { return xOffset; }
}
