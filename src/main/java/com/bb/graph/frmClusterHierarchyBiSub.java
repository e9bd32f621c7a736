/*
 * Draws a hierarchy view of a myClusterhr model on a Swing panel, using positions that the model's
 * setcoordinate fills before the first paint. Nodes in getAdlistf get labels tilted up by 45
 * degrees. Nodes in getAdlists get labels tilted down and draw edges to their neighbours. Keys in
 * getHnode become discs whose diameter is stored per key, with thin red links to the targets
 * listed in getHlink. A mouse press asks the model which node is under the cursor, and a drag
 * moves that node through changenodecoorsel and repaints. Each paint records the panel in
 * clsWindow.Hierarchyformsub.
 */
package com.bb.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.GroupLayout;

public class frmClusterHierarchyBiSub extends javax.swing.JPanel implements Serializable
{
    /**
     * Drawn and edited by this panel; the two-argument constructor replaces it with the object
     * returned by clsWindow.deepCopy.
     */
    private myClusterhr clhr=new myClusterhr();    
    /**
     * x and y hold the last mouse position, so each drag step moves the node by the change since
     * the previous event.
     */
    private int x, y;
    private String sk="";
    private Color bcolor;
    
    /**
     * Creates new form frmClusterHierarchyBiSub
     */
    public frmClusterHierarchyBiSub() {
        initComponents(); 
        
    }
   
    public frmClusterHierarchyBiSub(myClusterhr mc) throws Exception {
        initComponents();
        // setcoordinate must run before the panel is shown, because paintComponent reads positions
        // from getNodeAbt for every key it draws.
        clhr=(myClusterhr) clsWindow.deepCopy(mc);
        clhr.setcoordinate();
       
        // Read once here, so later changes to clsWindow.fbackcolor do not reach a panel that
        // already exists.
        this.bcolor = clsWindow.fbackcolor;
    }
    
    
    
    @Override
    public void paintComponent(Graphics g) 
    {
        super.paintComponent(g);
        setBackground(this.bcolor);
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
          
        //draw nodes
        AffineTransform orig = g2d.getTransform();
        // Stroke width for the hierarchy links; setStroke is never reset, so everything drawn
        // later with this g2d uses it too.
        float lineth=0.300f; 
      
        for (String key: clhr.getAdlistf().keySet())
        {
            graphColCor temp=clhr.getNodeAbt().get(key);
            g2d.setColor(temp.Col);
            g2d.fillOval(temp.xpos-5 ,temp.ypos-5 ,10,10); 
            g2d.drawOval(temp.xpos-5 ,temp.ypos-5 ,10,10);               
            
            // Translating to the node, rotating and translating back pivots the label about the
            // node centre instead of the panel origin.
            g2d.translate(temp.xpos,temp.ypos);
            g2d.rotate(-45 * Math.PI/180);
            g2d.translate(-temp.xpos,-temp.ypos);
           
            g2d.setColor(Color.BLACK);
            g2d.setFont(clsWindow.vfont);
            g2d.drawString(key,temp.xpos+8,temp.ypos-4);
            // Restoring the saved transform keeps each node's rotation from adding to the next
            // one's.
            g2d.setTransform(orig);
        }
          
        for (String key: clhr.getAdlists().keySet())
        {
            graphColCor temp=clhr.getNodeAbt().get(key);
            g2d.setColor(temp.Col);
            g2d.fillOval(temp.xpos-5 ,temp.ypos-5 ,10,10); 
            g2d.drawOval(temp.xpos-5 ,temp.ypos-5 ,10,10);               
            
            g2d.translate(temp.xpos,temp.ypos);
            g2d.rotate(45 * Math.PI/180);
            g2d.translate(-temp.xpos,-temp.ypos);
           
            g2d.setColor(Color.BLACK);
            g2d.setFont(clsWindow.vfont);
            g2d.drawString(key,temp.xpos+6,temp.ypos+14);
            
            g2d.setTransform(orig);
                       
            //edges
            ArrayList<String> adlist=clhr.getAdlists().get(key);  
            
            for (int j=0; j<=adlist.size()-1; j++)
            { 
                String adkey=adlist.get(j); 
                graphColCor to =clhr.getNodeAbt().get(adkey);
                g2d.setColor(clsWindow.edgcol); 
                g2d.drawLine(temp.xpos,temp.ypos, to.xpos,to.ypos);    
            }
        }
      
        for (String key: clhr.getHnode().keySet())
        {
            graphColCor temp=clhr.getNodeAbt().get(key);
            // The value stored per key is the disc diameter; for example, csize 30 gives an oval
            // at xpos-15 and a label at xpos+19.
            int csize=clhr.getHnode().get(key); 
            
            g2d.setColor(temp.Col);
            g2d.fillOval(temp.xpos-csize/2 ,temp.ypos-csize/2 ,csize,csize); 
            g2d.drawOval(temp.xpos-csize/2 ,temp.ypos-csize/2 ,csize,csize);
            
            g2d.setFont(clsWindow.vfont);
            g2d.drawString(key,temp.xpos+csize/2+4,temp.ypos);
            
            //hierarchy links
            ArrayList<String> adlist=clhr.getHlink().get(key); 
           
            for (int j=0; j<=adlist.size()-1; j++)
            {
                String adkey=adlist.get(j); 
                graphColCor to =clhr.getNodeAbt().get(adkey);
                g2d.setColor(Color.RED);  
                g2d.setStroke(new BasicStroke(lineth)); 
                g2d.drawLine(temp.xpos,temp.ypos, to.xpos,to.ypos);
                
                g2d.setColor(Color.RED); 
                //Ovale
                g2d.fillOval(to.xpos-5,to.ypos-5,10,10);    
                g2d.drawOval(to.xpos-5,to.ypos-5,10,10);
            }
        }  
        g2d.dispose();
        clsWindow.Hierarchyformsub=this;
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
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        x = evt.getX();
        y = evt.getY();
        sk=clhr.selectnode(x,y);
    }//GEN-LAST:event_formMousePressed

    /**
     * Pressing at (100,100) and then dragging to (104,98) gives dx 4 and dy -2; x and y then
     * become 104 and 98, so the next step is measured from there.
     */
    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        int dx = evt.getX() - x;
        int dy = evt.getY() - y;
        if(sk!="") {clhr.changenodecoorsel(sk,dx,dy);}
        repaint();
        x += dx;
        y += dy;
    }//GEN-LAST:event_formMouseDragged

}
