/*
 * Tests the one-side and two-side bicluster loaders on a 7 by 6 matrix that is built once and
 * saved both as "row,column" text lines and as an xlsx workbook. Each test opens a loader from the
 * Graph Data menu with the file path and a comma separator, and presses Threshold. It then
 * biclusters with density 0.7, CP 0.5 and share 0.5. Checks read the form's table and bcls, the
 * drawn panels found through gui, the hierarchical graph nodes in clsWindow.savegrpcls, and the
 * files written by the Save menu.
 */
package com.bb.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTextArea;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

/**
 * Graph Data > Bi Cluster One side and Two sides on a 0/1 matrix of two blocks: rows r1..r4 with
 * columns c1..c3, and rows r5..r7 with columns c4..c6.
 */
public class frmDataLoadBiTest {

    static File text, xlsx;

    @Before
    public void start() throws Exception {
        // gui.start runs before every test, even when the early return below skips rebuilding the
        // files.
        gui.start();
        if (text != null) {
            return;
        }
        // Holds one "row,column" line per 1 cell, which is the text form of the same matrix.
        StringBuilder pairs = new StringBuilder();
        XSSFWorkbook wb = new XSSFWorkbook();
        Row head = wb.createSheet().createRow(0);
        // Row 0 holds the column names after a blank corner cell, and column 0 holds the row
        // names, so the data starts at row 1, column 1.
        head.createCell(0).setCellValue("");
        for (int c = 1; c <= 6; c++) {
            head.createCell(c).setCellValue("c" + c);
        }
        for (int r = 1; r <= 7; r++) {
            Row row = wb.getSheetAt(0).createRow(r);
            row.createCell(0).setCellValue("r" + r);
            for (int c = 1; c <= 6; c++) {
                // A cell is 1 when its row and column are in the same block. For r2,c5,
                // true==false gives 0; for r6,c5, false==false gives 1. That yields 4·3 + 3·3 = 21
                // ones.
                boolean one = (r <= 4) == (c <= 3);
                row.createCell(c).setCellValue(one ? 1 : 0);
                if (one) {
                    pairs.append("r" + r + ",c" + c + "\n");
                }
            }
        }
        text = gui.data("matrix.txt", pairs.toString());
        // The workbook is written beside the text file that gui.data returned.
        xlsx = new File(text.getParentFile(), "matrix.xlsx");
        try (FileOutputStream os = new FileOutputStream(xlsx)) {
            wb.write(os);
        }
    }

    /**
     * Any item ending in "One side" maps to clsAllForm.fdatalloadbi and any other item to
     * fdatalloadbidual. The form is returned after Threshold, with its RL and TF fields filled in.
     */
    static frmDataLoadBi open(String item, File file) throws Exception {
        gui.menu("Graph Data", item);
        frmDataLoadBi f = item.endsWith("One side") ? clsAllForm.fdatalloadbi : clsAllForm.fdatalloadbidual;
        gui.edt(() -> {
            f.jTxtPath.setText(file.getPath());
            f.jTxtSep.setText(",");
            f.jBtnThreshold.doClick();
        });
        return f;
    }

    /**
     * The same density, CP and share are used by every test, so the expected tables below depend
     * on them.
     */
    static void bicluster(frmDataLoadBi f) throws Exception {
        gui.edt(() -> {
            f.jTxtDensity.setText("0.7");
            f.jTxtCP.setText("0.5");
            f.jTxtShare.setText("0.5");
            f.jBtnBicluster.doClick();
        });
    }

    /**
     * Inclusive on both ends: ("r", 1, 4) gives {r1, r2, r3, r4}.
     */
    static Set<String> names(String prefix, int from, int to) {
        Set<String> s = new HashSet<>();
        for (int i = from; i <= to; i++) {
            s.add(prefix + i);
        }
        return s;
    }

    /** Each row as "key:rows x columns", then a for the r1..r4 block, b otherwise. */
    static List<String> rows(frmDataLoadBi f) {
        // Sizes are counted through HashSets, so a label repeated in a tuple counts once. Column 1
        // of the table is the key into bcls.getBclus().
        List<String> r = new ArrayList<>();
        for (int i = 0; i < f.jTblGraph.getRowCount(); i++) {
            clsBinode bn = f.bcls.getBclus().get(f.jTblGraph.getValueAt(i, 1));
            r.add(f.jTblGraph.getValueAt(i, 1) + ":" + new HashSet<>(bn.getFtuple()).size() + "x"
                    + new HashSet<>(bn.getStuple()).size()
                    + (bn.getFtuple().contains("r1") ? "a" : "b"));
        }
        return r;
    }

