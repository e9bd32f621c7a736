/*
 * Draws a magnified copy of a graph for one region, with the same press-and-drag node moving as
 * the main graph panel plus layout switching on double click. The constructor copies the graph,
 * scales it with megnifynodecoor(r) and applies setcoordinatesub before any painting. Painting
 * reads clsWindow for a node color override and for the label font. Each paint or click stores
 * this panel in clsWindow.clusterformsub, so that field names the panel most recently painted or
 * clicked.
 */
package com.bb.graph;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.io.Serializable;
import java.util.Set;
import java.util.Vector;

import javax.swing.GroupLayout;

public class frmGraphDrawSub extends javax.swing.JPanel implements Serializable{

    private graph grs=new graph();
    private int x,y;
    private region r;
    /**
     * Number of double-click events handled: 1 selects the reshaped layout, and any higher value
     * the setcoordinatesub layout.
     */
    private int clk;
    /**
     * Color for every edge line, taken from the constructor.
     */
    private Color gcol;
    private String sk="";
    private Color bcolor;
    public frmGraphDrawSub() {
        initComponents();
    }

    public void setGrs(graph gh)
    {
    }

    public frmGraphDrawSub(graph gh,region r,Color edc) {
        initComponents();
        gcol=edc;
        try{
            grs=(graph)clsWindow.deepCopy(gh);
            // Order matters: the copy is magnified for r before setcoordinatesub runs; if any step
            // throws, r stays null and clk keeps 0.
            grs.megnifynodecoor(r);
            grs.setcoordinatesub();
            this.r=r;
            clk=0;
        }catch(Exception e){}
        bcolor=clsWindow.fbackcolor;
    }

   @Override
    public void paintComponent(Graphics g) {
        setBackground(bcolor);
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        Set<String> keys=grs.nodeAbt.keySet();
        for (String key:keys)
        {
            graphColCor temp=grs.nodeAbt.get(key);
            // When clsWindow.unncchk is set, every node uses clsWindow.unnc instead of its own
            // Col.
            if(clsWindow.unncchk)
            {
                g2d.setColor(clsWindow.unnc);
            }else{
            g2d.setColor(temp.Col);
            }
            g2d.fillOval(temp.xpos-5, temp.ypos-5, 10, 10);
            g2d.drawOval(temp.xpos-5, temp.ypos-5, 10, 10);
            g2d.setColor(Color.BLACK);
            g2d.setFont(clsWindow.vfont);
            g2d.drawString(key, temp.xpos-2, temp.ypos-6);

            Vector adlist=(Vector)  grs.AdjList.get(key);
            for (int i=0;i<=adlist.size()-1;i++)
            {
                String adkey=(String) adlist.elementAt(i);
                try{
                    graphColCor to=grs.nodeAbt.get(adkey);
                    g2d.setColor(gcol);
                    g2d.drawLine(temp.xpos, temp.ypos, to.xpos, to.ypos);
                }catch(Exception e){}
            }
        }
        g2d.dispose();
        clsWindow.clusterformsub=this;
    }

   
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

        GroupLayout layout = new GroupLayout( this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 396, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 313, Short.MAX_VALUE)
        );
    }

    private void formMousePressed(java.awt.event.MouseEvent evt) {
        x=evt.getX();
        y=evt.getY();
        sk=grs.selectnode(x, y);
    }

    private void formMouseDragged(java.awt.event.MouseEvent evt) {
        int dx=evt.getX()-x;
        int dy=evt.getY()-y;

        grs.changenodecoorsel(sk, dx, dy);
        // The move is requested before this check; with an empty key the method returns without
        // repainting and without advancing x and y, so the next delta is still measured from the
        // press point.
        if(sk.equals(""))return;

        repaint();
       x+=dx;
       y+=dy;

    }

    private void formMouseClicked(java.awt.event.MouseEvent evt) {
        clsWindow.clusterformsub=this;
        // A double click delivers one event with count 1, which only registers the panel, then one
        // with count 2, which changes the layout.
        if(evt.getClickCount()==1)return;
        // first double click reshapes the magnified layout, later ones reset it
        clk++;
        // Trace: the first counted event makes clk 1 and reshapes; the second makes clk 2 and
        // calls setcoordinatesub; every later one calls setcoordinatesub again, so the reshape
        // happens only once per panel.
        if(clk==1)
        {
          grs.megnifynodecoorreshape(r);
        }
        if(clk>1)
        {
           grs.setcoordinatesub();
        }

        repaint();

    }

}
