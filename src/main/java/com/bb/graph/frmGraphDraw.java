/*
 * Draws a graph as small filled circles with their keys as labels and straight lines to each
 * adjacent node, and lets the user drag a node with the mouse. A press records the pointer and
 * asks grs.selectnode for the key under it. Each drag event then moves that key's coordinates by
 * the pointer's change through grs.changenodecoorsel and repaints. Painting reads positions and
 * colors from grs.nodeAbt and neighbour keys from grs.AdjList, so what is drawn always follows the
 * graph's current coordinates.
 */
package com.bb.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Set;
import java.util.Vector;

import javax.swing.GroupLayout;

public class frmGraphDraw extends javax.swing.JPanel {

    /**
     * The graph that both painting and dragging read; it starts as an empty graph and is replaced
     * by the graph constructor or by frmsetgrp.
     */
    private graph grs=new graph();
    /**
     * Pointer position at the last press or drag event; each drag delta is measured from it.
     */
    private int x,y;
    /**
     * Key returned by selectnode on the last press, passed unchanged to every drag that follows.
     */
    private String sk="";
    /**
     * Only the graph constructor assigns this; with the no-argument constructor it stays null.
     */
    private Color bcolor;
    public frmGraphDraw() {
        initComponents();
    }

    public frmGraphDraw(graph gh) {
        initComponents();
        try{
            // grs takes the result of clsWindow.deepCopy; if that throws, the exception is
            // dropped and grs keeps the empty graph from its initializer.
            grs=(graph) clsWindow.deepCopy(gh);
        }catch(Exception e){}
        bcolor=clsWindow.fbackcolor;
    }

    public void frmsetgrp(graph gh)
    {
        // Stores the given reference itself, so this panel and the caller work on one graph
        // object.
        grs=gh;
    }

    @Override
    public void paintComponent(Graphics g) {
        // Set before super.paintComponent, which fills the background with the current color.
        setBackground(bcolor);
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        Set<String> keys=grs.nodeAbt.keySet();
        for (String key:keys)
        {
            graphColCor temp=grs.nodeAbt.get(key);
            g2d.setColor(temp.Col);
            // The offset of 5 and the size of 10 center a 10-pixel circle on (xpos, ypos); a node
            // at (100, 50) gets the box from (95, 45) to (105, 55).
            g2d.fillOval(temp.xpos-5, temp.ypos-5, 10, 10);
            g2d.drawOval(temp.xpos-5, temp.ypos-5, 10, 10);
            g2d.setColor(Color.BLACK);
            g2d.drawString(key, temp.xpos-2, temp.ypos-6);

            // Edges are drawn right after their source node, so a line can pass over circles
            // painted earlier in the key loop.
            Vector adlist=(Vector)  grs.AdjList.get(key);
            for (int i=0;i<=adlist.size()-1;i++)
            {
                String adkey=(String) adlist.elementAt(i);
                try{
                    graphColCor to=grs.nodeAbt.get(adkey);
                    g2d.setColor(Color.BLACK);
                    // An exception while looking up or drawing the target node is caught, and only
                    // that line is skipped; an edge listed under both of its end keys is drawn
                    // once from each.
                    g2d.drawLine(temp.xpos, temp.ypos, to.xpos, to.ypos);
                }catch(Exception e){}
            }
        }
        g2d.dispose();
    }

    public void paintComponentold(Graphics g) {
        setBackground(bcolor);
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Unlike paintComponent, this uses a 2-pixel round stroke, 52-pixel white circles and a
        // bold 36-point label, drawing all edges before any node.
        g2d.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));

        Set<String> keys=grs.nodeAbt.keySet();

        // edges first, so the node circles are drawn on top of them
        for (String key:keys)
        {
            graphColCor temp=grs.nodeAbt.get(key);

            Vector adlist=(Vector)  grs.AdjList.get(key);
            for (int i=0;i<=adlist.size()-1;i++)
            {
                String adkey=(String) adlist.elementAt(i);
                try{
                    graphColCor to=grs.nodeAbt.get(adkey);
                    g2d.setColor(Color.BLACK);
                    g2d.drawLine(temp.xpos, temp.ypos, to.xpos, to.ypos);
                }catch(Exception e){}
            }
        }
        for (String key:keys)
        {
            graphColCor temp=grs.nodeAbt.get(key);
            g2d.setColor(Color.WHITE);
            // Offset 26 with size 52 centers the circle; the label starts 20 pixels left of and 12
            // below the center, so a short key sits inside it.
            g2d.fillOval(temp.xpos-26, temp.ypos-26, 52, 52);
            g2d.setColor(Color.BLACK);
            g2d.drawOval(temp.xpos-26, temp.ypos-26, 52, 52);
            g2d.setColor(Color.BLACK);
            g2d.setFont(new Font("Arial",Font.BOLD,36));
            g2d.drawString(key, temp.xpos-20,temp.ypos+12);

          
        }
       
        g2d.dispose();
    }

    private void initComponents() {
        setBackground(new java.awt.Color(204, 204, 204));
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

        // Preferred size is 400 by 300 with no child components; both gaps can stretch to
        // Short.MAX_VALUE.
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
    }

    private void formMousePressed(java.awt.event.MouseEvent evt) {
        x=evt.getX();
        y=evt.getY();
        sk=grs.selectnode(x, y);
    }

    private void formMouseDragged(java.awt.event.MouseEvent evt) {
        // The delta is taken from the previous event, not from the press: pressing at (100, 100)
        // and dragging to (105, 98) gives dx 5 and dy -2, then x and y advance to (105, 98) for
        // the next event.
        int dx=evt.getX()-x;
        int dy=evt.getY()-y;

       grs.changenodecoorsel(sk, dx, dy);
       repaint();
       x+=dx;
       y+=dy;
    }

}