    @Test
    public void thresholdandbiclusterfromtextandworkbook() throws Exception {
        // Both file forms must give the same thresholds and the same biclusters.
        for (File file : new File[] { text, xlsx }) {
            frmDataLoadBi f = open("Bi Cluster One side", file);
            assertEquals("3", f.jTxtRL.getText());
            assertEquals("1.0", f.jTxtTF.getText());
            bicluster(f);
            assertEquals(List.of("1:4x3a", "2:3x3b"), rows(f));
            assertEquals(names("r", 1, 4), new HashSet<>(f.bcls.getBclus().get(1).getFtuple()));
            assertEquals(names("c", 1, 3), new HashSet<>(f.bcls.getBclus().get(1).getStuple()));
            // scv holds one row cluster per block.
            assertEquals(2, clsWindow.scv.cluster.size());
        }
    }

    @Test
    public void filtersjoinandremove() throws Exception {
        frmDataLoadBi f = open("Bi Cluster One side", text);
        // A third bicluster r1..r5 x c1..c3 overlaps the first by 12/(15+12-12) = 0.8.
        Runnable third = () -> f.bcls.getBclus().put(3, new clsBinode(new ArrayList<>(names("r", 1, 5)), new ArrayList<>(names("c", 1, 3))));
        // third is rerun before each step because the overlap filter and the join both take key 3
        // out of the table.
        bicluster(f);
        gui.edt(() -> {
            third.run();
            // At 0.5, the 0.8 overlap removes the added 5 by 3 bicluster and leaves the first
            // unchanged.
            f.jTxtOverlap.setText("0.5");
            f.jBtnOverlap.doClick();
        });
        assertEquals(List.of("1:4x3a", "2:3x3b"), rows(f));

        gui.edt(() -> {
            third.run();
            // The join folds key 3 into key 1, so key 1 grows to r1..r5 by c1..c3.
            f.jBtnJoin.doClick();
        });
        assertEquals(List.of("1:5x3a", "2:3x3b"), rows(f));

        bicluster(f);
        gui.edt(() -> {
            // The sizes are 4·3 = 12 and 3·3 = 9, so the range 10 to 12 keeps only key 1.
            f.jTxtFrom.setText("10");
            f.jTxtTo.setText("12");
            f.jBtnSize.doClick();
        });
        assertEquals(List.of("1:4x3a"), rows(f));

        bicluster(f);
        gui.run(() -> f.jBtnSelect.doClick(), w -> {
            // Typing "1" in the selection dialog ticks key 1, and Remove then drops it.
            gui.find(w, JTextArea.class).setText("1");
            gui.click(w, "Ok");
        });
        gui.edt(() -> f.jBtnRemove.doClick());
        assertEquals(List.of("2:3x3b"), rows(f));

        // With none left the graph view lays out an empty grid.
        gui.menu("View", "Bicluster Graph View");
        gui.edt(() -> {
            // A lower bound of 100 exceeds both sizes, so Draw runs on an empty list.
            f.jTxtFrom.setText("100");
            f.jBtnSize.doClick();
            f.jBtnDraw.doClick();
        });
        assertEquals(List.of(), rows(f));
        assertTrue(gui.panel("Bicluster Graph") instanceof frmBipartitegraph);
    }

    @Test
    public void randomorderkeepseverylabel() throws Exception {
        frmDataLoadBi f = open("Bi Cluster One side", text);
        bicluster(f);
        // setdata must run before setdatarandom. Comparing both the sets and the sizes shows that
        // each of the 7 row and 6 column labels appears exactly once after shuffling.
        f.bcls.setdata();
        f.bcls.setdatarandom();
        assertEquals(names("r", 1, 7), new HashSet<>(f.bcls.cft));
        assertEquals(names("c", 1, 6), new HashSet<>(f.bcls.cst));
        assertEquals(List.of(7, 6), List.of(f.bcls.cft.size(), f.bcls.cst.size()));
    }

    @Test
    public void nosharedcolumnkeepsthresholdzero() throws Exception {
        // r1 and r2 share no column.
        frmDataLoadBi f = open("Bi Cluster One side", gui.data("apart.txt", "r1,c1\nr2,c2\n"));
        assertEquals(List.of("0", "0.0"), List.of(f.jTxtRL.getText(), f.jTxtTF.getText()));
    }

