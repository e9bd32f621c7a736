/*
 * The Bi Cluster One side window. The matrix is a .xlsx workbook (a header row of column names,
 * the first cell of each row its name, 0/1 cells) or a text file of "row<sep>column" pairs.
 * Threshold proposes RL and TF; Bicluster links the rows that meet them, clusters that graph and
 * turns each cluster into a bicluster listed in the table; the filters, Select, Remove and Join
 * change that list; Draw shows the matrix or the bipartite graph by View, and H Graph the
 * hierarchical graph. frmDataLoadBidual overrides threshold, bicluster and hgraphdata, and shows
 * the column threshold row that stays hidden here.
 */
package com.bb.graph;

import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class frmDataLoadBi extends JInternalFrame {

    /**
     * The package-private md, scv and bcls are all null until Bicluster succeeds, and
     * frmDataLoadBidual's overrides set them too. md is the matrix that Draw and H Graph pass on
     * together with bcls.
     */
    clsMatrixData md;
    /**
     * The graph built from md's row pairs, with its clusters. H Graph reads its clusters,
     * adjacency list and numbers, and Bicluster shares it as clsWindow.scv.
     */
    myCluster scv;
    /**
     * The biclusters the table lists, keyed by the number in column 1. Remove, the filters and
     * Join call it, and filltable then reads it back.
     */
    clsBicluster bcls;
    /**
     * One dialog reused by every Select press, as in frmDataLoad.
     */
    private frmMselect fmselect;

    public frmDataLoadBi() {
        initComponents();
        fmselect = new frmMselect(clsAllForm.fmain, true);
        // GroupLayout leaves invisible components out by default, so hiding both labels and both
        // fields collapses the column threshold row in this window.
        jLabel5.setVisible(false);
        jTxtRL2.setVisible(false);
        jLabel6.setVisible(false);
        jTxtTF2.setVisible(false);
    }

    private boolean isexcel() {
        // The test ignores case, so "DATA.XLSX" counts as a workbook. Every other name, including
        // ".xls" and ".csv", takes the text path.
        return jTxtPath.getText().toLowerCase().endsWith(".xlsx");
    }

    private void checkfile() throws FileNotFoundException {
        // isFile is false for a missing path and for a directory. Both stop here with
        // FileNotFoundException before clsMatrixData is built, and each button's catch turns that
        // into its message.
        if (!new File(jTxtPath.getText()).isFile()) {
            throw new FileNotFoundException(jTxtPath.getText());
        }
    }

    /**
     * Reads the matrix rows first (dir 0) or columns first (dir 1) and shows its proposed
     * thresholds in rl and tf.
     */
    void readmatrix(int dir, JTextField rl, JTextField tf) throws Exception {
        checkfile();
        // This two-argument constructor gets only the path and separator. The thresholds are not
        // supplied; they are read from the object after calculatethresold.
        clsMatrixData m = new clsMatrixData(jTxtPath.getText(), jTxtSep.getText());
        // Text files use one reader for both directions, with dir passed in. Workbooks pick the
        // row-first or column-first reader by dir.
        if (!isexcel()) {
            m.datareadcsv(dir);
        } else if (dir == 0) {
            m.datareadexcel();
        } else {
            m.datareadexcelrev();
        }
        // The read comes before calculatethresold, and the getters come after it.
        m.calculatethresold();
        // RL is written as a whole number and TF through Double.toString, for example 3 and 0.25.
        // processmatrix parses them back with Integer.parseInt and Double.parseDouble, so an RL
        // edited to "3.0" fails there.
        rl.setText(Integer.toString(m.getThrl()));
        tf.setText(Double.toString(m.getThtf()));
    }

    /**
     * Reads the matrix with the thresholds in rl and tf, leaving its row pairs in getBindata.
     */
    clsMatrixData processmatrix(JTextField rl, JTextField tf, int dir) throws Exception {
        // The check runs again because the path may have changed since Threshold was pressed.
        checkfile();
        // This constructor also gets RL, TF and dir, parsed from the fields here. The parameters
        // put dir last, while readmatrix takes it first.
        clsMatrixData m = new clsMatrixData(jTxtPath.getText(), jTxtSep.getText(),
                Integer.parseInt(rl.getText()), Double.parseDouble(tf.getText()), dir);
        // The same suffix test as readmatrix picks processdata for workbooks and processdatatxt
        // for everything else.
        if (isexcel()) {
            m.processdata();
        } else {
            m.processdatatxt();
        }
        return m;
    }

    /**
     * Follows the same order as Load and Cluster in frmDataLoad: read the graph, setscreensize,
     * graphset on the main graph, then createcluster.
     */
    myCluster clustermatrix(clsMatrixData m) {
        myCluster mc = new myCluster();
        // The graph comes from md's row pairs rather than from a file.
        mc.GraphReadal(m.getBindata());
        clsWindow.setscreensize();
        mc.graphset(mc.maingraph);
        // Density and CP are parsed only here, after the matrix was read and the graph built. A
        // bad value throws NumberFormatException at this point.
        mc.createcluster(Double.parseDouble(jTxtDensity.getText()), Double.parseDouble(jTxtCP.getText()));
        return mc;
    }

    void threshold() throws Exception {
        // Only the row thresholds are proposed, rows first, into RL and TF. The hidden column
        // fields are not touched here.
        readmatrix(0, jTxtRL, jTxtTF);
    }

    void bicluster() throws Exception {
        // Each field is assigned only when its step returns. If clustermatrix or the Share parse
        // throws, md holds the new matrix while scv and bcls keep the earlier run's values.
        md = processmatrix(jTxtRL, jTxtTF, 0);
        scv = clustermatrix(md);
        // clsBicluster gets the graph clusters, the matrix, and Share as a double. Share is parsed
        // last, so a bad Share shows up only after the clustering has run.
        bcls = new clsBicluster(scv.cluster, md, Double.parseDouble(jTxtShare.getText()));
    }

    void hgraphdata(graphCluster gc) {
        // The data step for H Graph, run between building gc and setcoordinate. The dual window
        // replaces it with its own.
        gc.setClusterdatabione();
    }

    private void filltable() {
        DefaultTableModel model = (DefaultTableModel) jTblGraph.getModel();
        // Clearing first removes every old row and tick, so each rebuild starts unticked.
        model.setRowCount(0);
        // One row per bicluster, in the key set's iteration order. tickedkeys and selectticks read
        // the key back from column 1.
        for (Integer key : bcls.getBclus().keySet()) {
            clsBinode bn = bcls.getBclus().get(key);
            // Each tuple appears as its toString text, so the two tuple columns are plain text in
            // the table.
            model.addRow(new Object[] { false, key, bn.getFtuple().toString(), bn.getStuple().toString() });
        }
    }

    /**
     * Builds every widget, wires each button to its handler and lays them out. The constructor
     * hides the column threshold row only afterwards.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jTxtPath = new javax.swing.JTextField();
        jBtnBrowse = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTxtSep = new javax.swing.JTextField();
        jBtnThreshold = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jTxtRL = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTxtTF = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jTxtRL2 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTxtTF2 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTxtDensity = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTxtCP = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTxtShare = new javax.swing.JTextField();
        jBtnBicluster = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTblGraph = new javax.swing.JTable();
        jBtnSelect = new javax.swing.JButton();
        jBtnRemove = new javax.swing.JButton();
        jBtnDraw = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jTxtHjoin = new javax.swing.JTextField();
        jBtnHGraph = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jTxtFrom = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jTxtTo = new javax.swing.JTextField();
        jBtnSize = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        jTxtOverlap = new javax.swing.JTextField();
        jBtnOverlap = new javax.swing.JButton();
        jBtnJoin = new javax.swing.JButton();

        setClosable(true);
        setTitle("Bi Cluster One side");
        // As in frmDataLoad, closing hides the window and keeps the matrix, graph and biclusters.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);

        jLabel1.setText("File");

        jBtnBrowse.setText("Browse");
        jBtnBrowse.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Browse uses frmDataLoad's static helper, so every loader window opens the
                // chooser in user.dir.
                frmDataLoad.browse(jTxtPath);
            }
        });

        jLabel2.setText("Separator");
        // The separator starts as a comma. It goes to clsMatrixData for workbooks and text files
        // alike, and to clsWindow.strsep on H Graph.
        jTxtSep.setText(",");

        jBtnThreshold.setText("Threshold");
        jBtnThreshold.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnThresholdActionPerformed(evt);
            }
        });

        jLabel3.setText("RL");
        jLabel4.setText("TF");
        jLabel5.setText("Column RL");
        jLabel6.setText("Column TF");
        jLabel7.setText("Density");
        jLabel8.setText("CP");
        jLabel9.setText("Share");

        jBtnBicluster.setText("Bicluster");
        jBtnBicluster.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnBiclusterActionPerformed(evt);
            }
        });

        // The same tick model as frmDataLoad. Column 1 holds the bicluster key, which tickedkeys
        // casts to Integer.
        jTblGraph.setModel(frmDataLoad.tickmodel("", "Bicluster No", "First Tuple", "Second Tuple"));
        jTblGraph.getTableHeader().addMouseListener(new tblheaderclick(jTblGraph));
        jScrollPane1.setViewportView(jTblGraph);

        jBtnSelect.setText("Select");
        jBtnSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Select reuses frmDataLoad's helper, matching the typed numbers against the keys
                // in column 1.
                frmDataLoad.selectticks(fmselect, jTblGraph);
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

        // H Join is read only by the H Graph handler.
        jLabel10.setText("H Join");

        jBtnHGraph.setText("H Graph");
        jBtnHGraph.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnHGraphActionPerformed(evt);
            }
        });

        jLabel11.setText("From");
        jLabel12.setText("To");

        jBtnSize.setText("Size Filter");
        jBtnSize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnSizeActionPerformed(evt);
            }
        });

        jLabel13.setText("Overlap");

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
        // The same left-aligned row scheme as frmDataLoad. The Column RL and Column TF row sits
        // between RL/TF and Density.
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
                        .addComponent(jBtnBrowse))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtSep, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jBtnThreshold))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtRL, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel4)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtTF, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel5)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtRL2, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel6)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtTF2, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtDensity, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel8)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtCP, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel9)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtShare, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jBtnBicluster))
                    .addComponent(jScrollPane1)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBtnSelect)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtnRemove)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtnDraw)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel10)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtHjoin, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtnHGraph))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel11)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtFrom, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel12)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtTo, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jBtnSize))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel13)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtOverlap, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jBtnOverlap)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtnJoin)))
                .addContainerGap())
        );
        // Only the table's scroll pane has an unbounded maximum height, so it alone grows with the
        // window. Every text field keeps its preferred height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jTxtPath, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnBrowse))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jTxtSep, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnThreshold))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jTxtRL, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(jTxtTF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jTxtRL2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(jTxtTF2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jTxtDensity, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(jTxtCP, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9)
                    .addComponent(jTxtShare, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnBicluster))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBtnSelect)
                    .addComponent(jBtnRemove)
                    .addComponent(jBtnDraw)
                    .addComponent(jLabel10)
                    .addComponent(jTxtHjoin, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnHGraph))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel11)
                    .addComponent(jTxtFrom, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel12)
                    .addComponent(jTxtTo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnSize))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(jTxtOverlap, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnOverlap)
                    .addComponent(jBtnJoin))
                .addContainerGap())
        );

        // pack sizes the window to the layout's preferred sizes, and the hidden row does not count
        // toward them.
        pack();
    }

    private void jBtnThresholdActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // threshold() is overridable, so in frmDataLoadBidual this same button runs that
            // class's version.
            threshold();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Select a valid matrix file and Separator");
        }
    }

    private void jBtnBiclusterActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // bicluster() is overridable too. clsWindow.scv is set only once it returns, so the
            // shared object is the graph behind these biclusters, not bcls.
            bicluster();
            clsWindow.scv = scv;
            filltable();
        } catch (Exception e) {
            // Any failure in reading, parsing or clustering ends in this one message.
            JOptionPane.showMessageDialog(null, "Select a valid matrix file and enter RL, TF, Density, CP and Share");
        }
    }

    private void jBtnRemoveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Removal is by bicluster key, read from column 1 of the ticked rows. With bcls null
            // before any Bicluster, the call throws and the message shows.
            bcls.filterclustersel(frmDataLoad.tickedkeys(jTblGraph));
            filltable();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Bicluster the matrix first");
        }
    }

    private void jBtnSizeActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // From and To must be whole numbers, as in frmDataLoad. Only bcls is called here; scv
            // and clsWindow.scv are not reassigned.
            bcls.filtercluster(Integer.parseInt(jTxtFrom.getText()), Integer.parseInt(jTxtTo.getText()));
            filltable();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Bicluster the matrix and enter From and To");
        }
    }

    private void jBtnOverlapActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Overlap Filter and Join both read the Overlap field.
            bcls.overlappinguser(Double.parseDouble(jTxtOverlap.getText()));
            filltable();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Bicluster the matrix and enter Overlap");
        }
    }

    private void jBtnJoinActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The table is rebuilt from bcls after the join, so its keys and tuples are read
            // afresh.
            bcls.clusterjoin(Double.parseDouble(jTxtOverlap.getText()));
            filltable();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Bicluster the matrix and enter Overlap");
        }
    }

    private void jBtnDrawActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // setscreensize runs first for both views, since showframe places the window from the
            // values it sets.
            clsWindow.setscreensize();
            // Bicluster view codes: 1 matrix, 2 graph.
            if (clsWindow.bicview == 1) {
                frmDataLoad.showframe("Bicluster Matrix", new frmBIclusterdraw(md, bcls));
            } else {
                // Any bicview other than 1 gets the bipartite graph.
                myClusterbi mb = new myClusterbi(md, bcls);
                // The drawing area is the window size less 10 by 25, as in frmDataLoad. For
                // example, 800 by 600 gives 790 by 575.
                mb.setcoordinate(clsWindow.xwidth - 10, clsWindow.yheight - 25);
                // clsWindow.edgcol is passed as it stands at this press.
                frmDataLoad.showframe("Bicluster Graph", new frmBipartitegraph(mb, clsWindow.edgcol));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Bicluster the matrix first");
        }
    }

    private void jBtnHGraphActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // graphCluster reads the join coefficient as a whole percentage.
            clsWindow.hjoincoff = jTxtHjoin.getText();
            clsWindow.setscreensize();
            // This graphCluster constructor also takes bcls. hgraphdata then runs the one-side
            // data step, or the dual window's version, before setcoordinate.
            graphCluster gc = new graphCluster(scv.cluster, scv.maingraph.AdjList, scv.clusterno, bcls);
            hgraphdata(gc);
            gc.setcoordinate(clsWindow.xwidth - 10, clsWindow.yheight - 25);
            // gc and this window's Separator replace whatever the last H Graph press, from any
            // window, left in clsWindow.
            clsWindow.savegrpcls = gc;
            clsWindow.strsep = jTxtSep.getText();
            // The hierarchy window also gets md and bcls, so it draws from the same matrix and
            // biclusters as Draw.
            frmDataLoad.showframe("Hierarchical Graph", new frmClusterHierarchyBi(gc, md, bcls));
        } catch (Exception e) {
            // Any failure, including scv still null before Bicluster, ends in this message.
            JOptionPane.showMessageDialog(null, "Bicluster the matrix and enter H Join as a whole number");
        }
    }

    javax.swing.JLabel jLabel1;
    javax.swing.JTextField jTxtPath;
    javax.swing.JButton jBtnBrowse;
    javax.swing.JLabel jLabel2;
    javax.swing.JTextField jTxtSep;
    javax.swing.JButton jBtnThreshold;
    javax.swing.JLabel jLabel3;
    javax.swing.JTextField jTxtRL;
    javax.swing.JLabel jLabel4;
    javax.swing.JTextField jTxtTF;
    javax.swing.JLabel jLabel5;
    /**
     * The Column RL and Column TF fields are hidden by this class's constructor, and nothing in
     * this class reads them.
     */
    javax.swing.JTextField jTxtRL2;
    javax.swing.JLabel jLabel6;
    javax.swing.JTextField jTxtTF2;
    javax.swing.JLabel jLabel7;
    javax.swing.JTextField jTxtDensity;
    javax.swing.JLabel jLabel8;
    javax.swing.JTextField jTxtCP;
    javax.swing.JLabel jLabel9;
    javax.swing.JTextField jTxtShare;
    javax.swing.JButton jBtnBicluster;
    javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTable jTblGraph;
    javax.swing.JButton jBtnSelect;
    javax.swing.JButton jBtnRemove;
    javax.swing.JButton jBtnDraw;
    javax.swing.JLabel jLabel10;
    /**
     * Read only by the H Graph handler, which stores its text in clsWindow.hjoincoff.
     */
    javax.swing.JTextField jTxtHjoin;
    javax.swing.JButton jBtnHGraph;
    javax.swing.JLabel jLabel11;
    javax.swing.JTextField jTxtFrom;
    javax.swing.JLabel jLabel12;
    javax.swing.JTextField jTxtTo;
    javax.swing.JButton jBtnSize;
    javax.swing.JLabel jLabel13;
    /**
     * Read by both Overlap Filter and Join.
     */
    javax.swing.JTextField jTxtOverlap;
    javax.swing.JButton jBtnOverlap;
    javax.swing.JButton jBtnJoin;
}
