/*
 * Builds a bipartite view of a set of biclusters: the constructor takes the biclusters and a 0/1
 * matrix and derives adjacency lists in both directions between first-tuple and second-tuple ids.
 * setcoordinate must run next, since it splits the window into a grid of regions and fills nodeAbt
 * with a position and colour for every id. findregion, megnifynodecoor and setcoordinatesub then
 * work on a region index, which frmregionkey maps to a bicluster key. selectnode and
 * changenodecoorsel pick and move single nodes in nodeAbt.
 */
package com.bb.graph;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class myClusterbi implements Serializable {

	/**
	 * Maps each first-tuple id to the second-tuple ids it has a 1 with in the matrix; adlists
	 * holds the reverse direction.
	 */
	HashMap<String,ArrayList<String>> adlistf = new HashMap<String,ArrayList<String>>();
	HashMap<String,ArrayList<String>> adlists = new HashMap<String,ArrayList<String>>();
	HashMap<String,graphColCor> nodeAbt = new HashMap<String,graphColCor>();
	
	HashMap<Integer,clsBinode> bclus  = new HashMap<Integer,clsBinode>();

	
	/**
	 * Region i belongs to the bicluster whose key is at index i of frmregionkey, so both lists are
	 * filled together and must stay aligned; grid cells beyond the bicluster count have no key.
	 */
	ArrayList<region> frmregion = new ArrayList<region>();
	ArrayList<Integer> frmregionkey = new ArrayList<Integer>();

	public myClusterbi() {
	}
	
	/**
	 * The maps and lists are new, but the values in them are the same objects as in mcb, so moving
	 * a node in one copy moves it in the other.
	 */
	myClusterbi(myClusterbi mcb){
		this.adlistf = new HashMap<String,ArrayList<String>>(mcb.adlistf); 
		this.adlists = new HashMap<String,ArrayList<String>>(mcb.adlists); 
		this.nodeAbt = new HashMap<String,graphColCor>(mcb.nodeAbt);
		this.frmregion = new ArrayList<region>(mcb.frmregion);
		this.frmregionkey = new ArrayList<Integer>(mcb.frmregionkey);
		this.bclus = new HashMap<Integer,clsBinode>(mcb.bclus);
	}
	
	/**
	 * Gathers every first-tuple and second-tuple id across all biclusters and tests each pair in
	 * cmatx; only pairs whose entry is exactly 1 become edges. Ids pass through HashSets, so list
	 * order is not tuple order.
	 */
	myClusterbi(clsMatrixData cmatx
				, clsBicluster bcls
				){
		bclus = new HashMap<Integer,clsBinode>();
		bclus = bcls.getBclus();
		
		adlistf = new HashMap<String,ArrayList<String>>();
		adlists = new HashMap<String,ArrayList<String>>();
		
		Set xxs = new HashSet ();
		Set yys = new HashSet ();
		ArrayList xx = new ArrayList();
		ArrayList yy = new ArrayList();
		ArrayList adl = new ArrayList();
		Set ad = new HashSet ();
		
		for (Integer key : bclus.keySet()) {
			xxs.addAll(bclus.get(key).getFtuple());
			yys.addAll(bclus.get(key).getStuple());
		}
		xx = new ArrayList(xxs);
		yy = new ArrayList(yys);
		
		for (int i=0; i<xx.size(); i++) {
			String s1 = (String) xx.get(i);
			ad = new HashSet();
			for (int j=0; j<yy.size(); j++) {
				String s2 = (String) yy.get(j);
				if (cmatx.getmatdata(s1, s2) == 1) ad.add(s2);
			}
			adl = new ArrayList(ad);
			adlistf.put(s1,adl);
		}

		for (int i=0; i<yy.size(); i++) {
			String s1 = (String) yy.get(i);
			ad = new HashSet();
			for (int j=0; j<xx.size(); j++) {
				String s2 = (String) xx.get(j);
				if (cmatx.getmatdata(s2, s1) == 1) ad.add(s2);
			}
			adl = new ArrayList(ad);
			adlists.put(s1,adl);
		}
			
	}
	
	/**
	 * Returns the key of the last node, in map iteration order, lying strictly within 5 pixels of
	 * (x, y) on both axes, or an empty string when none does.
	 */
	public String selectnode(int x, int y) {			
		String sk = "";		
		for (String key : nodeAbt.keySet()) {
			graphColCor temp = nodeAbt.get(key);
			if ((x > temp.xpos-5 && x < temp.xpos+5) 
				&& (y > temp.ypos-5 && y < temp.ypos+5)
				)	sk = key;	
		}
		return sk;			
	}	

	public void changenodecoorsel(String sk, int dx, int dy) {
		if (nodeAbt.get(sk) != null) {
			nodeAbt.get(sk).xpos = nodeAbt.get(sk).xpos + dx;
			nodeAbt.get(sk).ypos = nodeAbt.get(sk).ypos + dy;
		}
	}
	
	/**
	 * Tests each region shrunk by a 5-pixel margin and returns the last matching index, or -1, so
	 * a click on a cell border matches nothing.
	 */
	public int findregion(int x,int y) {
		int rpos = -1;
		for (int i=0; i<=frmregion.size()-1;i++) {
			region r = frmregion.get(i);
			if (x > r.xul+5 && x < r.xlr-5 && 
				y > r.yul+5 && y < r.ylr-5 ) {
				rpos = i;
			}
		}
		return rpos;
	}
	
	/**
	 * Scales one region up to 750 by 350: in a region from x 0 to 250, a node at x 125 moves to
	 * 125*750/250 = 375.
	 */
	public void megnifynodecoor(int rpos) {
		Integer clsno = frmregionkey.get(rpos);
		ArrayList<String> clsnoes = new ArrayList<String>();
		clsnoes.addAll(bclus.get(clsno).getFtuple());
		clsnoes.addAll(bclus.get(clsno).getStuple());

		graphColCor temp = new graphColCor();
		region r = new region();
		r = frmregion.get(rpos);
			for (int i = 0; i<clsnoes.size(); i++) {
			String key = clsnoes.get(i);
			temp = nodeAbt.get(key);							
			nodeAbt.get(key).setXpos((temp.xpos-r.xul)*(750)/(r.xlr-r.xul));
			nodeAbt.get(key).setYpos((temp.ypos-r.yul)*(350)/(r.ylr-r.yul));
			}
	}

	
	/**
	 * Lays one bicluster out as two rows, first tuple at y 100 and second at y 300; with 3 nodes
	 * divs is 250 and they land at x 150, 400 and 650.
	 */
	public void setcoordinatesub(int rpos) {
		Integer clsno = frmregionkey.get(rpos);
		ArrayList<String> clsnoes = new ArrayList<String>();
		clsnoes.addAll(bclus.get(clsno).getFtuple());

		int divs = 750/clsnoes.size();
		int p1 = 25 + divs/2;
		int p2 = 100;
		
		for (int i = 0; i<clsnoes.size(); i++) {
			String key = clsnoes.get(i);
			nodeAbt.get(key).setXpos(p1);
			nodeAbt.get(key).setYpos(p2);
			p1 = p1 + divs;
		}
		
		clsnoes.clear();
		clsnoes.addAll(bclus.get(clsno).getStuple());
		divs = 750/clsnoes.size();
		p1 = 25 + divs/2;
		p2 = 300;
		
		for (int i = 0; i<clsnoes.size(); i++) {
			String key = clsnoes.get(i);
			nodeAbt.get(key).setXpos(p1);
			nodeAbt.get(key).setYpos(p2);
			p1 = p1 + divs;
		}
	}
	
	public void setcoordinate(int wxcor, int wycor) {
		int csize = 0;
		int x1 = 0;
		int y1 = 0;
		int x2 = 0;
		int y2 = 0;
		double xs = 0;
		double ys = 0;
		int xpw = 0;
		int ypw = 0;
		int xrmd = 0;
		int yrmd = 0;
		
		// grid of regions with roughly 4:3 aspect, at least one per bicluster
		csize = bclus.size();
		// Example: 5 biclusters give xs 2.58 and ys 1.94; the fractional part of ys is larger and
		// 2 by 2 cells are too few, so the grid becomes 3 by 2.
		xs = Math.sqrt(4.0*csize/3.0);
		ys = Math.sqrt(3.0*csize/4.0);
		
		// With no biclusters xpw and ypw stay 0: the grid has no cells and nothing is placed.
		if (xs%1 >= ys%1) {
			if ((Math.ceil(xs) * Math.floor(ys)) >= csize) {
				xpw = (int) Math.ceil(xs);
				ypw = (int) Math.floor(ys);
			}
			else {
				xpw = (int) Math.ceil(xs);
				ypw = (int) Math.ceil(ys);
			}
		}
		else {
			if ((Math.floor(xs) * Math.ceil(ys)) >= csize) {
				xpw = (int) Math.floor(xs);
				ypw = (int) Math.ceil(ys);
			}
			else {
				xpw = (int) Math.ceil(xs);
				ypw = (int) Math.ceil(ys);
			}
		}
		
		xrmd = wxcor%Math.max(xpw, 1);
		yrmd = wycor%Math.max(ypw, 1);
		
		for (int j=0; j<=ypw-1; j++) {
			for (int i=0; i<=xpw-1; i++) {
				x1 = ((wxcor/xpw) * i) + 1 + (xrmd/2);
				y1 = ((wycor/ypw) * j) + 1 + (yrmd/2);
				x2 = ((wxcor/xpw) * (i+1)) - 1 + (xrmd/2);
				y2 = ((wycor/ypw) * (j+1)) - 1 + (yrmd/2);
				
				frmregion.add(new region(x1,y1,x2,y2));
			}
		}
		
		// Every cell has width wxcor/xpw minus 2, so the radii taken from the last cell fit all
		// cells.
		float rx = (x2-x1)/2 - 2;
		float ry = (y2-y1)/8 - 2;
		float angle = 0;
		int j = 0;
		// Biclusters take cells in map key order. First-tuple ids sit in blue on an ellipse an
		// eighth of the way down the cell, second-tuple ids in green seven eighths down. An id
		// already placed keeps its first position and turns red.
		for (Integer key : bclus.keySet()) {
			ArrayList xx = new ArrayList(bclus.get(key).getFtuple());
			for (int i=0; i<xx.size(); i++) {
				String s1 = (String) xx.get(i);
				angle = (float) (2*Math.PI/xx.size() * (i+1));
				int p1 = (int) (frmregion.get(j).xul + ((frmregion.get(j).xlr-frmregion.get(j).xul)/2) + rx*Math.cos(angle));
				int p2 = (int) (frmregion.get(j).yul + ((frmregion.get(j).ylr-frmregion.get(j).yul)/8) + ry*Math.sin(angle));				
				graphColCor ccat = new graphColCor(p1,p2,Color.BLUE);
				if (nodeAbt.get(s1) != null) nodeAbt.get(s1).Col = Color.RED;	
				else nodeAbt.put(s1, ccat);
			}
			
			ArrayList yy = new ArrayList(bclus.get(key).getStuple());
			for (int i=0; i<yy.size(); i++) {
				String s1 = (String) yy.get(i);
				angle = (float) (2*Math.PI/yy.size() * (i+1));
				int p1 = (int) (frmregion.get(j).xul + ((frmregion.get(j).xlr-frmregion.get(j).xul)/2) + rx*Math.cos(angle));
				int p2 = (int) (frmregion.get(j).yul + (((frmregion.get(j).ylr-frmregion.get(j).yul)*7)/8) + ry*Math.sin(angle));				
				graphColCor ccat = new graphColCor(p1,p2,Color.GREEN);
				if (nodeAbt.get(s1) != null) nodeAbt.get(s1).Col = Color.RED;	
				else nodeAbt.put(s1, ccat);
			}			
			
			frmregionkey.add(key);
			j = j + 1;
		}
		
	}
		
}
