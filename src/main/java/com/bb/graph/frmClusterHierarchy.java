/*
 * Draws a graph of cluster groups and lets the user drag them or open one group in detail. Each
 * nodeCluster in grd.grpclus is painted as a blue circle sized by getCsize. A line is drawn to
 * every entry of its getAdclus map, with a stroke whose width comes from that entry's count. Press
 * and drag move the group chosen by grd.selectnode. A double click works out, for each member node
 * of the chosen group, which adjacent groups its neighbours fall in and which members also belong
 * to an adjacent group. It then opens a frmClusterHierarchysub with the group, grd.getAdlist() and
 * that member-to-groups map.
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
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

public class frmClusterHierarchy extends javax.swing.JPanel {
    /**
     * The graph of groups, shared by painting, dragging and the double-click analysis.
     */
    private graphCluster grd;
    /**
     * Maps a member node of the last double-clicked group to the adjacent group keys that hold at
     * least one of its neighbours outside the group; rebuilt on every double click.
     */
    private HashMap<String,ArrayList<String>> nclAdlist;     
    private int x, y;
    private String sk = "";
    private Color bcolor;
    
    public frmClusterHierarchy() {
        initComponents();      
    }
    
    public frmClusterHierarchy(graphCluster gl) {
        initComponents();  
        grd=gl;       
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
        // Each group's circle and label are drawn before its lines, so a later group's circle can
        // cover earlier lines.
        for (String key : grd.grpclus.keySet()) {
            nodeCluster ns = grd.grpclus.get(key);
            g2d.setColor(Color.BLUE);
            // The thin stroke is set again for every group because the line stroke set for the
            // previous group would otherwise stay in effect.
            lineth=0.1f;
            g2d.setStroke(new BasicStroke(lineth));       
            // The circle has diameter getCsize and is centred on (xcor, ycor); with integer
            // halving a size of 15 gives an offset of 7.
            g2d.fillOval(ns.xcor - ns.getCsize()/2,ns.ycor - ns.getCsize()/2,ns.getCsize(),ns.getCsize());
            g2d.drawOval(ns.xcor - ns.getCsize()/2,ns.ycor - ns.getCsize()/2,ns.getCsize(),ns.getCsize());
            g2d.setColor(Color.BLACK);
            g2d.setFont(clsWindow.vfont);
            // The label starts 2 pixels right of the circle's edge, with its baseline at the
            // centre's y.
            g2d.drawString(ns.getCname(), ns.xcor + ns.getCsize() / 2 + 2,ns.ycor);            
            // edge thickness grows with log2 of the link count
            Iterator it = ns.getAdclus().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry)it.next();
                nodeCluster nt = grd.grpclus.get(pair.getKey());           
                // Width is log2(count + 1): a count of 1 gives 1.0, 3 gives 2.0 and 7 gives 3.0.
                lineth = (float) (Math.log(((int) pair.getValue()+1))/Math.log(2));
                // A count of 0 gives width 0, and such a pair gets no line at all.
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

    /**
     * The press point is kept for dragging and reused by the double-click analysis.
     */
    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        x = evt.getX();
        y = evt.getY();
        sk = grd.selectnode(x, y);   
    }//GEN-LAST:event_formMousePressed

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        // Incremental delta: x,y advance to the current point after each move, so each event moves
        // the group only by the distance since the last one.
        int dx = evt.getX() - x; 
        int dy = evt.getY() - y;
        grd.changenodecoorsel(sk,dx,dy);           
        repaint();
        x += dx;
        y += dy;
    }//GEN-LAST:event_formMouseDragged

    private void formMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseClicked
        // The panel is registered as Hierarchyform on any click, even a single one.
        clsWindow.Hierarchyform=this;
         if (evt.getClickCount() == 1)  {
            return;
        }
        try {
            // The group is chosen again from the stored press point; if no entry matches, slnd is
            // null and the exception ends in the dialog.
            String slcl = grd.selectnode(x, y);
            nodeCluster slnd=grd.grpclus.get(slcl);
            // Members of the chosen group that also appear in an adjacent group's member list.
            ArrayList<String> ovnodeni = new ArrayList<String> ();
            nclAdlist=new HashMap<String,ArrayList<String>>();
            // Example: group C1 with members a,b and adjacent group C2 with members b,c; if a
            // neighbours c and b neighbours a, then nclAdlist becomes {a:[C2]} and the overlap
            // list becomes [b].
            for(int i = 0; i <= slnd.getMslist().size() - 1; i++) {
                String node=slnd.getMslist().get(i);
                ArrayList<String> adcl=new ArrayList<String> ();
                Vector<String> nad=(Vector<String>) grd.adlist.get(node);
                for(int j=0;j<=nad.size()-1;j++){
                    String cs=nad.get(j);                 
                    for (String key : slnd.getAdclus().keySet()) {
                        // A neighbour counts only if it lies in the adjacent group and not in the
                        // selected group, and each group key is added once per member.
                        if(grd.grpclus.get(key).getMslist().contains(cs)){
                            if(!slnd.getMslist().contains(cs)){
                                if(!adcl.contains(key))                        
                                    adcl.add(key);
                            }
                        }
                        // The overlap test runs inside the neighbour loop, so a member with an
                        // empty neighbour list is never checked.
                        if(grd.grpclus.get(key).getMslist().contains(node)){
                            if(!ovnodeni.contains(node))                        
                                ovnodeni.add(node);
                        }
                    }
                }
                // Members with no outside neighbour in an adjacent group get no entry.
                if(adcl.size()>0)
                    nclAdlist.put(node,adcl);               
            }
            // When no overlap is found, setMsovlistnbr is not called and the group keeps whatever
            // list it had before.
            if(ovnodeni.size()>0){
                slnd.setMsovlistnbr(ovnodeni);
            }      
            final JInternalFrame frame = new JInternalFrame("Single Hierarchical Node :"+slnd.getCname());
            frame.setClosable(true);
            // The detail panel gets the group, the node adjacency from grd.getAdlist() and the map
            // built above.
            frmClusterHierarchysub m1 = new frmClusterHierarchysub(slnd,grd.getAdlist(),nclAdlist);
            frame.setBounds(0, 0, 600, 600);   
            clsAllForm.fmain.makeinternal(frame);
            frame.getContentPane().add(m1);
            frame.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
            frame.setVisible(true);  
         } catch (Exception e) {
           // Any exception in the analysis or while building the window, such as a member with no
           // adlist entry, ends in this dialog.
           JOptionPane.showMessageDialog(null, "Click Valid Region");
        }   
    }//GEN-LAST:event_formMouseClicked

}
