/*
 * The Simple Cluster window. Load reads a tab-separated edge list into a myCluster, shows the
 * file's text and the whole graph; Cluster finds the dense clusters and lists them in the table,
 * one row a cluster with a tick column first; the filters, Select, Remove and Join change that
 * list; Draw and H Graph open the cluster windows. The clusters are shared through clsWindow.scv,
 * which the Save menu reads. The static helpers serve the bicluster loaders too.
 */
package com.bb.graph;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * The widgets are package-private rather than private, so other classes in com.bb.graph can reach
 * them directly, alongside the two getters below.
 */
public class frmDataLoad extends JInternalFrame {

    /**
     * Holds the graph from the last successful Load and, after Cluster, its clusters. It stays
     * null until a file loads. The Cluster, Size Filter, Overlap Filter, Join, Remove, Draw and H
     * Graph handlers all work on this one object.
     */
    private myCluster scv;
    /**
     * One selection dialog, built with clsAllForm.fmain as owner and the flag true, is reused by
     * every Select press.
     */
    private frmMselect fmselect;

    public frmDataLoad() {
        initComponents();
        // fmselect is created after initComponents. The Select listener reads the field only when
        // the button is pressed, and by then it is set.
        fmselect = new frmMselect(clsAllForm.fmain, true);
    }

    public JTextArea getjTxtGraph() {
        // Load replaces the whole content of this read-only area with the loaded file's text.
        return jTxtGraph;
    }

    public JTable getjTblGraph() {
        // The rows are rebuilt from scv by filltable and cleared by Load, so changes made through
        // this reference, other than ticks, last only until the next Cluster, filter, Remove, Join
        // or Load.
        return jTblGraph;
    }

    /**
     * A table model whose first column holds the Boolean ticks, the only cells a user can edit.
     */
    static DefaultTableModel tickmodel(String... cols) {
        // The empty Object[][] starts the model with no rows and one column per name given. The
        // anonymous subclass changes only column types and editing.
        return new DefaultTableModel(new Object[][] {}, cols) {
            @Override
            public Class<?> getColumnClass(int c) {
                // Reporting Boolean for column 0 makes JTable draw and edit that column as check
                // boxes. Every other column is shown through its value's toString.
                return c == 0 ? Boolean.class : Object.class;
            }

            @Override
            public boolean isCellEditable(int r, int c) {
                // Blocking edits outside column 0 keeps column 1 as the number that tickedkeys and
                // selectticks read.
                return c == 0;
            }
        };
    }

    /**
     * The numbers in column 1 of the ticked rows, in table order.
     */
    static ArrayList<Integer> tickedkeys(JTable tbl) {
        // An empty list comes back when the table has no rows or none is ticked.
        ArrayList<Integer> sl = new ArrayList<>();
        for (int i = 0; i <= tbl.getRowCount() - 1; i++) {
            // The cell is unboxed from Boolean, so each row needs a Boolean there, as filltable's
            // false and the check-box editor give; a null there throws NullPointerException.
            if ((Boolean) tbl.getValueAt(i, 0)) {
                // Column 1 must hold Integer values or this cast throws ClassCastException.
                // Example: rows numbered 7, 9 and 12 with 7 and 12 ticked give [7, 12].
                sl.add((Integer) tbl.getValueAt(i, 1));
            }
        }
        return sl;
    }

    /**
     * Shows frmMselect, then ticks the rows whose number the user typed.
     */
    static void selectticks(frmMselect fms, JTable tbl) {
        // Runs before each showing, because the same dialog object serves every Select press.
        fms.cleartext();
        // A null argument centres the dialog on the screen.
        fms.setLocationRelativeTo(null);
        fms.setVisible(true);
        // The loop reads clsAllForm.mslist after setVisible returns. It only ever sets ticks to
        // true, so rows ticked earlier stay ticked and a second Select adds to them.
        for (int i = 0; i <= tbl.getRowCount() - 1; i++) {
            // contains compares with equals, so a row matches only when the list holds an equal
            // value of the same type as column 1. Example: with 3 and 8 in the list, rows numbered
            // 3 and 8 get ticked and the rest keep their tick.
            if (clsAllForm.mslist.contains(tbl.getValueAt(i, 1))) {
                tbl.setValueAt(true, i, 0);
            }
        }
    }

