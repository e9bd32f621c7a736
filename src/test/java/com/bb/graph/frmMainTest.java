/*
 * Exercises the main window through the gui helper: each test makes sure the window is up, drives
 * menus and dialogs as a user would, then checks the static settings held in clsWindow and the
 * forms reached through clsAllForm. The window and those static settings are reused across tests,
 * so a test can see values an earlier test left behind. For that reason each assertion checks a
 * value that the same test has just set.
 */
package com.bb.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;

import org.junit.Before;
import org.junit.Test;

public class frmMainTest {

    @Before
    public void start() throws Exception {
        // Must run before any test touches clsAllForm.fmain, because the first test may find no
        // window open yet.
        gui.start();
    }

    @Test
    public void mainshowsdesktopandmenus() throws Exception {
        assertTrue(clsAllForm.fmain.isShowing());
        assertSame(gui.desk(), clsAllForm.fmain.getContentPane());
        StringBuilder menus = new StringBuilder();
        for (int i = 0; i < clsAllForm.fmain.getJMenuBar().getMenuCount(); i++) {
            menus.append(clsAllForm.fmain.getJMenuBar().getMenu(i).getText()).append(';');
        }
        // The menu texts must appear in exactly this order, and each one, including the last, is
        // followed by a semicolon.
        assertEquals("Graph Data;Screen Size;Attribute;View;H Graph;Save;", menus.toString());
    }

    @Test
    public void fontokappliesnamesizeandstyle() throws Exception {
        frmFont f = clsAllForm.fmain.ffont;
        // Takes the last family in the combo box, so the chosen name is one the dialog actually
        // offers.
        String name = f.jcmbname.getItemAt(f.jcmbname.getItemCount() - 1);
        gui.menu("Attribute", "Font Propery", w -> {
            f.jcmbname.setSelectedItem(name);
            f.jtxtsize.setText("20");
            f.jcmbstyle.setSelectedItem("Italic");
            gui.click(w, "Ok");
        });
        // Ok must hide the font dialog as well as apply the chosen settings.
        assertEquals(false, f.isVisible());
        assertEquals(name, clsWindow.vfont.getFamily());
        assertEquals(20, clsWindow.vfont.getSize());
        assertEquals(Font.ITALIC, clsWindow.vfont.getStyle());

        // Kept so the loop can prove that a rejected size leaves this exact Font object in place.
        Font before = clsWindow.vfont;
        // Each bad size must raise a message box, or gui.message fails, and must not replace the
        // font.
        for (String bad : new String[] { "", "12.5" }) {
            gui.message(() -> {
                f.jtxtsize.setText(bad);
                f.jbtnok.doClick();
            });
            assertSame(before, clsWindow.vfont);
        }
    }

    @Test
    public void attributedialogssetsharedsettings() throws Exception {
        gui.menu("Attribute", "Edge Property", w -> {
            gui.click(w, "Deep");
            gui.click(w, "Ok");
        });
        assertEquals(new Color(0f, 0f, 0f, 1f), clsWindow.edgcol);
        gui.menu("Attribute", "Back Color", w -> {
            gui.click(w, "Button Face");
            gui.click(w, "Ok");
        });
        assertEquals(new Color(224, 224, 224), clsWindow.fbackcolor);
        gui.menu("Attribute", "Unique Node Color", w -> {
            gui.click(w, "Unique Color");
            gui.click(w, "Pink");
            gui.click(w, "Ok");
        });
        assertTrue(clsWindow.unncchk);
        assertEquals(Color.PINK, clsWindow.unnc);
        // A second click on Unique Color is expected to clear unncchk, which is checked below once
        // Back Color is also set back to White.
        gui.menu("Attribute", "Unique Node Color", w -> {
            gui.click(w, "Unique Color");
            gui.click(w, "Ok");
        });
        gui.menu("Attribute", "Back Color", w -> {
            gui.click(w, "White");
            gui.click(w, "Ok");
        });
        assertEquals(false, clsWindow.unncchk);
        assertEquals(Color.WHITE, clsWindow.fbackcolor);
    }
}
