/*
 * Draws a bicluster as a dot matrix: rows are the labels in bidata.cft, columns the labels in
 * bidata.cst, and a dot marks each pair the matrix data flags with 1. The constructor builds the
 * 0/1 grid bvalue once, so later changes to the matrix show only in a new panel. Painting reads
 * clsWindow.fbackcolor and the size of clsWindow.vfont each time and uses that size as the grid
 * pitch, so a bigger font spreads the grid out. Each paint method also stores this panel in a
 * clsWindow field.
 */
package com.bb.graph;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class frmBIclusterdraw extends JPanel {

    clsMatrixData mdata;
    clsBicluster bidata;
    int[][] bvalue;

    public frmBIclusterdraw(clsMatrixData matrix, clsBicluster bicluster) {
        initComponents();
        mdata = matrix;
        bidata = bicluster;
        // setdata runs before cft and cst are measured, so the grid is sized from the lists it
        // leaves.
        bidata.setdata();
        bvalue = new int[bidata.cft.size()][bidata.cst.size()];
        for (int i = 0; i <= bidata.cft.size() - 1; i++) {
            String s = bidata.cft.get(i);
            for (int j = 0; j <= bidata.cst.size() - 1; j++) {
                String r = bidata.cst.get(j);
                // Only an exact 1 counts as a link; every other value becomes 0.
                if (mdata.getmatdata(s, r) == 1) {
                    bvalue[i][j] = 1;
                } else {
                    bvalue[i][j] = 0;
                }
            }
        }
    }

    @Override
    public void paintComponent(Graphics g) {
        // The background is set before super.paintComponent so that the clearing fill uses the
        // current shared colour.
        setBackground(clsWindow.fbackcolor);
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g.create();
          g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // fsize is both the label font size and the pixel step between rows and between columns.
        int fsize = 0;
        fsize = clsWindow.vfont.getSize();
        Font fontf = new Font(null, Font.PLAIN, fsize);
        for (int i = 0; i <= bidata.cft.size() - 1; i++) {
            g2d.setColor(Color.BLACK);
            g2d.setFont(fontf);
            String s = bidata.cft.get(i);
            // Row labels are right-aligned to end at x=300 and stacked from y=310; with fsize 12,
            // row 2 has its baseline at y=334.
            g2d.drawString(s, 300 - g2d.getFontMetrics().stringWidth(s),  310 + i * fsize);
        }

        Font font = new Font(null, Font.PLAIN, fsize);
        AffineTransform affineTransform = new AffineTransform();
        // Turning the glyphs -90 degrees makes each column label read upward from its start point
        // at y=300.
        affineTransform.rotate(Math.toRadians(-90), 0, 0);
        Font rotatedFont = font.deriveFont(affineTransform);
        g2d.setFont(rotatedFont);
        for (int i = 0; i <= bidata.cst.size() - 1; i++) {
            String s = bidata.cst.get(i);
            // Column j starts at x=310+j*fsize, the same x as that column's dots; with fsize 12,
            // column 3 is at x=346.
            g2d.drawString(s, 310 + i * fsize, 300);
        }

        g2d.setColor(Color.GREEN);
        for (int i = 0; i <= bidata.cft.size() - 1; i++) {
            for (int j = 0; j <= bidata.cst.size() - 1; j++) {
                if (bvalue[i][j] == 1) {
                   // A 4-pixel dot is centred on (310+j*fsize, 310+i*fsize), level with its row
                   // label's baseline and under its column label's start.
                   g2d.fillOval(310 + j * fsize- 2, 310 + i * fsize - 2, 4, 4);
                   g2d.drawOval(310 + j * fsize- 2, 310 + i * fsize - 2, 4, 4);
                }
            }
        }
        g2d.dispose();
        // Stored so that other code can reach this panel once it has painted.
        clsWindow.clusterform = this;
    }
    
    
    /**
     * Plots clsWindow.matdata directly rather than the bicluster grid, over a fixed 540 rows by
     * 1710 columns, marking only index ticks instead of labels.
     */
    public void paintComponentfake(Graphics g) 
    {
        setBackground(clsWindow.fbackcolor); 
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g.create();
          g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        int fsize = 0;
        fsize = clsWindow.vfont.getSize();
        Font fontf = new Font(null, Font.PLAIN, fsize);
        Font fontff = new Font(null, Font.PLAIN, 100);
        for (int i = 0; i <=539; i++)
        {
            g2d.setColor(Color.BLACK);
            g2d.setFont(fontf);
            // Only every 50th row gets a tick in a 100-point font, so rows 0, 50, up to 500 are
            // marked.
            if(i%50==0)
            {
                g2d.setFont(fontff);
                String  s= i+"--";
                g2d.drawString(s, 300 - g2d.getFontMetrics().stringWidth(s),  310 + i * fsize);
            }
        }
        g2d.setFont(fontf);
        fontff = new Font(null, Font.PLAIN, 100);
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.rotate(Math.toRadians(-90), 0, 0);
        Font rotatedFont = fontff.deriveFont(affineTransform);
        g2d.setFont(rotatedFont);
        for (int i = 0; i <=1709; i++) 
        {
            if(i%150==0)
            {
                String s = "--"+i;
                // Columns are packed at half the row step, with the product taken before halving;
                // with fsize 12, column 150 lands at x=310+900=1210.
                g2d.drawString(s, 310 + i * fsize/2, 300);
            }
        }
        
        g2d.setColor(Color.BLACK);
        for (int i=0; i<=539; i++)
        {
            for (int j=0; j<=1709; j++)
            {
                if(clsWindow.matdata[i][j]==1)
                {
                   g2d.fillOval(310 + j*fsize/2- 2, 310 + i * fsize - 2, 4, 4);
                   g2d.drawOval(310 + j*fsize/2- 2, 310 + i * fsize - 2, 4, 4);
                }
            }
        }
        g2d.dispose();
        clsWindow.clusterform=this;
    }  
    
    /**
     * Draws the same bvalue grid as paintComponent, but marks rows and columns only by index every
     * 50 entries in a 72-point font, draws the dots in black, and stores the panel in
     * clsWindow.bicluster.
     */
    public void paintComponentorg(Graphics g)
    {
        setBackground(clsWindow.fbackcolor);
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        int fsize = 0;
        fsize = clsWindow.vfont.getSize();
        Font fontf = new Font(null, Font.PLAIN, fsize);
        Font fontff = new Font(null, Font.PLAIN, 72);
        for (int i = 0; i <= bidata.cft.size() - 1; i++)
        {
            g2d.setColor(Color.BLACK);
            g2d.setFont(fontf);
            String s = bidata.cft.get(i);
             if(i%50==0)
             {
                g2d.setFont(fontff);
                // The label read from cft is replaced by the row index, so no row names are drawn
                // here.
                s= i+"----";
                g2d.drawString(s, 300 - g2d.getFontMetrics().stringWidth(s),  310 + i * fsize);
             }
        }
        g2d.setFont(fontf);
        fontff = new Font(null, Font.PLAIN, 72);
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.rotate(Math.toRadians(-90), 0, 0);
        Font rotatedFont = fontff.deriveFont(affineTransform);
        g2d.setFont(rotatedFont);
        for (int i = 0; i <= bidata.cst.size() - 1; i++) 
        {
            String s = bidata.cst.get(i);
            if(i%50==0)
            {
                s= "----"+i;
                g2d.drawString(s, 310 + i * fsize, 300);
            }
        }
        g2d.setColor(Color.BLACK);
        for (int i = 0; i <= bidata.cft.size() - 1; i++)
        {
            for (int j = 0; j <= bidata.cst.size() - 1; j++) 
            {
                if (bvalue[i][j] == 1) 
                {
                   g2d.fillOval(310 + j * fsize- 2, 310 + i * fsize - 2, 4, 4);
                   g2d.drawOval(310 + j * fsize- 2, 310 + i * fsize - 2, 4, 4);
                }
            }
        }
        g2d.dispose();
        clsWindow.bicluster=this;
    }

    private void initComponents()
    {
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Gives a preferred size of 400 by 300 that can grow without limit; the drawing uses fixed
        // offsets and ignores the panel size.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }

}
