/*
 * Holds the graph, regions, cluster numbers and clusters of a myCluster drawing, filled by
 * setdata, and finds which region a point falls in.
 */
package com.bb.graph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;
import java.util.Vector;

import javax.swing.JOptionPane;

public class myDCluster implements Serializable {
	
	graph maingraphd = new graph();		
	Vector clusterd = new Vector();			
	ArrayList<region> frmregiond = new ArrayList<region>();
	ArrayList<Integer> clusterno = new ArrayList<Integer>();

	public myDCluster() {
	}
		
	/**
	 * Shares all four fields with dcc rather than copying them.
	 */
	public myDCluster(myDCluster dcc) {
		this.maingraphd = dcc.maingraphd;		
		this.clusterd = dcc.clusterd;
		this.frmregiond = dcc.frmregiond;
		this.clusterno = dcc.clusterno;
	}

	public int findregion(int x, int y) {
		int rpos = -1;
		for (int i=0; i<=frmregiond.size()-1;i++) {
			region r = frmregiond.get(i);
			if (x > r.xul+5 && x < r.xlr-5 && 
				y > r.yul+5 && y < r.ylr-5 ) {
				rpos = i;
			}
		}
		return rpos;
	}
	
	/**
	 * Node attributes and adjacency vectors are shared with mcv; a failure on one node is shown in
	 * a dialog, and the loop goes on with the next node.
	 */
	public void setdata(myCluster mcv) {
		Set<String> keys = mcv.maingraph.nodeAbt.keySet();
		for (String key : keys)
		{
			try
			{
			graphColCor temp = new graphColCor();
			temp = mcv.maingraph.nodeAbt.get(key);
			maingraphd.nodeAbt.put(key, temp);
			Vector adlist = (Vector) mcv.maingraph.AdjList.get(key);
			maingraphd.AdjList.put(key, adlist);
			maingraphd.NodeList.add(key);
			}
			catch (Exception e)
			{
				JOptionPane.showMessageDialog(null, e);
			}		
		}
		
		for (int i=0;i<=mcv.frmregion.size()-1;i++)
		{
			region r = mcv.frmregion.get(i);
			frmregiond.add(r);
		}
		
		for (int i=0;i<=mcv.clusterno.size()-1;i++)
		{
			int cp = mcv.clusterno.get(i);
			clusterno.add(cp);
		}
		
		// On an empty clusterd, inserting at index i keeps mcv's order.
		for (int i=0;i<=mcv.cluster.size()-1;i++)
		{
			Vector clus = (Vector) mcv.cluster.elementAt(i);
			clusterd.add(i,clus);
		}

	}
			
}
