/*
 * Tests the simple cluster loader on a graph of 9 nodes in two complete groups joined by one edge.
 * Each test first loads the tab-separated edges from the Graph Data menu. cluster() then runs with
 * density 0.7 and CP 0.5, giving the a group, the b group and the bridging pair. The checks cover
 * the table rows, the size, overlap and join filters, ticks and removal, the draw views and their
 * single-cluster panels, the hierarchical graph, and the text and PNG files written by the Save
 * menu.
 */
package com.bb.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/**
 * Graph Data > Simple Cluster on two complete groups, a1..a5 and b1..b4, joined by a1-b1.
 */
public class frmDataLoadTest {

    /**
     * Ten a edges (5·4/2), six b edges (4·3/2) and the a1-b1 bridge, for 17 tab-separated lines.
     */
    static final String EDGES = "a1\ta2\na1\ta3\na1\ta4\na1\ta5\na2\ta3\na2\ta4\na2\ta5\na3\ta4\na3\ta5\na4\ta5\n"
            + "b1\tb2\nb1\tb3\nb1\tb4\nb2\tb3\nb2\tb4\nb3\tb4\na1\tb1\n";

    frmDataLoad f;

    @Before
    public void open() throws Exception {
        gui.start();
        gui.menu("Graph Data", "Simple Cluster");
        f = clsAllForm.fdatalload;
        String path = gui.data("edges.txt", EDGES).getPath();
        gui.edt(() -> {
            f.jTxtPath.setText(path);
            f.jBtnLoad.doClick();
        });
    }

    void cluster() throws Exception {
        gui.edt(() -> {
            f.jTxtDensity.setText("0.7");
            f.jTxtCP.setText("0.5");
            f.jBtnCluster.doClick();
        });
    }