    static void browse(JTextField path) {
        // The chooser opens in the directory the program was started from. On Cancel or close, the
        // path field keeps its old text.
        JFileChooser mfile = new JFileChooser(System.getProperty("user.dir"));
        if (mfile.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            path.setText(mfile.getSelectedFile().getPath());
        }
    }

    /**
     * Shows a drawing panel in a closable window placed by clsWindow.setscreensize, which the
     * caller has run before the layout.
     */
    static void showframe(String title, JPanel pnl) {
        // The four flags make the window resizable and closable, but neither maximizable nor
        // iconifiable.
        JInternalFrame frame = new JInternalFrame(title, true, true, false, false);
        frame.setBounds(clsWindow.xpos, clsWindow.ypos, clsWindow.xwidth, clsWindow.yheight);
        frame.getContentPane().add(pnl);
        // Drawing windows are disposed on close, unlike the loader windows, which only hide. Each
        // Draw or H Graph press builds a fresh one.
        frame.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
        clsAllForm.fmain.makeinternal(frame);
    }

    /**
     * Pairs cluster i with clusterno entry i, so the two lists must have the same length and
     * order.
     */
    private void filltable() {
        DefaultTableModel model = (DefaultTableModel) jTblGraph.getModel();
        // Clearing first drops every old row and tick, so after Cluster, any filter, Remove or
        // Join every row starts unticked.
        model.setRowCount(0);
        for (int i = 0; i <= scv.cluster.size() - 1; i++) {
            Vector clus = (Vector) scv.cluster.elementAt(i);
            // Example: cluster i holding nodes 4, 9 and 2 with cluster number 5 gives the row
            // (false, 5, 3, "[4, 9, 2]"). The members column is the Vector's toString in stored
            // order.
            model.addRow(new Object[] { false, scv.clusterno.get(i), clus.size(), clus.toString() });
        }
    }

