/*
 * Builds a detailed view of one bicluster and its neighbouring clusters. The constructor derives
 * both adjacency directions between the bicluster's first-tuple and second-tuple ids from the 0/1
 * matrix. For each neighbour in hnode it records in hlink which of these ids also belong to that
 * neighbour's bicluster. setcoordinate then places tuple ids and neighbours in rows in nodeAbt,
 * which selectnode and changenodecoorsel read and move.
 */
package com.bb.graph;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class myClusterhr implements Serializable{
	
	private HashMap<String, Integer> hnode = new HashMap<String, Integer>();
	private HashMap<String, ArrayList<String>> hlink = new HashMap<String, ArrayList<String>>();
	private HashMap<String, ArrayList<String>> adlistf = new HashMap<String, ArrayList<String>>();
	private HashMap<String, ArrayList<String>> adlists = new HashMap<String, ArrayList<String>>();
	private HashMap<String,graphColCor> nodeAbt = new HashMap<String,graphColCor>();

	public myClusterhr() {
	}
	
	/**
	 * The cluster name minus its first character must parse as a bicluster key; any failure is
	 * passed on to the caller.
	 */
	public myClusterhr(nodeCluster nd
			, clsMatrixData mt
			, clsBicluster bcls) {
		try {
			hnode = (HashMap<String, Integer> ) clsWindow.deepCopy(nd.getAdcluscsize());
		
		String cname = nd.getCname();
		Integer clno = Integer.parseInt(cname.substring(1));
		ArrayList<String> xx = new ArrayList<String>(bcls.getBclus().get(clno).getFtuple());
		ArrayList<String> yy = new ArrayList<String>(bcls.getBclus().get(clno).getStuple());
		for (int i=0; i<xx.size(); i++) {
			String fp = xx.get(i);
			ArrayList<String> adlist = new ArrayList<String>();
			for (int j=0; j<yy.size(); j++) {
				String sp = yy.get(j);
				if (mt.getmatdata(fp, sp) == 1) adlist.add(sp);
			}
			adlistf.put(fp, adlist);
		}
		
		for (int i=0; i<yy.size(); i++) {
			String fp = yy.get(i);
			ArrayList<String> adlist = new ArrayList<String>();
			for (int j=0; j<xx.size(); j++) {
				String sp = xx.get(j);
				if (mt.getmatdata(sp, fp) == 1) adlist.add(sp);
			}
			adlists.put(fp, adlist);
		}

		// Neighbour names carry the same one-character prefix before the bicluster key; the list
		// kept holds this bicluster's ids that the neighbour's bicluster also contains.
		for (String key : hnode.keySet()) {
			xx = new ArrayList<String>(adlistf.keySet());
			xx.addAll(adlists.keySet());
			clno = Integer.parseInt(key.substring(1));
			yy = new ArrayList<String>(bcls.getBclus().get(clno).getFtuple());
			yy.addAll(bcls.getBclus().get(clno).getStuple());
			xx.retainAll(yy);
			hlink.put(key, xx);
		}
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
			
	}
	
	public void setcoordinate() {
		// Tuple ids go at y 100 and y 250 and neighbours at y 50 and y 300; an id equal to a
		// neighbour name is overwritten by the later put.
		int divs = 750/adlistf.size();
		int p1 = 25 + divs/2;
		int p2 = 100;
		for (String key : adlistf.keySet()) {
			graphColCor gcc = new graphColCor(p1,p2,Color.GREEN);
			nodeAbt.put(key, gcc);
			p1 = p1 + divs;	
		}		
		
		divs = 750/adlists.size();
		p1 = 25 + divs/2;
		p2 = 250;
		for (String key : adlists.keySet()) {
			graphColCor gcc = new graphColCor(p1,p2,Color.GREEN);
			nodeAbt.put(key, gcc);
			p1 = p1 + divs;	
		}	
		
		int i = 1;
		int divs1;
		
		// The first ceil(n/2) neighbours fill the top row and the rest the bottom; with 5
		// neighbours the top x values are 150, 400 and 650, and the bottom ones are 212 and 587.
		double hsize= hnode.size();
		double ss = hsize/2.0;
		int ceilvalue = (int) Math.ceil(ss);
			
		if (Math.ceil(ss) > 0)
			divs = 750/((int) Math.ceil(ss));
		else divs = 0;
		
		if (Math.floor(ss) > 0)
			divs1 = 750/((int) Math.floor(ss));
		else divs1 = 0;
		p1 = 25 + divs/2;
		p2 = 25 + divs1/2;
		for (String key : hnode.keySet()) {
			if (i <= ceilvalue) {
				graphColCor gcc = new graphColCor(p1,50,Color.BLUE);
				nodeAbt.put(key, gcc);
				p1 = p1 + divs;
			}
			else {
				graphColCor gcc = new graphColCor(p2,300,Color.BLUE);
				nodeAbt.put(key, gcc);
				p2 = p2 + divs1;
			}
			i = i+1;
		}	
	}
	
	/**
	 * Stops at the first node, in map iteration order, within 10 pixels on both axes, so
	 * overlapping nodes resolve to whichever comes first.
	 */
	public String selectnode(int xc, int yc) {
		String snc = "";
		for (String key : nodeAbt.keySet()) {
			graphColCor gcc = nodeAbt.get(key);
			if (xc > gcc.xpos-10 && xc < gcc.xpos+10) {
				if (yc > gcc.ypos-10 && yc < gcc.ypos+10) {
					snc = key;
					break;
				}
			}
		}
		return snc;
	}
	
	/**
	 * Expects a key present in nodeAbt, such as a non-empty result of selectnode.
	 */
	public void changenodecoorsel(String snc, int dx, int dy) {
		nodeAbt.get(snc).xpos = nodeAbt.get(snc).xpos + dx;
		nodeAbt.get(snc).ypos = nodeAbt.get(snc).ypos + dy;
	}

	/**
	 * The getters return the live maps, so changes made by callers alter this object.
	 */
	public HashMap<String, Integer> getHnode() {
		return hnode;
	}

	public HashMap<String, ArrayList<String>> getHlink() {
		return hlink;
	}

	public HashMap<String, ArrayList<String>> getAdlistf() {
		return adlistf;
	}

	public HashMap<String, ArrayList<String>> getAdlists() {
		return adlists;
	}
	
	public HashMap<String, graphColCor> getNodeAbt() {
		return nodeAbt;
	}

}
