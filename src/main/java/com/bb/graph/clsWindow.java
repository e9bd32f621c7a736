/*
 * Holds drawing settings in static fields that the graph panels and dialogs share, plus helpers
 * that size the drawing window from the screen and copy objects through serialization. Dialogs
 * write values such as the background colour, and panels read them when they paint, so a change
 * shows on a panel's next repaint. vfont must be set through setvartexfont before any panel
 * paints, because painting reads its size. setscreensize reads screensize and dataloadfrmwidth, so
 * both must be set before it is called.
 */
package com.bb.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JPanel;

//this class containg static winodow variabel details
public class clsWindow
{
    /**
     * Selects the placement mode used by setscreensize, 1 to 3; any other value leaves the
     * position fields unchanged.
     */
    static int screensize=1;
	static int grpview=1;
	static int hgrp=1;
	static int dataloadfrmwidth;
	static Color unnc=Color.GREEN;
	static boolean unncchk=false;
	static int xpos,ypos,xwidth,yheight;
	/**
	 * Stays null until setedgecolor gets a level from 1 to 4; frmBiclusterdrawsub draws its edges
	 * in this colour.
	 */
	static Color edgcol;
	static Font vfont;
	static Color fbackcolor=Color.WHITE;
	static String strsep ;
	static String hjoincoff;
	static JPanel clusterform;
	static JPanel clusterformsub;
	static JPanel Hierarchyform;
	static JPanel Hierarchyformsub;
	static JPanel bicluster;
	static graphCluster savegrpcls;
	static myCluster scv;
	static int bicview = 1;
	/**
	 * paintComponentfake in frmBIclusterdraw indexes this up to [539][1709], so it must be at
	 * least 540 by 1710 for that call.
	 */
	static int[][] matdata;
	public static void setvartexfont(String fname, int fsize, int ftype)
	{
		 // The Font constructor takes style before size, so ftype is the style, for example
		 // Font.PLAIN, and fsize is the point size.
		 vfont = new Font(fname, ftype, fsize);   
	}
	
	public static void setedgecolor(int i)
	{
		// The colour is always black; the level only sets opacity, from 0.1 at level 1 to fully
		// opaque at level 4, and any other level keeps the previous colour.
		if(i==1)
		{
			edgcol=new Color(0f,0f,0f,.1f);
		}
		else if(i==2)
		{
			 edgcol=new Color(0f,0f,0f,.3f);
		}
		else if(i==3)
		{
			edgcol=new Color(0f,0f,0f,.6f); 
		}
		else if(i==4)
		{
			edgcol=new Color(0f,0f,0f,1f); 
		}
	}

	   //sets the screen size
       public static void setscreensize()
       {
       		if(clsWindow.screensize==1)
       		{
       			// Height comes from the usable window bounds and width from the full screen; 50
       			// pixels are left free below and 10 on the right.
       			Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds(); 
       			 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
       			 // Mode 1 puts the window beside the data form: with a 1920-pixel screen and a
       			 // 400-pixel form, xwidth is 1510 and xpos is 407.
       			 clsWindow.xwidth=screenSize.width-clsWindow.dataloadfrmwidth-10;
       			 clsWindow.yheight=winSize.height-50;
       			 clsWindow.xpos=clsWindow.dataloadfrmwidth+7;
       			 clsWindow.ypos=0;
       		}
       		
       		if(clsWindow.screensize==2)
       		{
       			Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds(); 
       			 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
       			 // Mode 2 overlaps half the form: with the same numbers, 1920-400+200-10 gives
       			 // 1710 wide at xpos 207.
       			 clsWindow.xwidth=screenSize.width-(clsWindow.dataloadfrmwidth)+(clsWindow.dataloadfrmwidth/2)-10;
       			 clsWindow.yheight=winSize.height-50;
       			 clsWindow.xpos=(clsWindow.dataloadfrmwidth/2)+7;
       			 clsWindow.ypos=0;
       		}
       		
       		if(clsWindow.screensize==3)
       		{
       			Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds(); 
       			 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
       			 clsWindow.xwidth=screenSize.width-10;
       			 clsWindow.yheight=winSize.height-50;
       			 clsWindow.xpos=0;
       			 clsWindow.ypos=0;
       		}
       }
       //get the mian form height
	public static int getmainfrmheight()
	{
		Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		return winSize.height;
		
	}
	
	//get the mian form width
	public static int getmainfrmwidth()
	{
		Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		return winSize.width;
		
	}
	/**
	 * Writes the object to an in-memory byte stream and reads it back, so the object and
	 * everything it refers to must be Serializable; any failure is printed and rethrown.
	 */
	public static Object deepCopy(Object oldObj) throws Exception
	  	{
		  ObjectOutputStream oos = null;
		  ObjectInputStream ois = null;
		  try
		    {
		      ByteArrayOutputStream bos = 
		        new ByteArrayOutputStream();
		      oos = new ObjectOutputStream(bos); 
		      oos.writeObject(oldObj);
		      oos.flush();                 
		      ByteArrayInputStream bin = 
		        new ByteArrayInputStream(bos.toByteArray());
		      ois = new ObjectInputStream(bin); 
		      return ois.readObject(); 
		    }
		    catch(Exception e)
		    {
		      System.out.println("Exception in ObjectCloner = " + e);
		      throw(e);
		    }
		    finally
		    {
		      if (oos != null) oos.close();
		      if (ois != null) ois.close();
		    }
	  	}

	  
}
