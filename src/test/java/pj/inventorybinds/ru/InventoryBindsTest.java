/*
 * Runs the mod end to end: each test writes a config into a temp folder, plays a line script
 * (open, move, click, hold, size, creative, effects) through Launcher.run, and looks for
 * substrings in the printed draws, screens and actions followed by the saved file. On the 427-wide
 * screen the 176-wide GUI starts at x 125, the 166-high inventory at y 37 and the 222-high chest
 * at y 9.
 */
package pj.inventorybinds.ru;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the mod through the stand-in launcher and runs a script on a 427x240 GUI. */
class InventoryBindsTest {

    /**
     * Left unclosed so each test can add fields, such as bindType, before its closing brace.
     */
    private static final String HOME = "{name:'Home',command:'/home',iconId:'compass',x:178,y:6,tooltip:['Go home']";

    @TempDir
    Path dir;

    /** Runs the script on {@code config} (the last file when null); checks what it printed, then the file. */
    private void run(String config, String script, String... expected) throws Exception {
        Path file = dir.resolve("inventorybinds.json");
        System.setProperty("fabric.configDir", dir.toString());
        if (config != null) {
            Files.writeString(file, config);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Launcher.run(new BufferedReader(new StringReader(script)));
        } finally {
            System.setOut(out);
        }
        // Whitespace is stripped so pretty-printed JSON matches compact text, and the file
        // directly follows the output, so 98\n{ means the last printed line ended with the recipe
        // button's y, 240 / 2 - 22 = 98.
        String result = printed + Files.readString(file).replaceAll("\\s", "");
        for (String part : expected) {
            assertTrue(result.contains(part), part + " not in " + result);
        }
    }

    @Test
    void startWritesMissingConfigAndReadsPresentOne() throws Exception {
        // A folder that does not exist yet, so the first start must create it; the second run
        // writes into it.
        dir = dir.resolve("new");
        run(null, "", "{\"binds\":[],\"buttonsVisible\":true,");
        run("{bindEditorEnabled:false}", "open inventory\nmove 0 0", "98\n{");
    }

    @Test
    void bindsDrawnWithTopBandHiddenOnChestAndBottomBandMovedDown() throws Exception {
        // The mouse at 136,48 hovers the bind at 135,47, whose diamond is drawn at 136,48, and the
        // bind without an icon id draws no item; in the chest the y-90 bind sits at 155, which is
        // 9 + 90 plus the 56 by which the chest is taller.
        run("{binds:[{iconId:'diamond',x:10,y:10},{x:10,y:90},{x:2,y:-20,anchorRight:true,anchorBottom:true}]}", "open inventory\nmove 136 48\nopen chest\nmove 0 0",
                "bind_hovered 135 47 18 18\nitem minecraft:diamond 136 48\nsprite inventorybinds:bind 135 127 18 18\nsprite inventorybinds:bind 303 183", "Chest\nsprite inventorybinds:bind 135 155 18 18");
    }

    @Test
    void tooltipShowsNameAndGreyLinesOnItsTypeAndFlipsAtRightEdge() throws Exception {
        // Text sits 12 right of and 12 above the mouse, so 317,33 for 305,45; on the 300-wide
        // screen the GUI starts at 62, the bind at 240, and the text moves left to 250 - 12 - 42 =
        // 196, 42 being Go home at 6 px a character.
        run("{binds:[" + HOME + ",bindType:SUGGEST}]}", "open inventory\nmove 305 45\nmove 205 47\nsize 300 240\nopen inventory\nmove 250 45",
                "suggest_frame 302 18 72 48\ntext \"Home\" 317 33\ntext \"§7Go home\" 317 43", "cmd_frame 202 20 126 38\ntext \"Open bind editor\"", "\"Home\" 196 33");
    }

    @Test
    void leftClickRunsBindByTypeAndOtherButtonsPassThrough() throws Exception {
        // A click with no button number is button 0; button 1 falls through to the slot, while
        // left clicks send home without its slash, chat hi, and open chat holding /warp.
        run("{binds:[" + HOME + "},{command:'hi',bindType:CHAT,x:178,y:26},{command:'/warp ',bindType:SUGGEST,x:178,y:46}]}",
                "open inventory\nclick 305 45 1\nclick 305 45\nclick 305 65\nclick 305 85", "Inventory\nslot click\ncommand home\nchat hi\nscreen chat [/warp ]\n{");
    }

    @Test
    void editorButtonAddsHeldItemAtFirstFreeSlot() throws Exception {
        // 178,6 is Home's and the other bind at 178,26 is anchored right, yet the held pearl's
        // bind is saved at 178,26.
        run("{binds:[" + HOME + "},{x:178,y:26,anchorRight:true}]}", "open inventory\nhold ender_pearl\nclick 205 47\nmove 0 0",
                "click\nscreen Bind editor\n", "\"iconId\":\"minecraft:ender_pearl\",\"bindType\":\"COMMAND\",\"x\":178,\"y\":26");
    }

    @Test
    void recipeButtonHiddenWhenAsked() throws Exception {
        run("{hideRecipeButton:true}", "open inventory\nmove 0 0\nclick 230 100", "Inventory\nsprite inventorybinds:settings 202 44 9 9\nslot click");
    }

    @Test
    void masterSwitchAndCreativeSuppressBinds() throws Exception {
        String script = "open inventory\nmove 305 45\nclick 305 45\n";
        run("{buttonsVisible:false,binds:[" + HOME + "}]}", script, "98\nslot click\n{");
        run("{hideInCreative:true,binds:[" + HOME + "}]}", "creative on\n" + script + "creative off\n" + script, "98\nslot click\nscreen", "command home");
    }

    @Test
    void effectPanelMovedRightOfOverlappingBindsOrOffScreen() throws Exception {
        run("{xOffset:5,binds:[" + HOME + "},{x:250,y:300}]}", "open chest\neffects", "effects 330");
        // 303 is 125 + 176 + 2; the last case shows hiding the effects moves nothing while binds
        // are hidden.
        run("{}", "open chest\neffects", "effects 303");
        run("{hideStatusEffects:true}", "open chest\neffects", "effects 1605");
        run("{buttonsVisible:false,hideStatusEffects:true}", "open chest\neffects", "effects 303");
    }
}