    static void drawbothviews(frmDataLoadBi f) throws Exception {
        gui.start();
        gui.menu("View", "Bicluster Matrix View");
        // Each draw opens its panel under the view title chosen from the View menu.
        gui.edt(() -> f.jBtnDraw.doClick());
        assertTrue(gui.panel("Bicluster Matrix") instanceof frmBIclusterdraw);

        gui.menu("View", "Bicluster Graph View");
        gui.edt(() -> f.jBtnDraw.doClick());
        // Two biclusters lie side by side; the left one is the first key.
        gui.doubleclick(gui.panel("Bicluster Graph"), clsWindow.xwidth / 4, clsWindow.yheight / 2);
        assertTrue(gui.panel("Single Bicluster, Bicluster No 1") instanceof frmBiclusterdrawsub);
    }

    /** Opens the hierarchical graph and C1's detail; returns C1's drawn size. */
    static int hgraph(frmDataLoadBi f) throws Exception {
        gui.edt(() -> {
            // A whole-number join value; a fractional one such as 0.5 gets a message in
            // badinputgetsamessage.
            f.jTxtHjoin.setText("10");
            f.jBtnHGraph.doClick();
        });
        frmClusterHierarchyBi p = (frmClusterHierarchyBi) gui.panel("Hierarchical Graph");
        // The node's drawn coordinates come from clsWindow.savegrpcls, so the double-click lands
        // on C1.
        nodeCluster c1 = clsWindow.savegrpcls.grpclus.get("C1");
        gui.doubleclick(p, c1.xcor, c1.ycor);
        assertTrue(gui.panel("Single Bicluster, Bicluster No C1") instanceof frmClusterHierarchyBiSub);
        return c1.getCsize();
    }

    @Test
    public void drawandhgraph() throws Exception {
        frmDataLoadBi f = open("Bi Cluster One side", xlsx);
        bicluster(f);
        drawbothviews(f);
        // One side sizes a node by its first tuple: log2(4+1)*10.
        assertEquals(23, hgraph(f));
    }

    @Test
    public void savewritesbiclusters() throws Exception {
        frmDataLoadBi f = open("Bi Cluster One side", text);
        bicluster(f);
        hgraph(f);
        File dir = Files.createTempDirectory("save").toFile();
        File info = new File(dir, "info.txt"), hier = new File(dir, "hier.txt");
        gui.menu("Save", "Cluster Info", gui.saveas(info));
        assertTrue(Files.readAllLines(info.toPath()).get(1).startsWith("C1\t4\t6\t1.0\t"));
        gui.menu("Save", "Hierarchical Graph Info", gui.saveas(hier));
        String c1 = Files.readAllLines(hier.toPath()).get(1);
        assertTrue(c1, c1.startsWith("C1\t3\t[]\t"));
        // The fourth field of C1's line lists its columns, comma-separated.
        assertEquals(names("c", 1, 3), new HashSet<>(Arrays.asList(c1.split("\t")[3].split(","))));
    }

    @Test
    public void badinputgetsamessage() throws Exception {
        frmDataLoadBi f = open("Bi Cluster One side", text);
        bicluster(f);
        gui.message(() -> {
            // Each block must raise a message: a fractional join value, a non-numeric RL, and a
            // missing text file and a missing workbook.
            f.jTxtHjoin.setText("0.5");
            f.jBtnHGraph.doClick();
        });
        gui.message(() -> {
            f.jTxtRL.setText("x");
            f.jBtnBicluster.doClick();
        });
        for (String missing : new String[] { "no-such.txt", "no-such.xlsx" }) {
            gui.message(() -> {
                f.jTxtPath.setText(new File(missing).getAbsolutePath());
                f.jBtnThreshold.doClick();
            });
        }
    }

    @Test
    public void twosidesthresholdsmergeanddraw() throws Exception {
        for (File file : new File[] { text, xlsx }) {
            frmDataLoadBi f = open("Bi Cluster Two sides", file);
            // The two-side loader fills both the row and the column threshold pairs, with 3 and
            // 1.0 on each side.
            assertEquals(Arrays.asList("3", "1.0", "3", "1.0"),
                    Arrays.asList(f.jTxtRL.getText(), f.jTxtTF.getText(), f.jTxtRL2.getText(), f.jTxtTF2.getText()));
            bicluster(f);
            // Each block is found from both sides; the merge drops the later copies, 2 and 4.
            assertEquals(List.of("1:4x3a", "3:3x3b"), rows(f));
        }
        // After the loop, the two-side form holds the workbook's result.
        frmDataLoadBi f = clsAllForm.fdatalloadbidual;
        drawbothviews(f);
        // Two sides size a node by both tuples: log(5)*log(4)*3/log(2).
        assertEquals(9, hgraph(f));
    }
}
