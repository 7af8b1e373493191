/*
 * Data for one bind that Gson reads from and writes to the config file: the text to run and how to
 * run it (COMMAND unless set), the item id drawn as its icon, its offset from the GUI's top-left
 * corner or, when anchored, from its right or bottom edge, and its tooltip lines. Name, command
 * and icon id have no setters, and tooltipLines returns the stored list itself.
 */
package pj.inventorybinds.ru.config.buttons;

import java.util.ArrayList;
import java.util.List;

/** One bind as stored in the config file. */
public class ButtonJson {

    public enum BindType {
        COMMAND, SUGGEST, CHAT
    }

    private String name;
    private String command;
    private String iconId;
    private BindType bindType = BindType.COMMAND;
    private int x;
    private int y;
    private boolean anchorRight;
    private boolean anchorBottom;
    private List<String> tooltip = new ArrayList<>();

    // Gson uses this one, so fields missing from the file keep their defaults.
    private ButtonJson() {
        this("", "", "");
    }

    public ButtonJson(String name, String command, String iconId) {
        this.name = name;
        this.command = command;
        this.iconId = iconId;
    }

    public String getName() { return name; }
    public String getCommand() { return command; }
    public String getIconId() { return iconId; }
    public BindType getBindType() { return bindType; }
    public void setBindType(BindType bindType) { this.bindType = bindType; }
    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public boolean isAnchorRight() { return anchorRight; }
    public boolean isAnchorBottom() { return anchorBottom; }
    public List<String> tooltipLines() { return tooltip; }
}