    /**
     * Builds every widget, wires each button to its handler and lays them out. The constructor
     * runs it before creating fmselect.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jTxtPath = new javax.swing.JTextField();
        jBtnBrowse = new javax.swing.JButton();
        jBtnLoad = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTxtGraph = new javax.swing.JTextArea();
        jLabel2 = new javax.swing.JLabel();
        jTxtDensity = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTxtCP = new javax.swing.JTextField();
        jBtnCluster = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTblGraph = new javax.swing.JTable();
        jBtnSelect = new javax.swing.JButton();
        jBtnRemove = new javax.swing.JButton();
        jBtnDraw = new javax.swing.JButton();
        jBtnHGraph = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jTxtFrom = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jTxtTo = new javax.swing.JTextField();
        jBtnSize = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jTxtOverlap = new javax.swing.JTextField();
        jBtnOverlap = new javax.swing.JButton();
        jBtnJoin = new javax.swing.JButton();

        setClosable(true);
        setTitle("Simple Cluster");
        // Closing only hides the window, so frmMain shows it again with its data.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);

        jLabel1.setText("File");

        jBtnBrowse.setText("Browse");
        jBtnBrowse.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The static browse helper is shared with the bicluster windows, so all of them
                // start the chooser in the same place.
                browse(jTxtPath);
            }
        });

        jBtnLoad.setText("Load");
        jBtnLoad.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnLoadActionPerformed(evt);
            }
        });

        jTxtGraph.setEditable(false);
        jScrollPane1.setViewportView(jTxtGraph);

        jLabel2.setText("Density");
        jLabel3.setText("CP");

        jBtnCluster.setText("Cluster");
        jBtnCluster.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnClusterActionPerformed(evt);
            }
        });

        // The four columns are the tick, the cluster number that tickedkeys and selectticks read
        // from column 1, the member count, and the member list.
        jTblGraph.setModel(tickmodel("", "Cluster No", "Size", "Members"));
        jTblGraph.getTableHeader().addMouseListener(new tblheaderclick(jTblGraph));
        jScrollPane2.setViewportView(jTblGraph);

        jBtnSelect.setText("Select");
        jBtnSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Select goes straight to the static helper and never touches scv, so it works
                // whenever the table has rows.
                selectticks(fmselect, jTblGraph);
            }
        });

        jBtnRemove.setText("Remove");
        jBtnRemove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnRemoveActionPerformed(evt);
            }
        });

        jBtnDraw.setText("Draw");
        jBtnDraw.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnDrawActionPerformed(evt);
            }
        });

        jBtnHGraph.setText("H Graph");
        jBtnHGraph.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnHGraphActionPerformed(evt);
            }
        });

        jLabel4.setText("From");
        jLabel5.setText("To");

        jBtnSize.setText("Size Filter");
        jBtnSize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnSizeActionPerformed(evt);
            }
        });

        jLabel6.setText("Overlap");

        jBtnOverlap.setText("Overlap Filter");
        jBtnOverlap.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnOverlapActionPerformed(evt);
            }
        });

        jBtnJoin.setText("Join");
        jBtnJoin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnJoinActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Every row is a sequential group inside one leading parallel group, so all rows line up
        // on the left edge with the container gap on both sides.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtPath)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtnBrowse)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtnLoad))
                    .addComponent(jScrollPane1)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtDensity, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel3)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtCP, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jBtnCluster))
                    .addComponent(jScrollPane2)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBtnSelect)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtnRemove)
                        .addGap(18, 18, 18)
                        .addComponent(jBtnDraw)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtnHGraph))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtFrom, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel5)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtTo, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jBtnSize))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel6)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtOverlap, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jBtnOverlap)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtnJoin)))
                .addContainerGap())
        );
        // Top to bottom: the file row, the text area fixed at 150 pixels, Density and CP, the
        // cluster table, then three rows of controls. Only the table's maximum height is
        // Short.MAX_VALUE, so it alone takes extra height as the window grows.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jTxtPath, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnBrowse)
                    .addComponent(jBtnLoad))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jTxtDensity, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(jTxtCP, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnCluster))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBtnSelect)
                    .addComponent(jBtnRemove)
                    .addComponent(jBtnDraw)
                    .addComponent(jBtnHGraph))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jTxtFrom, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(jTxtTo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnSize))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jTxtOverlap, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnOverlap)
                    .addComponent(jBtnJoin))
                .addContainerGap())
        );

        // pack sizes the window to the layout's preferred sizes, with the table starting 200
        // pixels high.
        pack();
    }

    private void jBtnLoadActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The graph is read into a fresh myCluster and stored in scv only after GraphRead
            // returns, so a file it rejects leaves the earlier graph and clusters in place.
            myCluster mc = new myCluster();
            mc.GraphRead(jTxtPath.getText());
            scv = mc;
            // The file is opened a second time just for display. try-with-resources closes the
            // reader even when read throws, and read replaces the area's whole content.
            try (FileReader fr = new FileReader(jTxtPath.getText())) {
                jTxtGraph.read(fr, null);
            }
            ((DefaultTableModel) jTblGraph.getModel()).setRowCount(0);
            // setscreensize runs before showframe, which places the graph window from the
            // clsWindow sizes this call sets.
            clsWindow.setscreensize();
            scv.graphset(scv.maingraph);
            showframe("Graph", new frmGraphDraw(scv.maingraph));
        } catch (Exception e) {
            // Any failure, from a missing path to a line GraphRead rejects, ends in this one
            // message.
            JOptionPane.showMessageDialog(null, "Select a valid graph file");
        }
    }

    private void jBtnClusterActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // A blank or non-numeric field such as "0,5" throws NumberFormatException, and a null
            // scv before any Load throws NullPointerException. Both reach the catch, and the table
            // keeps its rows.
            scv.createcluster(Double.parseDouble(jTxtDensity.getText()), Double.parseDouble(jTxtCP.getText()));
            // clsWindow.scv is set only after createcluster returns, so the shared object is
            // always one that has completed clustering.
            clsWindow.scv = scv;
            filltable();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Load a graph and enter Density and CP");
        }
    }

    private void jBtnRemoveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The ticked cluster numbers from column 1 go to scv. The rebuilt table then shows
            // every row unticked.
            scv.filterclustersel(tickedkeys(jTblGraph));
            filltable();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Cluster the graph first");
        }
    }

    private void jBtnSizeActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // From and To must be whole numbers: "3" and "10" pass, while "3.5" throws
            // NumberFormatException and shows the message.
            scv.filterclustercmb(Integer.parseInt(jTxtFrom.getText()), Integer.parseInt(jTxtTo.getText()));
            filltable();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Cluster the graph and enter From and To");
        }
    }

    private void jBtnOverlapActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Overlap Filter and Join both read the Overlap field, so one typed value drives both.
            scv.filtercluster(Double.parseDouble(jTxtOverlap.getText()));
            filltable();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Cluster the graph and enter Overlap");
        }
    }

    private void jBtnJoinActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The table is rebuilt after the join, so its rows and numbers show scv's cluster list
            // as clusterjoin left it.
            scv.clusterjoin(Double.parseDouble(jTxtOverlap.getText()));
            filltable();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Cluster the graph and enter Overlap");
        }
    }

    /**
     * Draw and H Graph need clusters; without them the user is told so.
     */
    private boolean clustered() {
        // The null test comes first, so before any Load the isEmpty call is skipped and the user
        // sees the message instead of an exception.
        if (scv == null || scv.cluster.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Cluster the graph first");
            return false;
        }
        return true;
    }

