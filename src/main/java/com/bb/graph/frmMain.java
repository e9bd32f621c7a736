/*
 * Builds the main window: a menu bar over a grey desktop pane that draws a centred logo and hosts
 * the data-loading internal frames. Menu radio items store the chosen screen size, layout view,
 * bicluster view and overlap mode as integer codes in static fields of clsWindow, and selecting an
 * item changes only that field. The Attribute items open four dialogs that are created once in the
 * constructor and reused. The Save items either render a cluster or hierarchy window held in
 * clsWindow into a PNG, or write tab-separated text reports built from clsWindow.scv and
 * clsWindow.savegrpcls. main sets Nimbus if it is installed, then on the event thread installs the
 * static desktop as the content pane of clsAllForm.fmain and maximizes it, so a frmMain must have
 * been constructed before that task runs.
 */
package com.bb.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Main frame. The four attribute dialogs are instance fields, while the desktop pane is a static
 * field so the static main method can reach it.
 */
public class frmMain extends javax.swing.JFrame {

      /**
       * Edge property dialog, built once in the constructor and shown again on each Edge Property
       * click, so whatever it holds carries over between openings; the three fields below follow
       * the same pattern for font, back colour and unique node colour.
       */
      frmEdge fm;
    frmFont ffont;
     frmBackColor fback;
     frmUniqueNodecolor func;
    /**
     * Static desktop assigned by every constructor call, so with more than one frmMain the last
     * one built is the one that main and the load handlers use. It is null until a constructor has
     * run.
     */
    private static javax.swing.JDesktopPane jdsk;
    /**
     * Order matters here: initComponents must create the menu items before they are grouped below,
     * and the desktop must exist before any handler adds internal frames to it.
     */
    public frmMain() {
        initComponents();
        
           // The logo is loaded once from the class path and captured by the anonymous desktop
           // below, which draws it on every repaint.
           ImageIcon logo=new ImageIcon(getClass().getClassLoader().getResource("IMage/logotrans.png"));
            Image img=logo.getImage();
          
            // This anonymous subclass overrides paintComponent so the desktop shows a flat grey
            // backdrop with the logo in the middle instead of the default desktop background.
            jdsk= new javax.swing.JDesktopPane() {
                @Override
                protected void paintComponent(Graphics grphcs) {
                    super.paintComponent(grphcs);
                    Color cc = new Color(195, 195, 195);
                    grphcs.setColor(cc);
                    // Filling the whole area after super has painted covers the default
                    // background, so only the grey remains under the logo.
                    grphcs.fillRect(0, 0, getWidth(), getHeight());
                    int ScreenWidth = getWidth();
                    int ScreenHeight = getHeight();

                    // Get the size of the logo
                    int LogoWidth = img.getWidth(this);
                    // Example: for a 1200 by 800 desktop and a 300 by 200 logo, the draw offsets
                    // are (1200-300)/2 = 450 and (800-200)/2 = 300. A logo larger than the desktop
                    // gets a negative offset and is clipped equally on both sides.
                    int LogoHeight = img.getHeight(this);

                    // Draw the logo centred on the panel.
                    grphcs.drawImage(img, (ScreenWidth - LogoWidth) / 2, (ScreenHeight - LogoHeight) / 2, null);

                }
            };
        //support 3 size of data table

        ButtonGroup bG = new ButtonGroup();
        // ButtonGroup.add clears an added button that is already selected when the group has a
        // selection. initComponents marks all three items selected, so only Default, the first one
        // added, stays checked. This changes only the check marks and fires no action event, so
        // clsWindow.screensize is not set here.
        bG.add(jRbdDefault);
        bG.add(jRbdModerate);
        bG.add(jRbdLarge);
        // By the same rule, Random stays checked and both circular items are cleared.
        ButtonGroup gs = new ButtonGroup();
        gs.add(jrbdrandom);
        gs.add(jrbdcircular);
         gs.add(jrbdcirrandom);
        ButtonGroup bgs=new ButtonGroup();
        
        // Bicluster Graph View is added first and keeps its selection, so Matrix View is cleared
        // when it is added and has to be reselected on the next line.
        bgs.add(jrbdBiGview);
        bgs.add(jrbdBiMview);
        // Selecting through the group clears Graph View. Like the group setup above, this fires no
        // action event, so clsWindow.bicview is left unchanged.
        jrbdBiMview.setSelected(true);
        // All Overlapping is added first and stays checked by the same rule.
        ButtonGroup hgrp=new ButtonGroup();
        hgrp.add(jrbdhall);
        hgrp.add(jrbdhneigh);
        
         
  // Each of the four dialogs receives clsAllForm.fmain and true. They are built only here, and
  // each menu handler just recentres and shows the same instance.
  fm=new frmEdge(clsAllForm.fmain, true);
    ffont=new frmFont(clsAllForm.fmain, true);
    fback=new frmBackColor(clsAllForm.fmain, true);
    func=new frmUniqueNodecolor(clsAllForm.fmain, true);
          // The last construction step passes the family name, point size 8 and bold style to
          // clsWindow.setvartexfont.
          clsWindow.setvartexfont("Times New Roman", 8, Font.BOLD);

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jMenu3 = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jRadioButtonMenuItem2 = new javax.swing.JRadioButtonMenuItem();
        jDesktopPane1 = new javax.swing.JDesktopPane();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItemFileLoad = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenuItem4 = new javax.swing.JMenuItem();
        jMenu2 = new javax.swing.JMenu();
        jRbdDefault = new javax.swing.JRadioButtonMenuItem();
        jRbdModerate = new javax.swing.JRadioButtonMenuItem();
        jRbdLarge = new javax.swing.JRadioButtonMenuItem();
        jMenu4 = new javax.swing.JMenu();
        jMnuEdge = new javax.swing.JMenuItem();
        jMnufont = new javax.swing.JMenuItem();
        jmnubackcolor = new javax.swing.JMenuItem();
        jmnuunc = new javax.swing.JMenuItem();
        jMenu5 = new javax.swing.JMenu();
        jrbdrandom = new javax.swing.JRadioButtonMenuItem();
        jrbdcircular = new javax.swing.JRadioButtonMenuItem();
        jrbdcirrandom = new javax.swing.JRadioButtonMenuItem();
        jSeparator2 = new javax.swing.JPopupMenu.Separator();
        jrbdBiGview = new javax.swing.JRadioButtonMenuItem();
        jrbdBiMview = new javax.swing.JRadioButtonMenuItem();
        jMenu6 = new javax.swing.JMenu();
        jrbdhall = new javax.swing.JRadioButtonMenuItem();
        jrbdhneigh = new javax.swing.JRadioButtonMenuItem();
        jmnusave = new javax.swing.JMenu();
        jmnusaveclsgroup = new javax.swing.JMenuItem();
        jmnusaveclustersub = new javax.swing.JMenuItem();
        jmnusaveclusterhier = new javax.swing.JMenuItem();
        jmnusaveclshiersub = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        jmnuadmatrix = new javax.swing.JMenuItem();
        jmnuclussave = new javax.swing.JMenuItem();
        jmnuhiersave = new javax.swing.JMenuItem();
        mnusaveclsrelation = new javax.swing.JMenuItem();

        jMenu3.setText("jMenu3");

        jMenuItem1.setText("jMenuItem1");

        jMenuItem2.setText("jMenuItem2");

        jRadioButtonMenuItem2.setSelected(true);
        jRadioButtonMenuItem2.setText("jRadioButtonMenuItem2");

        jDesktopPane1.setBackground(new java.awt.Color(204, 204, 255));

        javax.swing.GroupLayout jDesktopPane1Layout = new javax.swing.GroupLayout(jDesktopPane1);
        jDesktopPane1.setLayout(jDesktopPane1Layout);
        jDesktopPane1Layout.setHorizontalGroup(
            jDesktopPane1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        jDesktopPane1Layout.setVerticalGroup(
            jDesktopPane1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 281, Short.MAX_VALUE)
        );

        // Closing the main frame ends the whole program, along with every internal frame and
        // dialog.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(0, 204, 204));

        jMenu1.setText("Graph Data");
        jMenu1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenu1ActionPerformed(evt);
            }
        });

        jMenuItemFileLoad.setText("Simple Cluster");
        jMenuItemFileLoad.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemFileLoadActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItemFileLoad);

        jMenuItem3.setText("Bi Cluster One side");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem3);

        jMenuItem4.setText("Bi Cluster Two sides");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem4);

        jMenuBar1.add(jMenu1);

        jMenu2.setText("Screen Size");

        // Every radio item is marked selected here. The groups formed in the constructor decide
        // which one stays checked in each group.
        jRbdDefault.setSelected(true);
        jRbdDefault.setText("Default");
        jRbdDefault.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRbdDefaultActionPerformed(evt);
            }
        });
        jMenu2.add(jRbdDefault);

        jRbdModerate.setSelected(true);
        jRbdModerate.setText("Moderate");
        jRbdModerate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRbdModerateActionPerformed(evt);
            }
        });
        jMenu2.add(jRbdModerate);

        jRbdLarge.setSelected(true);
        jRbdLarge.setText("Large");
        jRbdLarge.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRbdLargeActionPerformed(evt);
            }
        });
        jMenu2.add(jRbdLarge);

        jMenuBar1.add(jMenu2);

        jMenu4.setText("Attribute");

        jMnuEdge.setText("Edge Property");
        jMnuEdge.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMnuEdgeActionPerformed(evt);
            }
        });
        jMenu4.add(jMnuEdge);

        jMnufont.setText("Font Propery");
        jMnufont.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMnufontActionPerformed(evt);
            }
        });
        jMenu4.add(jMnufont);

        jmnubackcolor.setText("Back Color");
        jmnubackcolor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmnubackcolorActionPerformed(evt);
            }
        });
        jMenu4.add(jmnubackcolor);

        jmnuunc.setText("Unique Node Color");
        jmnuunc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmnuuncActionPerformed(evt);
            }
        });
        jMenu4.add(jmnuunc);

        jMenuBar1.add(jMenu4);

        jMenu5.setText("View");

        jrbdrandom.setSelected(true);
        jrbdrandom.setText("Random");
        jrbdrandom.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jrbdrandomActionPerformed(evt);
            }
        });
        jMenu5.add(jrbdrandom);

        jrbdcircular.setSelected(true);
        jrbdcircular.setText("Circular");
        jrbdcircular.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jrbdcircularActionPerformed(evt);
            }
        });
        jMenu5.add(jrbdcircular);

        jrbdcirrandom.setSelected(true);
        jrbdcirrandom.setText("Circular Random");
        jrbdcirrandom.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jrbdcirrandomActionPerformed(evt);
            }
        });
        jMenu5.add(jrbdcirrandom);
        jMenu5.add(jSeparator2);

        jrbdBiGview.setSelected(true);
        jrbdBiGview.setText("Bicluster Graph View");
        jrbdBiGview.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jrbdBiGviewActionPerformed(evt);
            }
        });
        jMenu5.add(jrbdBiGview);

        jrbdBiMview.setSelected(true);
        jrbdBiMview.setText("Bicluster Matrix View");
        jrbdBiMview.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jrbdBiMviewActionPerformed(evt);
            }
        });
        jMenu5.add(jrbdBiMview);

        jMenuBar1.add(jMenu5);

        jMenu6.setText("H Graph");

        jrbdhall.setSelected(true);
        jrbdhall.setText("All Overlapping");
        jrbdhall.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jrbdhallActionPerformed(evt);
            }
        });
        jMenu6.add(jrbdhall);

        jrbdhneigh.setSelected(true);
        jrbdhneigh.setText("Neighbour Overlapping");
        jrbdhneigh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jrbdhneighActionPerformed(evt);
            }
        });
        jMenu6.add(jrbdhneigh);

        jMenuBar1.add(jMenu6);

        jmnusave.setText("Save");

        jmnusaveclsgroup.setText("Multiple Cluster");
        jmnusaveclsgroup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmnusaveclsgroupActionPerformed(evt);
            }
        });
        jmnusave.add(jmnusaveclsgroup);

        jmnusaveclustersub.setText("Single Cluster");
        jmnusaveclustersub.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmnusaveclustersubActionPerformed(evt);
            }
        });
        jmnusave.add(jmnusaveclustersub);

        jmnusaveclusterhier.setText("Hierarchical Graph");
        jmnusaveclusterhier.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmnusaveclusterhierActionPerformed(evt);
            }
        });
        jmnusave.add(jmnusaveclusterhier);

        jmnusaveclshiersub.setText("Single Hierarchical Node");
        jmnusaveclshiersub.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmnusaveclshiersubActionPerformed(evt);
            }
        });
        jmnusave.add(jmnusaveclshiersub);
        jmnusave.add(jSeparator1);

        jmnuadmatrix.setText("Adjacent List");
        jmnuadmatrix.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmnuadmatrixActionPerformed(evt);
            }
        });
        jmnusave.add(jmnuadmatrix);

        jmnuclussave.setText("Cluster Info");
        jmnuclussave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmnuclussaveActionPerformed(evt);
            }
        });
        jmnusave.add(jmnuclussave);

        jmnuhiersave.setText("Hierarchical Graph Info");
        jmnuhiersave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmnuhiersaveActionPerformed(evt);
            }
        });
        jmnusave.add(jmnuhiersave);

        mnusaveclsrelation.setText("Node Distribution");
        mnusaveclsrelation.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mnusaveclsrelationActionPerformed(evt);
            }
        });
        jmnusave.add(mnusaveclsrelation);

        jMenuBar1.add(jmnusave);

        setJMenuBar(jMenuBar1);

        // This generated layout is lost when main replaces the content pane with the static
        // desktop.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 281, Short.MAX_VALUE)
        );

        // pack sizes the frame from the 400 by 281 gaps above. main later maximizes it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the simple-cluster load frame held in clsAllForm.fdatalload on the desktop, or raises
     * it if it is already showing, so repeated clicks never show a second copy.
     */
    private void jMenuItemFileLoadActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItemFileLoadActionPerformed
        if (clsAllForm.fdatalload.isVisible() != true) {
            jdsk.add(clsAllForm.fdatalload);
            // The frame is pinned to the top-left corner, 490 pixels wide and 50 less than the
            // height from clsWindow.getmainfrmheight(). The desktop places children only by their
            // bounds.
            clsAllForm.fdatalload.setBounds(0, 0, 490, clsWindow.getmainfrmheight() - 50);
            clsAllForm.fdatalload.setVisible(true);
        } else {
            clsAllForm.fdatalload.toFront();
        }
        // This runs in both branches. clsWindow.dataloadfrmwidth therefore holds the content width
        // of whichever load frame was last opened or raised; the two bicluster handlers write the
        // same field.
        clsWindow.dataloadfrmwidth = clsAllForm.fdatalload.getContentPane().getWidth();
    }//GEN-LAST:event_jMenuItemFileLoadActionPerformed

    /**
     * Screen-size code in clsWindow.screensize: 1 for Default, 2 for Moderate, 3 for Large. Only
     * the static field changes; nothing is redrawn here.
     */
    private void jRbdDefaultActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRbdDefaultActionPerformed
        clsWindow.screensize = 1;
    }//GEN-LAST:event_jRbdDefaultActionPerformed

    private void jRbdModerateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRbdModerateActionPerformed
        clsWindow.screensize = 2;
    }//GEN-LAST:event_jRbdModerateActionPerformed

    private void jRbdLargeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRbdLargeActionPerformed
        clsWindow.screensize = 3;
    }//GEN-LAST:event_jRbdLargeActionPerformed

    /**
     * Saves a snapshot of the window in clsWindow.clusterform as a PNG. The dialog opens on the
     * working directory with Multiple_cluster.png filled in.
     */
    private void jmnusaveclsgroupActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmnusaveclsgroupActionPerformed

        File workingDirectory = new File(System.getProperty("user.dir") + "/Multiple_cluster.png");
        JFileChooser mfile = new JFileChooser();
        mfile.setCurrentDirectory(workingDirectory);
        mfile.setSelectedFile(workingDirectory);
        Component modalToComponent = null;
        // The filter lists every suffix ImageIO can read, but it only narrows what the dialog
        // shows. The bytes written below are always PNG, under whatever name the user picks.
        FileFilter imageFilter = new FileNameExtensionFilter(
                "Image files", ImageIO.getReaderFileSuffixes());
        mfile.setFileFilter(imageFilter);
        // A null parent centres the dialog on the screen. Cancel, close or a dialog error all
        // return early without writing anything.
        int result = mfile.showSaveDialog(modalToComponent);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            // The image is sized to the window's current width and height in pixels. TYPE_INT_RGB
            // has no alpha, so any area the window does not paint keeps the image's initial black.
            BufferedImage img = new BufferedImage(
                    clsWindow.clusterform.getWidth(), clsWindow.clusterform.getHeight(),
                    BufferedImage.TYPE_INT_RGB);
            // paint draws the window and its children into the offscreen graphics, so the file
            // matches the window's content at its current size.
            clsWindow.clusterform.paint(img.getGraphics());
            ImageIO.write(img, "png", mfile.getSelectedFile());

        } catch (Exception e) {
            // Every failure ends here with the same prompt: a null clsWindow.clusterform, a zero
            // width or height that BufferedImage rejects, or a write error.
            JOptionPane.showMessageDialog(null, "Select Multiple cluster window");
        }
    }//GEN-LAST:event_jmnusaveclsgroupActionPerformed

    /**
     * Layout code in clsWindow.grpview: 1 for Random, 2 for Circular, 3 for Circular Random.
     */
    private void jrbdrandomActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jrbdrandomActionPerformed
        clsWindow.grpview = 1;
    }//GEN-LAST:event_jrbdrandomActionPerformed

    private void jrbdcircularActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jrbdcircularActionPerformed
        clsWindow.grpview = 2;
    }//GEN-LAST:event_jrbdcircularActionPerformed

    private void jrbdcirrandomActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jrbdcirrandomActionPerformed
        clsWindow.grpview = 3;
    }//GEN-LAST:event_jrbdcirrandomActionPerformed

    /**
     * Overlap code in clsWindow.hgrp: 1 for All Overlapping, 2 for Neighbour Overlapping.
     */
    private void jrbdhallActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jrbdhallActionPerformed
        clsWindow.hgrp=1;
    }//GEN-LAST:event_jrbdhallActionPerformed

    private void jrbdhneighActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jrbdhneighActionPerformed
        clsWindow.hgrp=2;
    }//GEN-LAST:event_jrbdhneighActionPerformed

    /**
     * Same PNG export as the multiple-cluster save, taken from clsWindow.clusterformsub with
     * Single_cluster.png filled in.
     */
    private void jmnusaveclustersubActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmnusaveclustersubActionPerformed

        File workingDirectory = new File(System.getProperty("user.dir") + "/Single_cluster.png");
        JFileChooser mfile = new JFileChooser();
        mfile.setCurrentDirectory(workingDirectory);
        mfile.setSelectedFile(workingDirectory);
        Component modalToComponent = null;
        FileFilter imageFilter = new FileNameExtensionFilter(
                "Image files", ImageIO.getReaderFileSuffixes());
        mfile.setFileFilter(imageFilter);
        int result = mfile.showSaveDialog(modalToComponent);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            BufferedImage img = new BufferedImage(
                    clsWindow.clusterformsub.getWidth(), clsWindow.clusterformsub.getHeight(),
                    BufferedImage.TYPE_INT_RGB);
            clsWindow.clusterformsub.paint(img.getGraphics());
            ImageIO.write(img, "png", mfile.getSelectedFile());

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Select Single cluster window");

        }
    }//GEN-LAST:event_jmnusaveclustersubActionPerformed

    /**
     * Same PNG export, taken from clsWindow.Hierarchyform.
     */
    private void jmnusaveclusterhierActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmnusaveclusterhierActionPerformed

        File workingDirectory = new File(System.getProperty("user.dir") + "/Hierarchical_Graph.png");
        JFileChooser mfile = new JFileChooser();
        mfile.setCurrentDirectory(workingDirectory);
        mfile.setSelectedFile(workingDirectory);
        Component modalToComponent = null;
        FileFilter imageFilter = new FileNameExtensionFilter(
                "Image files", ImageIO.getReaderFileSuffixes());
        mfile.setFileFilter(imageFilter);
        int result = mfile.showSaveDialog(modalToComponent);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            BufferedImage img = new BufferedImage(
                    clsWindow.Hierarchyform.getWidth(), clsWindow.Hierarchyform.getHeight(),
                    BufferedImage.TYPE_INT_RGB);
            clsWindow.Hierarchyform.paint(img.getGraphics());
            ImageIO.write(img, "png", mfile.getSelectedFile());

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Select Hierarchical Graph window");

        }
    }//GEN-LAST:event_jmnusaveclusterhierActionPerformed

    /**
     * Same PNG export, taken from clsWindow.Hierarchyformsub.
     */
    private void jmnusaveclshiersubActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmnusaveclshiersubActionPerformed

        File workingDirectory = new File(System.getProperty("user.dir") + "/Single_Hierarchical_node.png");
        JFileChooser mfile = new JFileChooser();
        mfile.setCurrentDirectory(workingDirectory);
        mfile.setSelectedFile(workingDirectory);
        Component modalToComponent = null;
        FileFilter imageFilter = new FileNameExtensionFilter(
                "Image files", ImageIO.getReaderFileSuffixes());
        mfile.setFileFilter(imageFilter);
        int result = mfile.showSaveDialog(modalToComponent);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            BufferedImage img = new BufferedImage(
                    clsWindow.Hierarchyformsub.getWidth(), clsWindow.Hierarchyformsub.getHeight(),
                    BufferedImage.TYPE_INT_RGB);
            clsWindow.Hierarchyformsub.paint(img.getGraphics());
            ImageIO.write(img, "png", mfile.getSelectedFile());

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Select Single Hierarchical Node window");

        }
    }//GEN-LAST:event_jmnusaveclshiersubActionPerformed

    /**
     * Copies the text now in the simple-cluster load frame's graph text area into the chosen file,
     * line by line.
     */
    private void jmnuadmatrixActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmnuadmatrixActionPerformed

        File workingDirectory = new File(System.getProperty("user.dir") + "/AdjacencyList.txt");
        JFileChooser mfile = new JFileChooser();
        mfile.setCurrentDirectory(workingDirectory);
        mfile.setSelectedFile(workingDirectory);
        Component modalToComponent = null;
        FileFilter textFilter = new FileNameExtensionFilter(
                "Text files", "txt");
        mfile.setFileFilter(textFilter);

        int result = mfile.showSaveDialog(modalToComponent);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }

        try {
            // Reads whatever the text area holds at this moment, whether edited or not. An empty
            // area produces an empty file.
            String ss = clsAllForm.fdatalload.getjTxtGraph().getText();

            BufferedReader iReader = new BufferedReader(new StringReader(ss));
            // The reader and the writer are both closed when the block ends, even if a write
            // fails. println ends each line with the platform separator, so the original line
            // endings are normalised and a final newline is added.
            try (iReader; PrintWriter oFile = new PrintWriter(new FileWriter(mfile.getSelectedFile()))) {
                iReader.lines().forEach(line -> oFile.println(line));
            }

        } catch (Exception e) {
            // Any exception, including a missing load frame or an unwritable file, leads to this
            // single message.
            JOptionPane.showMessageDialog(null, "Adjacency List not Found");
        }
       
    }//GEN-LAST:event_jmnuadmatrixActionPerformed

    /**
     * Writes one tab-separated row per cluster in clsWindow.scv: its label, member count, internal
     * edge count, density and member list.
     */
    private void jmnuclussaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmnuclussaveActionPerformed

        File workingDirectory = new File(System.getProperty("user.dir") + "/Clusterinfo.txt");
        JFileChooser mfile = new JFileChooser();
        mfile.setCurrentDirectory(workingDirectory);
        mfile.setSelectedFile(workingDirectory);
        Component modalToComponent = null;
        FileFilter textFilter = new FileNameExtensionFilter(
                "Text files", "txt");
        mfile.setFileFilter(textFilter);

        int result = mfile.showSaveDialog(modalToComponent);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }

        try {

            clsAllForm.fdatalload.getjTblGraph();

            try (PrintWriter os = new PrintWriter(mfile.getSelectedFile())) {
            os.print("Cno \t  Csize \t CEdge \t CDensity \t Cluster Info");
            os.print("\r\n");
            int edg = 0;
            float cden = 0.0f;

            // clsWindow.scv.cluster and clsWindow.scv.clusterno are read as parallel lists: the
            // vector at index i is labelled with the number at the same index.
            for (int i = 0; i <= clsWindow.scv.cluster.size() - 1; i++) {
                Vector clus = (Vector) clsWindow.scv.cluster.elementAt(i);
                // The count is reset for each cluster so every row counts only its own edges.
                edg = 0;
                // Each internal edge is seen once from each end. In a triangle every member finds
                // two in-cluster neighbours, so edg becomes 6 and the row shows 6 / 2 = 3 edges.
                // Neighbours outside the cluster are skipped.
                for (int j = 0; j <= clus.size() - 1; j++) {
                    // Members are looked up as keys of the main graph's adjacency map. A member
                    // with no entry yields null, and the resulting exception ends the export with
                    // the message below; rows already printed stay in the file because the writer
                    // is closed on the way out.
                    Vector adl = (Vector) clsWindow.scv.maingraph.AdjList.get(clus.get(j));
                    for (int k = 0; k <= adl.size() - 1; k++) {
                        // Vector.contains scans the list, so the cost grows with members times
                        // degree times members.
                        if (clus.contains(adl.get(k))) {
                            edg++;
                        }
                    }
                }
                // The label is "C" followed by the stored cluster number, not the list index.
                os.print("C" + clsWindow.scv.clusterno.get(i));
                os.print("\t");
                os.print(clus.size());
                os.print("\t");
                os.print(edg / 2);
                os.print("\t");
                // Edges over member pairs, edg/2 over size*(size-1)/2: for 4 members all joined,
                // edg = 12 and 12 / 12 = 1.0. The division is in float, so a single member yields
                // NaN instead of throwing.
                cden = (float) edg / (clus.size() * (clus.size() - 1));
                // The value is rounded half-up to two decimals before printing, e.g. 0.666 prints
                // as 0.67; NaN, which BigDecimal cannot hold, prints as it is.
                os.print(Float.isFinite(cden) ? BigDecimal.valueOf(cden).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() : cden);
                os.print("\t");
                // The member list is printed with Vector.toString: square brackets, with comma and
                // space between members.
                os.print(clus.toString());
                os.print("\t");
                // Rows end with an explicit CR LF on every platform.
                os.print("\r\n");

            }

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Cluster info not Found");
        }
    }//GEN-LAST:event_jmnuclussaveActionPerformed

    /**
     * Recentres and shows the single back colour dialog built in the constructor.
     * setLocationRelativeTo(null) centres it on the screen.
     */
    private void jmnubackcolorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmnubackcolorActionPerformed
   
            fback.setLocationRelativeTo(null);
        fback.setVisible(true);
    }//GEN-LAST:event_jmnubackcolorActionPerformed

    private void jMnufontActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMnufontActionPerformed
     
   
        // Same pattern for the font dialog.
        ffont.setLocationRelativeTo(null);
          ffont.setVisible(true);
    }//GEN-LAST:event_jMnufontActionPerformed

    private void jMnuEdgeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMnuEdgeActionPerformed
     
        // Same pattern for the edge dialog.
        fm.setLocationRelativeTo(null);
        fm.setVisible(true);
    }//GEN-LAST:event_jMnuEdgeActionPerformed

    private void jmnuuncActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmnuuncActionPerformed
       // Same pattern for the unique node colour dialog.
       func.setLocationRelativeTo(null);
        func.setVisible(true);
    }//GEN-LAST:event_jmnuuncActionPerformed

    /**
     * Writes one row per cluster in clsWindow.savegrpcls, ordered by cluster number: name, member
     * count, sorted adjacent cluster names and members.
     */
    private void jmnuhiersaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmnuhiersaveActionPerformed
     
            File workingDirectory = new File(System.getProperty("user.dir") + "/ClusterHierarchyinfo.txt");
        JFileChooser mfile = new JFileChooser();
        mfile.setCurrentDirectory(workingDirectory);
        mfile.setSelectedFile(workingDirectory);
        Component modalToComponent = null;
        FileFilter textFilter = new FileNameExtensionFilter(
                "Text files", "txt");
        mfile.setFileFilter(textFilter);

        int result = mfile.showSaveDialog(modalToComponent);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }

        try {

            graphCluster gcls = clsWindow.savegrpcls;
             // There is one slot per map entry, so the loop below fills the array completely.
             int[] clkey = new int[gcls.grpclus.size()];
             int i = 0;
             String ss="";
            // Collect the numeric part of the cluster names so they can be written in order
            for (String key : gcls.grpclus.keySet()) {
                 // Everything after the first character must parse as an integer: "C12" gives 12.
                 // Any other text throws NumberFormatException and ends the export with the
                 // message below.
                 clkey[i]=Integer.parseInt(key.substring(1, key.length()));
                 i++;
            }
             
        
             // A numeric sort puts C2 before C10, which a plain text sort of the keys would not.
             Arrays.sort(clkey);
            try (PrintWriter os = new PrintWriter(mfile.getSelectedFile())) {
            os.print("[Cluster NO] \t [Cluster Size] \t [Adjacent Cluster] \t [Cluster Node] ");
            os.print("\r\n");
            i=0;
            // This loop works as a counter. i walks the sorted numbers, and each name is rebuilt
            // with a "C" prefix to fetch its cluster, so rows follow numeric order rather than map
            // order.
            for (String key : gcls.grpclus.keySet()) {
                 ss="C" +Integer.toString(clkey[i]);
                 nodeCluster ns=gcls.grpclus.get(ss);
                os.print(ns.getCname());
                os.print("\t");
                os.print(ns.getMslist().size());
                os.print("\t");
                ss = "[";
                // Adjacent names are sorted as text, so here C10 does come before C2. For example,
                // adjacent {C3, C1} prints as [C1,C3].
                SortedSet<String> keys = new TreeSet<>(ns.getAdclus().keySet());
                for (String keyad : keys) {
                      ss+=keyad+",";  
                }
                // After the loop, ss is "[" followed by each name and a comma. The last comma
                // becomes "]". With no neighbours ss is just "[", which becomes "[]".
                if (ss.length()>1){
                      ss=ss.substring(0, ss.length()-1)+"]";
                }else{
                    ss="[]";
                }
                 os.print(ss);
                 os.print("\t");
                // Member names are joined with the separator held in clsWindow.strsep, without
                // brackets.
                String fst = String.join(clsWindow.strsep, ns.getMslist());
                 os.print(fst);
                os.print("\r\n");
                i++;
            }

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Hierarchical Graph info not Found");
        }
    }//GEN-LAST:event_jmnuhiersaveActionPerformed

    /**
     * For every node in the main graph's adjacency map, writes how many clusters contain it and
     * which ones.
     */
    private void mnusaveclsrelationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mnusaveclsrelationActionPerformed
          File workingDirectory = new File(System.getProperty("user.dir") + "/NodeDistribution.txt");
        JFileChooser mfile = new JFileChooser();
        mfile.setCurrentDirectory(workingDirectory);
        mfile.setSelectedFile(workingDirectory);
        Component modalToComponent = null;
        FileFilter textFilter = new FileNameExtensionFilter(
                "Text files", "txt");
        mfile.setFileFilter(textFilter);

        int result = mfile.showSaveDialog(modalToComponent);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }

        try {
        
            clsAllForm.fdatalload.getjTblGraph();

            try (PrintWriter os = new PrintWriter(mfile.getSelectedFile())) {
            os.print("Node \t Freq \t  Cluster Distribution ");
            os.print("\r\n");
            String rclus="";
            int freq=0;
            // Nodes are visited in the map's own key order. The key's toString() text is matched
            // against cluster members with equals.
            for (Object key : clsWindow.scv.maingraph.AdjList.keySet()) {
                String gnode=key.toString();
                rclus="";
                freq=0;
            for (int j = 0; j <= clsWindow.scv.cluster.size() - 1; j++) {
                Vector clus = (Vector) clsWindow.scv.cluster.elementAt(j);
                if(clus.contains(gnode)){
                    // Example: a node in the clusters labelled 1 and 4 builds "C1,C4," with freq
                    // 2, which prints as the row node, 2, C1,C4.
                    rclus+= "C" + clsWindow.scv.clusterno.get(j)+",";
                    freq++;
                }
                    
                }
            
                // Nodes in no cluster are left out. This also protects the substring below, which
                // would fail on an empty rclus.
                if(freq==0)
                    continue;
                // Removes the trailing comma.
                rclus=rclus.substring(0, rclus.length()-1);
                   os.print(gnode);
                os.print("\t");
                os.print(freq);
                os.print("\t");
                os.print(rclus);
                os.print("\r\n");

            }

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Node Distribution not Found");
        }
    }//GEN-LAST:event_mnusaveclsrelationActionPerformed

    private void jMenu1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenu1ActionPerformed
    }//GEN-LAST:event_jMenu1ActionPerformed

    /**
     * Same open-or-raise pattern for the one-sided bicluster load frame in
     * clsAllForm.fdatalloadbi, 500 pixels wide.
     */
    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem3ActionPerformed
      if (clsAllForm.fdatalloadbi.isVisible() != true) {
            jdsk.add(clsAllForm.fdatalloadbi);
            clsAllForm.fdatalloadbi.setBounds(0, 0, 500, clsWindow.getmainfrmheight() - 50);
            clsAllForm.fdatalloadbi.setVisible(true);
        } else {
            clsAllForm.fdatalloadbi.toFront();
        }
        clsWindow.dataloadfrmwidth = clsAllForm.fdatalloadbi.getContentPane().getWidth();
    }//GEN-LAST:event_jMenuItem3ActionPerformed

    /**
     * Same pattern for the two-sided bicluster load frame in clsAllForm.fdatalloadbidual.
     */
    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem4ActionPerformed
         if (clsAllForm.fdatalloadbidual.isVisible() != true) {
            jdsk.add(clsAllForm.fdatalloadbidual);
            clsAllForm.fdatalloadbidual.setBounds(0, 0, 500, clsWindow.getmainfrmheight()- 50);
            clsAllForm.fdatalloadbidual.setVisible(true);
        } else {
            clsAllForm.fdatalloadbidual.toFront();
        }
        clsWindow.dataloadfrmwidth = clsAllForm.fdatalloadbidual.getContentPane().getWidth();
    }//GEN-LAST:event_jMenuItem4ActionPerformed

    /**
     * Bicluster view code in clsWindow.bicview: 2 for graph view and 1 for matrix view, the
     * reverse of their menu order.
     */
    private void jrbdBiGviewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jrbdBiGviewActionPerformed
         clsWindow.bicview=2;
    }//GEN-LAST:event_jrbdBiGviewActionPerformed

    private void jrbdBiMviewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jrbdBiMviewActionPerformed
          clsWindow.bicview=1;
    }//GEN-LAST:event_jrbdBiMviewActionPerformed
    /**
     * Adds an internal frame to the desktop and shows it.
     */
    public void makeinternal(javax.swing.JInternalFrame jf) {
        // The desktop has no layout manager, so jf appears at whatever bounds the caller has set.
        // Adding a frame that is already on the desktop moves it instead of duplicating it.
        jdsk.add(jf);
        jf.setVisible(true);
    }

    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /*
         * If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Nimbus is picked by name. If it is not installed, the loop ends without changes and
            // the default look stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is logged, and startup continues with the current look and feel.
            java.util.logging.Logger.getLogger(frmMain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(frmMain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(frmMain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(frmMain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs later on the event dispatch thread, where Swing components should be created
            // and changed.
            public void run() {
        // The class path image named here becomes the main frame's window icon.
        ImageIcon logo=new ImageIcon(getClass().getClassLoader().getResource("IMage/naisticon.png"));
            Image img=logo.getImage();
            clsAllForm.fmain.setIconImage(img);
            
            // Replaces the content pane, along with its generated layout, with the static desktop.
            // jdsk is non-null only if a frmMain constructor has already run, so this depends on
            // clsAllForm.fmain having been built by then.
            clsAllForm.fmain.setContentPane(jdsk);
            clsAllForm.fmain.setResizable(true);
            // The frame opens maximized in both directions, which overrides the 400 by 281 size
            // from pack.
            clsAllForm.fmain.setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
            clsAllForm.fmain.setVisible(true);
      }
        });
    
}

// Variables declaration - do not modify//GEN-BEGIN:variables
private javax.swing.ButtonGroup buttonGroup1;
private javax.swing.ButtonGroup buttonGroup2;
private javax.swing.JDesktopPane jDesktopPane1;
private javax.swing.JMenu jMenu1;
private javax.swing.JMenu jMenu2;
private javax.swing.JMenu jMenu3;
private javax.swing.JMenu jMenu4;
private javax.swing.JMenu jMenu5;
private javax.swing.JMenu jMenu6;
private javax.swing.JMenuBar jMenuBar1;
private javax.swing.JMenuItem jMenuItem1;
private javax.swing.JMenuItem jMenuItem2;
private javax.swing.JMenuItem jMenuItem3;
private javax.swing.JMenuItem jMenuItem4;
private javax.swing.JMenuItem jMenuItemFileLoad;
private javax.swing.JMenuItem jMnuEdge;
private javax.swing.JMenuItem jMnufont;
private javax.swing.JRadioButtonMenuItem jRadioButtonMenuItem2;
private javax.swing.JRadioButtonMenuItem jRbdDefault;
private javax.swing.JRadioButtonMenuItem jRbdLarge;
private javax.swing.JRadioButtonMenuItem jRbdModerate;
private javax.swing.JPopupMenu.Separator jSeparator1;
private javax.swing.JPopupMenu.Separator jSeparator2;
private javax.swing.JMenuItem jmnuadmatrix;
private javax.swing.JMenuItem jmnubackcolor;
private javax.swing.JMenuItem jmnuclussave;
private javax.swing.JMenuItem jmnuhiersave;
private javax.swing.JMenu jmnusave;
private javax.swing.JMenuItem jmnusaveclsgroup;
private javax.swing.JMenuItem jmnusaveclshiersub;
private javax.swing.JMenuItem jmnusaveclusterhier;
private javax.swing.JMenuItem jmnusaveclustersub;
private javax.swing.JMenuItem jmnuunc;
private javax.swing.JRadioButtonMenuItem jrbdBiGview;
private javax.swing.JRadioButtonMenuItem jrbdBiMview;
private javax.swing.JRadioButtonMenuItem jrbdcircular;
private javax.swing.JRadioButtonMenuItem jrbdcirrandom;
private javax.swing.JRadioButtonMenuItem jrbdhall;
private javax.swing.JRadioButtonMenuItem jrbdhneigh;
private javax.swing.JRadioButtonMenuItem jrbdrandom;
private javax.swing.JMenuItem mnusaveclsrelation;
// End of variables declaration//GEN-END:variables
}