    /** Each row as "number:size", in table order. */
    List<String> rows() {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < f.jTblGraph.getRowCount(); i++) {
            r.add(f.jTblGraph.getValueAt(i, 1) + ":" + f.jTblGraph.getValueAt(i, 2));
        }
        return r;
    }

    @Test
    public void loadshowstextandgraph() throws Exception {
        // The text area shows the file exactly as read.
        assertEquals(EDGES, f.jTxtGraph.getText());
        assertTrue(gui.panel("Graph") instanceof frmGraphDraw);
    }

    @Test
    public void screensizeplacesthegraphwindow() throws Exception {
        // For each size the gui is restarted and the graph reloaded, and the x of the internal
        // frame holding the Graph panel is recorded.
        int[] x = new int[3];
        String[] sizes = { "Large", "Moderate", "Default" };
        for (int i = 0; i < 3; i++) {
            gui.start();
            gui.menu("Screen Size", sizes[i]);
            gui.edt(() -> f.jBtnLoad.doClick());
            x[i] = SwingUtilities.getAncestorOfClass(JInternalFrame.class, gui.panel("Graph")).getX();
        }
        // Large starts at the left edge, Moderate over half the loader, Default beside it.
        int w = clsWindow.dataloadfrmwidth;
        // With w = 500 the expected positions are 0, 257 and 507.
        assertEquals(List.of(0, w / 2 + 7, w + 7), List.of(x[0], x[1], x[2]));
        assertTrue(w > 400);
    }

    @Test
    public void clusterlistsclusters() throws Exception {
        cluster();
        // The two groups come first, then the bridge pair, whose members are in column 3.
        assertEquals(List.of("1:5", "2:4", "3:2"), rows());
        assertEquals("[a1, b1]", f.jTblGraph.getValueAt(2, 3));
        assertEquals(3, clsWindow.scv.cluster.size());
    }

    @Test
    public void filtersandjoinchangethelist() throws Exception {
        cluster();
        gui.edt(() -> {
            // The range 3 to 5 drops only the 2-member pair.
            f.jTxtFrom.setText("3");
            f.jTxtTo.setText("5");
            f.jBtnSize.doClick();
        });
        assertEquals(List.of("1:5", "2:4"), rows());

        cluster();
        // [a1, b1] overlaps the b group by 1*1/(2*4) = 0.125, the a group by 0.1.
        gui.edt(() -> {
            // At 0.1 the pair is dropped while the two groups stay.
            f.jTxtOverlap.setText("0.1");
            f.jBtnOverlap.doClick();
        });
        assertEquals(List.of("1:5", "2:4"), rows());

        cluster();
        // At 0 only overlapping pairs join; the a group is then left with no pair.
        gui.edt(() -> {
            f.jTxtOverlap.setText("0");
            f.jBtnJoin.doClick();
        });
        // The b group gains a1 from the pair, so it has 5 members, and only two cluster numbers
        // remain.
        assertEquals(List.of("1:5", "2:5"), rows());
        assertEquals(2, clsWindow.scv.clusterno.size());

        // With every cluster filtered out, each layout places nothing.
        gui.edt(() -> {
            // 9 exceeds the largest size, 5, so the table empties before the three layouts run.
            f.jTxtFrom.setText("9");
            f.jBtnSize.doClick();
            clsWindow.scv.setclustercoor(400, 300);
            clsWindow.scv.setclustercoorcir(400, 300);
            clsWindow.scv.setclustercoorcirrand(400, 300);
        });
        assertEquals(List.of(), rows());
        assertEquals(0, clsWindow.scv.frmregion.size() + clsWindow.scv.maingraph.nodeAbt.size());
    }

    @Test
    public void selectticksandremovedrops() throws Exception {
        cluster();
        gui.run(() -> f.jBtnSelect.doClick(), w -> {
            // The lines "1" and "3" tick table rows 0 and 2, leaving row 1 unticked.
            gui.find(w, JTextArea.class).setText("1\n3");
            gui.click(w, "Ok");
        });
        assertEquals(true, f.jTblGraph.getValueAt(0, 0));
        assertEquals(false, f.jTblGraph.getValueAt(1, 0));
        assertEquals(true, f.jTblGraph.getValueAt(2, 0));
        gui.edt(() -> f.jBtnRemove.doClick());
        // Remove keeps only the unticked cluster, number 2.
        assertEquals(List.of("2:4"), rows());
        assertEquals(1, clsWindow.scv.cluster.size());
    }

    @Test
    public void tickheadertogglesall() throws Exception {
        cluster();
        Runnable headerclick = () -> {
            JComponent h = f.jTblGraph.getTableHeader();
            // A single left click at (2, 2), inside the header of column 0, the tick column.
            h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
        };
        gui.edt(() -> {
            // Ticking only row 1 makes the ticks mixed before the first header click.
            f.jTblGraph.setValueAt(true, 1, 0);
            headerclick.run();
        });
        // Mixed ticks all become ticked, then a second click clears them.
        assertEquals(List.of(1, 2, 3), frmDataLoad.tickedkeys(f.jTblGraph));
        gui.edt(headerclick);
        assertEquals(List.of(), frmDataLoad.tickedkeys(f.jTblGraph));
    }

    @Test
    public void drawopenseachviewandsinglecluster() throws Exception {
        cluster();
        for (String view : new String[] { "Random", "Circular", "Circular Random" }) {
            gui.start();
            gui.menu("View", view);
            gui.edt(() -> f.jBtnDraw.doClick());
            frmClusterDraw p = (frmClusterDraw) gui.panel("Multiple Cluster");
            // frmregion index 1 is the second cluster's region, so its centre opens cluster 2.
            region r = clsWindow.scv.frmregion.get(1);
            gui.doubleclick(p, (r.xul + r.xlr) / 2, (r.yul + r.ylr) / 2);
            assertTrue(gui.panel("Single Cluster, Cluster No 2") instanceof frmGraphDrawSub);
        }
    }

    @Test
    public void hgraphopensanddetails() throws Exception {
        cluster();
        gui.edt(() -> f.jBtnHGraph.doClick());
        frmClusterHierarchy p = (frmClusterHierarchy) gui.panel("Hierarchical Graph");
        assertEquals(",", clsWindow.strsep);
        nodeCluster c1 = clsWindow.savegrpcls.grpclus.get("C1");
        // C1 is linked to C2 only.
        assertEquals(List.of("C2"), new ArrayList<>(c1.getAdclus().keySet()));
        gui.doubleclick(p, c1.xcor, c1.ycor);
        assertTrue(gui.panel("Single Hierarchical Node :C1") instanceof frmClusterHierarchysub);
    }

    @Test
    public void badinputgetsamessage() throws Exception {
        // Loading leaves no clusters yet.
        gui.message(() -> f.jBtnDraw.doClick());
        gui.message(() -> f.jBtnHGraph.doClick());
        gui.message(() -> {
            f.jTxtDensity.setText("");
            f.jBtnCluster.doClick();
        });
        gui.message(() -> {
            f.jTxtPath.setText(new File("no-such-file.txt").getAbsolutePath());
            f.jBtnLoad.doClick();
        });
    }

    @Test
    public void savewritesfiles() throws Exception {
        cluster();
        File dir = Files.createTempDirectory("save").toFile();
        File adj = new File(dir, "adj.txt"), info = new File(dir, "info.txt");
        File hier = new File(dir, "hier.txt"), dist = new File(dir, "dist.txt");
        gui.menu("Save", "Adjacent List", gui.saveas(adj));
        // Line separators are normalized so the comparison holds on any platform.
        assertEquals(EDGES, Files.readString(adj.toPath()).replace(System.lineSeparator(), "\n"));

        // Every pair in each of the three clusters is joined, so each density is 1.0.
        gui.menu("Save", "Cluster Info", gui.saveas(info));
        List<String> lines = Files.readAllLines(info.toPath());
        // C1 has 5 members and 10 = 5·4/2 pairs.
        assertEquals("C1\t5\t10\t1.0\t[a2, a3, a4, a5, a1]\t", lines.get(1));
        assertEquals("C3\t2\t1\t1.0\t[a1, b1]\t", lines.get(3));
        // A single member has no pair, so its density is NaN.
        clsWindow.scv.cluster.add(new java.util.Vector<>(List.of("a1")));
        clsWindow.scv.clusterno.add(4);
        gui.menu("Save", "Cluster Info", gui.saveas(info));
        assertEquals("C4\t1\t0\tNaN\t[a1]\t", Files.readAllLines(info.toPath()).get(4));
        // Index 3 is the added C4, so removing it restores the three clusters before the later
        // saves.
        clsWindow.scv.cluster.remove(3);
        clsWindow.scv.clusterno.remove(3);

        gui.menu("Save", "Node Distribution", gui.saveas(dist));
        // a1 belongs to two clusters, C1 and C3.
        assertTrue(Files.readAllLines(dist.toPath()).contains("a1\t2\tC1,C3"));

        gui.edt(() -> f.jBtnHGraph.doClick());
        gui.menu("Save", "Hierarchical Graph Info", gui.saveas(hier));
        // C3's line holds 2 members, an empty list, then its members joined by commas.
        assertEquals("C3\t2\t[]\ta1,b1", Files.readAllLines(hier.toPath()).get(3));
    }

    @Test
    public void savepngsnapshots() throws Exception {
        cluster();
        gui.edt(() -> f.jBtnDraw.doClick());
        JComponent multi = gui.panel("Multiple Cluster");
        region r = clsWindow.scv.frmregion.get(0);
        gui.doubleclick(multi, r.xul + 20, r.yul + 20);
        JComponent single = gui.panel("Single Cluster, Cluster No 1");
        gui.edt(() -> f.jBtnHGraph.doClick());
        JComponent hier = gui.panel("Hierarchical Graph");
        nodeCluster c1 = clsWindow.savegrpcls.grpclus.get("C1");
        gui.doubleclick(hier, c1.xcor, c1.ycor);
        JComponent node = gui.panel("Single Hierarchical Node :C1");
        // Waits until clsWindow's four form fields point at the panels just opened.
        gui.until(() -> clsWindow.clusterform == multi && clsWindow.clusterformsub == single
                && clsWindow.Hierarchyform == hier && clsWindow.Hierarchyformsub == node);
        File dir = Files.createTempDirectory("png").toFile();
        for (String item : new String[] { "Multiple Cluster", "Single Cluster", "Hierarchical Graph", "Single Hierarchical Node" }) {
            File png = new File(dir, item + ".png");
            gui.menu("Save", item, gui.saveas(png));
            // A width over 100 shows that each image was written from a drawn panel.
            assertTrue(item, ImageIO.read(png).getWidth() > 100);
        }
    }
}