    private void jBtnDrawActionPerformed(java.awt.event.ActionEvent evt) {
        // The check runs before the try block, so with no clusters no window is built and
        // setscreensize is not called.
        if (!clustered()) {
            return;
        }
        try {
            clsWindow.setscreensize();
            // The drawing area is 10 pixels narrower and 25 lower than the window. For example,
            // 800 by 600 gives 790 by 575.
            int w = clsWindow.xwidth - 10, h = clsWindow.yheight - 25;
            // View codes: 1 random, 2 circular, 3 circular random.
            if (clsWindow.grpview == 1) {
                scv.setclustercoor(w, h);
            } else if (clsWindow.grpview == 2) {
                scv.setclustercoorcir(w, h);
            } else {
                // Any grpview value other than 1 or 2 lands here, not only 3.
                scv.setclustercoorcirrand(w, h);
            }
            // Coordinates are set on scv before myDCluster receives it.
            myDCluster dc = new myDCluster();
            dc.setdata(scv);
            // clsWindow.edgcol is passed as it stands at the moment of this press.
            showframe("Multiple Cluster", new frmClusterDraw(dc, clsWindow.edgcol));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Cluster the graph first");
        }
    }

    private void jBtnHGraphActionPerformed(java.awt.event.ActionEvent evt) {
        // The same clusters check as Draw, run before setscreensize.
        if (!clustered()) {
            return;
        }
        clsWindow.setscreensize();
        // graphCluster takes the clusters, the main graph's adjacency list and the cluster
        // numbers. setClusterdata and then setcoordinate run on it, in that order, before it is
        // drawn.
        graphCluster gc = new graphCluster(scv.cluster, scv.maingraph.AdjList, scv.clusterno);
        gc.setClusterdata();
        gc.setcoordinate(clsWindow.xwidth - 10, clsWindow.yheight - 25);
        // gc and the "," separator are left in the static clsWindow fields, where the bicluster
        // windows store their own graphCluster and matrix separator. Whichever H Graph press came
        // last, in any window, is what those fields hold.
        clsWindow.savegrpcls = gc;
        clsWindow.strsep = ",";
        showframe("Hierarchical Graph", new frmClusterHierarchy(gc));
    }

    javax.swing.JLabel jLabel1;
    javax.swing.JTextField jTxtPath;
    javax.swing.JButton jBtnBrowse;
    javax.swing.JButton jBtnLoad;
    javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTextArea jTxtGraph;
    javax.swing.JLabel jLabel2;
    /**
     * Density and CP are read only by the Cluster handler.
     */
    javax.swing.JTextField jTxtDensity;
    javax.swing.JLabel jLabel3;
    javax.swing.JTextField jTxtCP;
    javax.swing.JButton jBtnCluster;
    javax.swing.JScrollPane jScrollPane2;
    javax.swing.JTable jTblGraph;
    javax.swing.JButton jBtnSelect;
    javax.swing.JButton jBtnRemove;
    javax.swing.JButton jBtnDraw;
    javax.swing.JButton jBtnHGraph;
    javax.swing.JLabel jLabel4;
    javax.swing.JTextField jTxtFrom;
    javax.swing.JLabel jLabel5;
    javax.swing.JTextField jTxtTo;
    javax.swing.JButton jBtnSize;
    javax.swing.JLabel jLabel6;
    /**
     * Read by both Overlap Filter and Join.
     */
    javax.swing.JTextField jTxtOverlap;
    javax.swing.JButton jBtnOverlap;
    javax.swing.JButton jBtnJoin;
}
