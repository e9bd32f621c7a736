/*
 * Draws one bicluster as a node-link network whose nodes the user can drag. The constructor works
 * on a deep copy of the given myClusterbi, so moving nodes here leaves the source untouched, and
 * prepares the coordinates for region rpos. Painting looks up the cluster mapped to rpos and draws
 * its Stuple nodes. It then draws its Ftuple nodes, each with edges to neighbours that are in the
 * Stuple list. A mouse press picks a node through selectnode, and each drag moves that node by the
 * mouse delta and repaints.
 */
package com.bb.graph;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.AffineTransform;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

//draw the network
public class frmBiclusterdrawsub extends JPanel implements Serializable{
	
	private myClusterbi  bclss = new myClusterbi();
	private int rpos;
	private int clsno;
	private int x,y;
	private String sk="";
	private Color bcolor;
	
	//creates new form frmBiclusterdrawsub
	public frmBiclusterdrawsub()
	{
		initComponents();
	}
	
	//creates new form frmBiclusterdrawsub from a copy of the given cluster data
	public frmBiclusterdrawsub(myClusterbi source, int rpos) throws Exception
	{
		initComponents();
		bclss =(myClusterbi) clsWindow.deepCopy(source);
		this.rpos=rpos;
		bclss.megnifynodecoor(rpos);
		bclss.setcoordinatesub(rpos);
		// The colour is captured once, so later changes to clsWindow.fbackcolor do not reach a
		// panel that already exists.
		bcolor=clsWindow.fbackcolor;
	} 
	
	//this method draws the bicluster network
	@Override
	public void paintComponent(Graphics g)
	{
		setBackground(bcolor);
		super.paintComponent(g);
		Graphics2D g2d =(Graphics2D) g.create();
		  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// frmregionkey maps the region rpos to an index into bclus.
		clsno=bclss.frmregionkey.get(rpos);

				AffineTransform orig = g2d.getTransform();
				ArrayList<String> fnode=bclss.bclus.get(clsno).getStuple();
				
				for (int i=0; i< fnode.size(); i++)
				{
					 String fn=fnode.get(i);
					 graphColCor temp =bclss.nodeAbt.get(fn);
					 g2d.setColor(temp.Col);
					 
					 // Each node is a 10-pixel circle centred on its coordinates, filled and
					 // outlined in its own colour.
					 g2d.fillOval(temp.xpos-5, temp.ypos-5, 10, 10);
					 g2d.drawOval(temp.xpos-5, temp.ypos-5, 10, 10);
					 
					  // Rotating about the node centre tilts the label 45 degrees;
					  // setTransform(orig) then undoes this so that the next node starts
					  // unrotated.
					  g2d.translate(temp.xpos, temp.ypos);
					  g2d.rotate(Math.PI/4);
					  g2d.translate(-temp.xpos, -temp.ypos);
					  g2d.setColor(Color.BLACK);
					  g2d.setFont(clsWindow.vfont);
					  g2d.drawString(fn, temp.xpos+6, temp.ypos+14);
					 g2d.setTransform(orig);
				}
				fnode=bclss.bclus.get(clsno).getFtuple(); //feature node key
				ArrayList<String> snode=bclss.bclus.get(clsno).getStuple();
				
				for (int i=0; i< fnode.size(); i++)
				{
					 String fn=fnode.get(i);
					 graphColCor temp =bclss.nodeAbt.get(fn);
					 g2d.setColor(temp.Col);
					 g2d.fillOval(temp.xpos-5, temp.ypos-5, 10, 10);
					 g2d.drawOval(temp.xpos-5, temp.ypos-5, 10, 10);
					  g2d.translate(temp.xpos, temp.ypos);
					  g2d.rotate(-Math.PI/4);
					  g2d.translate(-temp.xpos, -temp.ypos);
					  
					  g2d.setColor(Color.BLACK);
					  g2d.setFont(clsWindow.vfont);
					 g2d.drawString(fn, temp.xpos+8, temp.ypos-4);
					 g2d.setTransform(orig);
				
				ArrayList<String> adlist = bclss.adlistf.get(fn);
				// Only neighbours in the Stuple list get an edge, so links leaving this bicluster
				// are not drawn; if drawing one edge fails, that edge is skipped and the loop goes
				// on.
				for (int j=0; j<=adlist.size()-1; j++)
				{
					String adkey=adlist.get(j);
					try{
						if(snode.contains(adkey) )
						{
							graphColCor to=bclss.nodeAbt.get(adkey);
							  g2d.setColor(clsWindow.edgcol);
							  g2d.drawLine(temp.xpos, temp.ypos, to.xpos, to.ypos);
						}
					}
					catch(Exception e){}
					
				}
			}
				g2d.dispose();
				clsWindow.clusterformsub=this;
	}
	
	
	private void initComponents()
	{

		addMouseMotionListener(new MouseMotionAdapter()
		{
		        public void mouseDragged(MouseEvent evt)
		        {
		                formMouseDragged(evt);
		        }
		});
		addMouseListener(new MouseAdapter()
		{
		        public void mousePressed(MouseEvent evt)
		        {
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
	}
	
	private void formMousePressed(java.awt.event.MouseEvent evt)
	{
		//select the node under the cursor
		x=evt.getX();
		y=evt.getY();
		sk=bclss.selectnode(x, y);

    }

    private void formMouseDragged(java.awt.event.MouseEvent evt)
    {
    	// The delta is measured from the last recorded point, and x and y then move on, so each
    	// drag event moves the node only by the motion since the previous event: pressing at
    	// (100,100) and dragging to (105,98) moves it by (5,-2).
    	int dx=evt.getX() -x;
    	int dy=evt.getY() -y;
    	bclss.changenodecoorsel(sk, dx, dy);
    	repaint();
    	x=x+dx;
        y=y+dy;
    }
    
}
