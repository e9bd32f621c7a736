/*
 * Draws the same draggable graph of cluster groups as the hierarchy view and opens a bicluster
 * detail window on a double click. Circles are sized by getCsize and lines are drawn to adjacent
 * groups with a stroke width of log2(count + 1). Press and drag move the group chosen by
 * grd.selectnode. A double click builds a myClusterhr from the chosen group together with the
 * matrix data mt and the bicluster bcls given to the constructor, and shows it in a
 * frmClusterHierarchyBiSub.
 */
package com.bb.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

public class frmClusterHierarchyBi extends javax.swing.JPanel {
    private graphCluster grd;
    private HashMap<String,ArrayList<String>> nclAdlist;
    /**
     * Matrix data and bicluster kept only so they can be passed, with the chosen group, to
     * myClusterhr on a double click.
     */
    private clsMatrixData mt;
    private clsBicluster bcls;
    private myClusterhr mch;
    private int x, y;
    private String sk = "";
    private Color bcolor;
    
    public frmClusterHierarchyBi() {
        initComponents();      
    }
    
    /**
     * Background colour comes from clsWindow.fbackcolor as it stands at construction.
     */
    public frmClusterHierarchyBi(graphCluster gl, clsMatrixData mt, clsBicluster bcl) {
        initComponents();  
        grd=gl;    
        this.mt=mt;
        bcls=bcl;
        bcolor=clsWindow.fbackcolor;
    }
    
    @Override
    public void paintComponent(Graphics g) {
        setBackground(bcolor);
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        float lineth=0.0f;
        // Drawing order matches the other hierarchy view: thin-stroked blue circle, label right of
        // the circle, then lines to adjacent groups.
        for (String key : grd.grpclus.keySet()) {
            nodeCluster ns = grd.grpclus.get(key);
            g2d.setColor(Color.BLUE);
            lineth=0.1f;
            g2d.setStroke(new BasicStroke(lineth));       
            g2d.fillOval(ns.xcor - ns.getCsize()/2,ns.ycor - ns.getCsize()/2,ns.getCsize(),ns.getCsize());
            g2d.drawOval(ns.xcor - ns.getCsize()/2,ns.ycor - ns.getCsize()/2,ns.getCsize(),ns.getCsize());
            g2d.setColor(Color.BLACK);
            g2d.setFont(clsWindow.vfont);
            g2d.drawString(ns.getCname(), ns.xcor + ns.getCsize() / 2 + 2,ns.ycor);            
            // edge thickness grows with log2 of the link count
            Iterator it = ns.getAdclus().entrySet().iterator();
             while (it.hasNext()) {
                Map.Entry pair = (Map.Entry)it.next();
                nodeCluster nt = grd.grpclus.get(pair.getKey());           
                // For example, a count of 1 gives width 1.0 and 3 gives 2.0; a count of 0 gives 0
                // and no line is drawn.
                lineth = (float) (Math.log(((int) pair.getValue()+1))/Math.log(2));
                if(lineth>0){                   
                    g2d.setColor(clsWindow.edgcol);
                    g2d.setStroke(new BasicStroke(lineth)); 
                    g2d.drawLine(ns.xcor,ns.ycor,nt.xcor,nt.ycor);
                }
           }
        }
      g2d.dispose();  
      clsWindow.Hierarchyform = this;
}
        
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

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
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        x = evt.getX();
        y = evt.getY();
        // The selected key is used for dragging, while the double click chooses its group again
        // from x,y.
        sk = grd.selectnode(x, y);   
    }//GEN-LAST:event_formMousePressed

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        // The delta is taken from the previous event and x,y are then advanced, so successive drag
        // events add up to the total pointer movement.
        int dx = evt.getX() - x; 
        int dy = evt.getY() - y;
        grd.changenodecoorsel(sk, dx, dy);           
        repaint();
        x += dx;
        y += dy;
    }//GEN-LAST:event_formMouseDragged

    private void formMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseClicked
         // A single click returns here, and unlike the other hierarchy view this panel is not
         // recorded in clsWindow.Hierarchyform on a click.
         if (evt.getClickCount() == 1)  {
            return;
        }
        // The group is chosen from the stored press point.
        String slcl = grd.selectnode(x, y);        
        // The window title shows the group key returned by selectnode.
        final JInternalFrame frame = new JInternalFrame("Single Bicluster, Bicluster No " + slcl, true, true, false, false);
        frame.setClosable(true);    
        // An exception while building the layout, the sub-panel or the window, such as a press
        // point on no group, ends in the "Click Valid Region" dialog.
        try {
            myClusterhr mch=new myClusterhr(grd.grpclus.get(slcl),mt,bcls);  
            frmClusterHierarchyBiSub m1 = new frmClusterHierarchyBiSub(mch);
           
            frame.setBounds(0, 0, 800, 400);   
        
            clsAllForm.fmain.makeinternal(frame);
            frame.getContentPane().add(m1);
            frame.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
            frame.setVisible(true); 
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Click Valid Region");
        }
    }//GEN-LAST:event_formMouseClicked

}
