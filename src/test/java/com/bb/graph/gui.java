/*
 * Test helpers that start the program once, find its desktop pane, and drive menus, buttons and
 * mouse events on the Swing event thread while the test thread watches for modal dialogs. run is
 * the core: it queues an action with invokeLater, then polls every 20 ms for a showing Dialog. It
 * closes JOptionPane message boxes itself and passes any other dialog to an answer callback,
 * failing after 30 seconds. edt, message and menu wrap run and assert whether a message box
 * appeared, and components are found by a depth-first search of the container tree.
 */
package com.bb.graph;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Drives the running program as a user would: menus, buttons and the modal dialogs they open.
 */
class gui {

    static void start() throws Exception {
        if (desk() == null) {
            frmMain.main(new String[0]);
        }
        for (int i = 0; i < 500 && desk() == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull("main window did not show", desk());
        // Drawing windows of earlier tests are closed; the loaders stay.
        JDesktopPane d = desk();
        // Disposal goes through edt, so a message box raised while closing a frame fails the test.
        edt(() -> {
            for (JInternalFrame jf : d.getAllFrames()) {
                if (!(jf instanceof frmDataLoad || jf instanceof frmDataLoadBi)) {
                    jf.dispose();
                }
            }
        });
    }

    /**
     * Returns null until the main frame is showing with a JDesktopPane as its content pane; the
     * result leaves invokeAndWait through a one-element array, because a lambda cannot assign a
     * local.
     */
    static JDesktopPane desk() throws Exception {
        JDesktopPane[] d = new JDesktopPane[1];
        EventQueue.invokeAndWait(() -> {
            if (clsAllForm.fmain.isShowing() && clsAllForm.fmain.getContentPane() instanceof JDesktopPane) {
                d[0] = (JDesktopPane) clsAllForm.fmain.getContentPane();
            }
        });
        return d[0];
    }

    /**
     * Runs the action on the event thread. A modal dialog that it opens is handed to answer, which
     * must close it; a message box is closed and its text returned.
     */
    static String run(Runnable action, Consumer<Window> answer) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // Anything the action throws is caught on the event thread and rethrown here after the
        // wait, so it fails the test instead of being lost.
        Throwable[] err = new Throwable[1];
        String msg = null;
        // Uses invokeLater, not invokeAndWait: a modal dialog opened by the action blocks the
        // action, and the test thread must stay free to find and close it.
        EventQueue.invokeLater(() -> {
            try {
                action.run();
            } catch (Throwable t) {
                err[0] = t;
            } finally {
                done.countDown();
            }
        });
        long end = System.currentTimeMillis() + 30000;
        // Each 20 ms wait that ends without the action finishing checks for a dialog; if several
        // message boxes appear, only the last text is returned.
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            Window w = dialog();
            if (w != null) {
                JOptionPane p = find(w, JOptionPane.class);
                if (p != null) {
                    msg = String.valueOf(p.getMessage());
                    EventQueue.invokeAndWait(w::dispose);
                } else if (answer != null) {
                    // The answer runs on the event thread and must close the dialog, otherwise the
                    // next poll finds it and answers it again.
                    EventQueue.invokeAndWait(() -> answer.accept(w));
                } else {
                    fail("unexpected dialog " + w);
                }
            }
            // The 30-second limit is checked between polls, so a hung action fails the test
            // instead of blocking it forever.
            if (System.currentTimeMillis() > end) {
                fail("action did not finish");
            }
        }
        if (err[0] != null) {
            throw new AssertionError(err[0]);
        }
        return msg;
    }

    static void edt(Runnable action) throws Exception {
        // Fails if the action raised a message box.
        assertNull("unexpected message", run(action, null));
    }

    /**
     * The reverse of edt: the action must raise a message box, and its text is returned.
     */
    static String message(Runnable action) throws Exception {
        String msg = run(action, null);
        assertNotNull("no message", msg);
        return msg;
    }

    /**
     * Chooses the menu item; a modal dialog that it opens goes to answer.
     */
    static void menu(String menu, String item, Consumer<Window> answer) throws Exception {
        // Searches every menu with the given text; if several items match, the last one found
        // wins.
        JMenuItem[] it = new JMenuItem[1];
        EventQueue.invokeAndWait(() -> {
            for (int i = 0; i < clsAllForm.fmain.getJMenuBar().getMenuCount(); i++) {
                JMenu m = clsAllForm.fmain.getJMenuBar().getMenu(i);
                for (int j = 0; m.getText().equals(menu) && j < m.getItemCount(); j++) {
                    if (m.getItem(j) != null && m.getItem(j).getText().equals(item)) {
                        it[0] = m.getItem(j);
                    }
                }
            }
        });
        assertNotNull(item, it[0]);
        // The click goes through run, so a dialog the item opens reaches answer, while a message
        // box fails the test.
        assertNull("unexpected message", run(it[0]::doClick, answer));
    }

    static void menu(String menu, String item) throws Exception {
        menu(menu, item, null);
    }

    /**
     * Answers a save dialog with file.
     */
    static Consumer<Window> saveas(File file) {
        // approveSelection ends the chooser's modal show, which meets run's rule that answer must
        // close the dialog.
        return w -> {
            JFileChooser fc = find(w, JFileChooser.class);
            fc.setSelectedFile(file);
            fc.approveSelection();
        };
    }

    /**
     * Returns the first showing Dialog in Window.getWindows order; when dialogs are nested, that
     * need not be the topmost one.
     */
    private static Window dialog() {
        for (Window w : Window.getWindows()) {
            if (w instanceof Dialog && w.isShowing()) {
                return w;
            }
        }
        return null;
    }

    /**
     * Depth-first and pre-order: a matching child is returned before its descendants or later
     * siblings are searched, and null comes back when nothing matches.
     */
    static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                return type.cast(k);
            }
            if (k instanceof Container) {
                T t = find((Container) k, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Unlike find, this clicks every button with that text, not only the first, and does not
     * search inside a matching button.
     */
    static void click(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && ((AbstractButton) k).getText().equals(text)) {
                ((AbstractButton) k).doClick();
            } else if (k instanceof Container) {
                click((Container) k, text);
            }
        }
    }

    /**
     * The drawing panel of the open window with this title.
     */
    static JComponent panel(String title) throws Exception {
        // If several visible frames share the title, the last one in getAllFrames wins; the panel
        // is taken as the first child of the frame's content pane.
        JComponent[] p = new JComponent[1];
        JDesktopPane d = desk();
        edt(() -> {
            for (JInternalFrame jf : d.getAllFrames()) {
                if (jf.getTitle().equals(title) && jf.isVisible()) {
                    p[0] = (JComponent) jf.getContentPane().getComponent(0);
                }
            }
        });
        assertNotNull("no window " + title, p[0]);
        return p[0];
    }

    /**
     * Presses at (x, y) and double clicks there, as the panels read the press point.
     */
    static void doubleclick(Component c, int x, int y) throws Exception {
        // Events go straight to the component, so only its own listeners see them: first a press
        // with click count 1, then clicks with counts 1 and 2.
        edt(() -> {
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 2, false, MouseEvent.BUTTON1));
        });
    }

    /**
     * Polls up to 500 times at 20 ms, about 10 s, then checks once more, so a success on the last
     * wait still passes.
     */
    static void until(java.util.function.BooleanSupplier cond) throws Exception {
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue("condition not met", cond.getAsBoolean());
    }

    static File data(String name, String text) throws Exception {
        // Each call creates a new temporary directory, so two files with the same name do not
        // collide; Files.writeString writes the text as UTF-8.
        File f = new File(Files.createTempDirectory("graph").toFile(), name);
        Files.writeString(f.toPath(), text);
        return f;
    }
}
