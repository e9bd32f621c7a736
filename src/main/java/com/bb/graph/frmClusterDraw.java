/*
 * Draws a draggable graph of clusters from a myDCluster model and opens a single-cluster window on
 * a double click. It paints the nodes and adjacency lines of clsr.maingraphd with edge colour
 * edcol, then the outlines in clsr.frmregiond. Pressing records the pointer and the key that
 * maingraphd.selectnode returns, and dragging passes the incremental pointer delta to
 * maingraphd.changenodecoorsel before repainting. A double click takes the region under the press
 * point, builds a graph for that region from a new myDCluster made from clsr, and shows it in a
 * frmGraphDrawSub inside an internal frame.
 */
package com.bb.graph;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * Drawing of Clusters 
 */
public class frmClusterDraw extends javax.swing.JPanel {
    /**
     * The model shared by painting, dragging and clicking; node positions live in maingraphd and
     * region data in frmregiond and clusterno, which are indexed by the same region position.
     */
    private myDCluster clsr = new myDCluster();
    private int x,y;
    private int mz = 0;
    /**
     * The edge colour passed to the constructor and used only for the adjacency lines.
     */
    private Color edcol;
    private String sk = "";
    private Color bcolor;
    
    public frmClusterDraw() {
        initComponents();      
    }
    
    public frmClusterDraw(myDCluster gh, Color edc) {
        initComponents();  
        clsr=gh;
        edcol=edc;
        // Read once here, so later changes to clsWindow.fbackcolor do not recolour this panel.
        bcolor=clsWindow.fbackcolor;
    }
    
    @Override
    public void paintComponent(Graphics g) {
        setBackground(bcolor);
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Every key in nodeAbt is drawn as a 10-pixel circle centred on its coordinates, with the
        // label one pixel above the circle.
        Set keys = clsr.maingraphd.nodeAbt.keySet();
        for (Iterator i = keys.iterator(); i.hasNext();) {
            String key = (String) i.next();
            graphColCor temp = clsr.maingraphd.nodeAbt.get(key);
            g2d.setColor(temp.Col);
            g2d.fillOval(temp.xpos - 5, temp.ypos - 5, 10, 10);
            g2d.drawOval(temp.xpos - 5, temp.ypos - 5, 10, 10);
            g2d.setColor(Color.BLACK);
            g2d.setFont(clsWindow.vfont);
            g2d.drawString(key, temp.xpos - 2, temp.ypos - 6);
            // The adjacency lists here are Vectors, looked up under the same key used for nodeAbt.
            Vector adlist = (Vector) clsr.maingraphd.AdjList.get(key);
            for (int z = 0; z <= adlist.size() - 1; z++) {
                String adkey = (String) adlist.elementAt(z);
                // An adjacent key with no nodeAbt entry throws on to.xpos, and the catch skips
                // just that line.
                try {
                    graphColCor to = clsr.maingraphd.nodeAbt.get(adkey);
                    // The setPaint call is repeated for every line and uses the constructor's edge
                    // colour, not clsWindow.edgcol.
                    g2d.setPaint(edcol);
                    g2d.drawLine(temp.xpos, temp.ypos, to.xpos, to.ypos);                        
                } catch (Exception e) {}
            }
        }
        
        // Outlines are drawn last, so they lie over the nodes and lines.
        for (int z = 0; z <= clsr.frmregiond.size() - 1; z++) {
            region r = clsr.frmregiond.get(z);
            g2d.drawRect(r.xul, r.yul, r.xlr - r.xul, r.ylr - r.yul);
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

        // The preferred height is 600 with a preferred width of 0, so the height the enclosing
        // container offers depends on this value.
        setPreferredSize(new java.awt.Dimension(0, 600));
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
        .addGap(0, 189, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGap(0, 145, Short.MAX_VALUE)
    );

    this.getAccessibleContext().setAccessibleName("");
    }// </editor-fold>//GEN-END:initComponents

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
       x = evt.getX();
        y = evt.getY();
        // The press point and the key selected under it are kept for the drag and double-click
        // handlers.
        sk = clsr.maingraphd.selectnode(x, y);   
    }//GEN-LAST:event_formMousePressed

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
         // The delta is measured from the previous event, and x,y then move to the current point,
         // so a drag from (10,10) through (12,10) to (15,11) moves the node by (2,0) and then by
         // (3,1).
         int dx = evt.getX() - x;
        int dy = evt.getY() - y;
       
        clsr.maingraphd.changenodecoorsel(sk, dx, dy);           
        repaint();
        x += dx;
        y += dy;
    }//GEN-LAST:event_formMouseDragged

    private void formMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseClicked
        // The panel is registered as clusterform on any click, before the single-click check.
        clsWindow.clusterform=this;
          // Only a double click goes past this point.
          if (evt.getClickCount() == 1)  {
            return;
        }
        // The region is looked up from the stored press point, not from the click event.
        int rpos=clsr.findregion(x,y); 
        try {
             region r=clsr.frmregiond.get(rpos);  
             // Any exception in this block, such as an rpos that does not index frmregiond or
             // clusterno, ends in the "Click Valid Region" dialog.
             int clsno=clsr.clusterno.get(rpos);
             // The graph for the sub-window is built through setdataall from a new myDCluster
             // constructed with clsr and the chosen region position.
             myDCluster dlsr = new myDCluster(clsr);
             graph clsd = new graph();    
            clsd.setdataall(dlsr,rpos);
            
         final JInternalFrame frame = new JInternalFrame("Single Cluster, Cluster No " + clsno, true, true, false, false);
           frame.setClosable(true);
          
            // The sub-panel gets the new graph, the clicked region and clsWindow.edgcol rather
            // than this panel's edcol.
            frmGraphDrawSub m1 = new frmGraphDrawSub(clsd,r,clsWindow.edgcol);
            
           frame.setBounds(0, 0, 600, 600);
     
          clsAllForm.fmain.makeinternal(frame);
          frame.getContentPane().add(m1);
          frame.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);         
          frame.setVisible(true);
      
        } catch (Exception e) {
           // The dialog has no parent component.
           JOptionPane.showMessageDialog(null, "Click Valid Region");
        }
    }//GEN-LAST:event_formMouseClicked
}
