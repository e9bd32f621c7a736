/*
 * Draws a draggable graph of bicluster nodes from a shared myClusterbi model and opens a detail
 * window for one bicluster on a double click. Each node in mbcls.nodeAbt is painted as a filled
 * circle with its key as the label, and lines are drawn to the keys in mbcls.adlistf. After the
 * nodes and lines come the rectangles in mbcls.frmregion. A mouse press records the pointer and
 * asks the model which node is under it. Each drag event then moves that node by the pointer delta
 * and repaints. A double click asks the model which region contains the press point and opens a
 * frmBiclusterdrawsub for that region.
 */
package com.bb.graph;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * Drawing of Biclusters 
 */
public class frmBipartitegraph extends javax.swing.JPanel {
    
    /**
     * The same model object is read by paintComponent, changed in place by drags, and handed to
     * every detail panel this view opens, so all of them see its current node positions.
     */
    private myClusterbi mbcls = new myClusterbi();
    private Color bcolor;
    /**
     * Last pointer position: set on press and advanced on every drag, so each drag event yields
     * only the movement since the previous event.
     */
    private int x, y;
    private int mz = 0;
    /**
     * The value selectnode returned for the last press, passed unchanged to changenodecoorsel on
     * every following drag.
     */
    private String sk = "";
  
    public frmBipartitegraph() {
        initComponents();      
    }
   
    public frmBipartitegraph(myClusterbi mb,Color col) {
        initComponents();  
        mbcls=mb;       
        // The background colour is read from clsWindow.fbackcolor once, here, so reassigning that
        // field later does not recolour an existing panel; the no-arg constructor leaves bcolor
        // null.
        bcolor=clsWindow.fbackcolor;
}

@Override
    public void paintComponent(Graphics g) {
        // The background is set before super.paintComponent so that the superclass clears the
        // panel in this colour before anything is drawn.
        setBackground(bcolor);
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
 g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        for (String key : mbcls.nodeAbt.keySet()) {
            graphColCor temp = mbcls.nodeAbt.get(key);
            g2d.setColor(temp.Col);
            // The offset of -5 with a size of 10 centres a 10-pixel circle on (xpos, ypos).
            g2d.fillOval(temp.xpos - 5, temp.ypos - 5, 10, 10);
            g2d.drawOval(temp.xpos - 5, temp.ypos - 5, 10, 10);
            g2d.setColor(Color.BLACK);
            g2d.setFont(clsWindow.vfont);
            // The label baseline sits at ypos - 6, one pixel above the circle's top edge, and
            // starts 2 pixels left of centre.
            g2d.drawString(key, temp.xpos - 2, temp.ypos - 6);
            // A node with no entry in adlistf gets no lines, which is why null is checked before
            // the loop.
            ArrayList adlist = mbcls.adlistf.get(key);
            if (adlist != null) {
                for (int i = 0; i < adlist.size(); i++) {
                    String adkey = (String) adlist.get(i);
                    // If an adjacent key has no entry in nodeAbt, reading to.xpos throws, and the
                    // catch skips only that one line.
                    try {
                        graphColCor to = mbcls.nodeAbt.get(adkey);
                        g2d.setColor(clsWindow.edgcol);
                        g2d.drawLine(temp.xpos, temp.ypos, to.xpos, to.ypos);                       
                    } catch (Exception e) {}
                }
            }
        }
    // Region rectangles are drawn after all nodes and lines, so they lie on top; width and height
    // are the lower-right corner minus the upper-left corner.
    for (int i = 0; i <= mbcls.frmregion.size() - 1; i++) {             
    region r=mbcls.frmregion.get(i);
     g2d.drawRect(r.xul,r.yul,r.xlr-r.xul,r.ylr-r.yul);
    }
       g2d.dispose();
       // Each repaint records this panel in the shared clsWindow.clusterform field.
       clsWindow.clusterform = this;
    }  

   
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Press, drag and click are routed to the handlers below, and the three share the x, y and
        // sk fields.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                formMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // A preferred size of 400 by 300 that can shrink to 0 or grow without limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    private void formMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseClicked
        // A single click returns at once, so only the second click of a double click opens a
        // window.
        if (evt.getClickCount() == 1)  {
            return;
        }
        // The region lookup uses the stored press point rather than the click event's coordinates.
        int rpos = mbcls.findregion(x, y);       
        try {
            // Any exception while reading the region key or building the window, for example when
            // rpos does not index frmregionkey, ends in the "Click Valid Region" dialog.
            final JInternalFrame frame = new JInternalFrame("Single Bicluster, Bicluster No " + mbcls.frmregionkey.get(rpos), true, true, false, false);
            frame.setClosable(true);
            frmBiclusterdrawsub m1 = new frmBiclusterdrawsub(mbcls,rpos);
            frame.setBounds(0, 0, 800, 400);
           
            clsAllForm.fmain.makeinternal(frame);
            frame.getContentPane().add(m1);            
            frame.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);      
            frame.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Click Valid Region");
        }
    }//GEN-LAST:event_formMouseClicked

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed       
        x = evt.getX();
        y = evt.getY();
        // sk is replaced on every press, including a press on empty space.
        sk = mbcls.selectnode(x, y);     
    }//GEN-LAST:event_formMousePressed

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged       
        // Example: a press at (100,50) and a drag to (104,53) move the node by (4,3) and set x,y
        // to (104,53); the next event at (106,53) moves it by only (2,0).
        int dx = evt.getX() - x;
        int dy = evt.getY() - y;
        mbcls.changenodecoorsel(sk, dx, dy);           
        repaint();
        x += dx;
        y += dy;
    }//GEN-LAST:event_formMouseDragged
}
