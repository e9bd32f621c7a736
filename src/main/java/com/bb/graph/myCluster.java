package com.bb.graph;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.ThreadLocalRandom;

/* 
Cluster Class Contains following methods and variables
Class Variables
•	cluster:	Vector that contains clusters.
•	clusterno:	corresponding cluster numbers from 1 to size of cluster
•	frmregion:	Regions calculated for setting new coordinates for nodes in a cluster, one grid cell per cluster

Methods
•	setclusterno():	sets the cluster number for cluster elements in the arraylist
•	filterclustersel(): removes the clusters whose numbers are in the given selection
•	filterclustercmb(): removes clusters which have number of elements in them less than fsize
                       or greater than tsize
•	filtercluster(): Compares 2 clusters and removes the later one if their overlap is more than ovlpcf
•	clusterjoin(): Compares 2 clusters and joins them if their overlap is at least ovlpcf, then renumbers them
•	overlapP(Vector A, Vector B): overlap of two clusters, squared count of common nodes divided by the product of their sizes
•	setclustercoor(int wxcor, int wycor): sets coordinates of the cluster nodes at random positions within the grid cell of each cluster
•	setclustercoorcir(int wxcor, int wycor): sets coordinates of the cluster nodes within a given area in circular form on regular intervals
•	setclustercoorcirrand(int wxcor, int wycor): sets coordinates of the cluster nodes within a given area in circular form on random intervals
•	GraphRead(), GraphReadal() : reads the interaction file and adds them to the graph
•	graphset(): sets the main graph from the given graph and sets its coordinates
•	createcluster(double density, double cp): creates clusters 
•	WeightClusters(double density, double cp): creates clusters seeded from the nodes with the highest weight
•	DegreeClusters(double density, double cp): creates clusters seeded from the nodes with the highest degree
•	graph CopyGraph(graph G): returns a copy of the given graph


*/
public class myCluster implements Serializable {
	graph maingraph;
	Vector cluster = new Vector(); //Vector that contains clusters.
	ArrayList<Integer> clusterno = new ArrayList<Integer>(); //corresponding cluster numbers from 1 to size of cluster
	ArrayList<region> frmregion = new ArrayList<region>(); //Regions calculated for setting new coordinates for nodes in a cluster
	private Vector AllClusters = new Vector();
	private graph originalGraph, inputGraph;
	
	
	public void setclusterno() {
		clusterno.clear();
		for(int i=0;i<=cluster.size()-1;i++) {
			clusterno.add(i+1);
		}
	}
	
	public void filterclustersel(ArrayList sl) {
		Vector ritem=new Vector();
		for(int i=0;i<=clusterno.size()-1;i++) {
			if(sl.contains(clusterno.get(i))) {
				ritem.add(cluster.elementAt(i));
			}
		}
		// sl is matched from its last entry backwards against clusterno, so it must list numbers
		// in the same ascending order as clusterno; an entry out of that order stops later
		// matches.
		int j=sl.size()-1;
		for(int i=clusterno.size()-1;i>=0 && j>=0;i--) {
			if(Objects.equals(clusterno.get(i), sl.get(j))) {
				clusterno.remove(i);
				j--;
			}
		}
		cluster.removeAll(ritem);
	}
	
	public void filterclustercmb(int fsize, int tsize) {
		// Sorting first means the positions collected in sl refer to the sorted order.
		cluster.sort(new MyCompare());
		Vector ritem=new Vector();
		Vector cls=new Vector();
		ArrayList sl=new ArrayList();
		for(int i=0;i<=cluster.size()-1;i++) {
			cls=(Vector) cluster.elementAt(i);
			if(cls.size()<fsize || cls.size()>tsize) {
				ritem.add(cluster.elementAt(i));
				sl.add(i);
			}
		}
		cluster.removeAll(ritem);
		// sl holds positions in the sorted list, not cluster numbers; the matching clusterno
		// entries are removed, and the remaining numbers are not renumbered.
		int j=sl.size()-1;
		
		for(int i=clusterno.size()-1;i>=0 && j>=0;i--) {
			if(Objects.equals(i, sl.get(j))) {
				clusterno.remove(i);
				j--;
			}
		}
		
	}
	
	public void clusterjoin(double ovlpcf) {
		cluster.sort(new MyCompare());
		boolean cflg=true;
		Vector amal=new Vector();
		double ol=0.0, max=0.0;
		int mi=-1, mj=-1;
		Vector xx=new Vector();
		while(cflg) {
			max=0.0; mi=-1; mj=-1;
			for(int i=0;i<=cluster.size()-1;i++) {
				xx=(Vector) cluster.elementAt(i);
				for(int j=0;j<=i-1;j++) {
					Vector yy=(Vector) cluster.elementAt(j);
					ol=overlapP(xx, yy);
					if(max<ol) {
						max=ol;
						mi=i;
						mj=j;
					}
				}
			}
			// Joining uses at least ovlpcf, while filtercluster drops only above ovlpcf, so a pair
			// exactly at the threshold is joined here but kept there. Only overlapping pairs are
			// joined (mi stays -1 when none is left), even at a threshold of zero.
			if(mi>=0 && max>=ovlpcf) {
				xx=(Vector) cluster.elementAt(mi);
				Vector yy=(Vector) cluster.elementAt(mj);
				Vector ds=new Vector();
				ds.addAll(xx);
				for(int i=0;i<=yy.size()-1;i++) {
					if(!ds.contains(yy.elementAt(i))) {
						ds.add(yy.elementAt(i));
					}
				}
				// mi is always greater than mj (j runs below i), so removing mi first leaves the
				// index mj still pointing at the same cluster.
				cluster.remove(mi);
				cluster.remove(mj);
				// Merged clusters are held aside rather than put back, so within this call a
				// merged cluster is never compared or joined again; they return to the list only
				// after the loop.
				amal.add(ds);
			}
			else {
				cflg=false;
			}
		}
		
		for(int i=0;i<=amal.size()-1;i++) {
			cluster.add(amal.elementAt(i));
		}
		cluster.sort(new MyCompare());
		setclusterno();
	}
	
	public void filtercluster(double ovlpcf) {
		cluster.sort(new MyCompare());
		int cl=cluster.size();
		double ol=0.0;
		Vector xx=new Vector();
		double ovlp[][] = new double[cl][cl];
		for(int i=0;i<=cl-1;i++) {
			xx=(Vector) cluster.elementAt(i);
			for(int j=0;j<=cl-1;j++) {
				Vector yy=(Vector) cluster.elementAt(j);
				ol=overlapP(xx, yy);
				ovlp[i][j]=ol;
			}
		}
		Vector ritem=new Vector();
		// Only pairs with j below i are tested, so of two overlapping clusters the one later in
		// sorted order is dropped and the earlier one kept.
		for(int i=1;i<=cl-1;i++) {
			for(int j=0;j<=i-1;j++) {
				if(ovlp[i][j]>ovlpcf) {
					ritem.add(cluster.elementAt(i));
				}
			}
		}
		cluster.removeAll(ritem);
		// Numbers are rebuilt from 1, so numbers seen before this call no longer match the same
		// clusters.
		setclusterno();
	}
	
	/**
	 * Overlap is the squared count of A's members found in B, divided by the product of the sizes,
	 * so 1.0 only for identical sets. Example: |A|=4, |B|=5, 2 shared gives 2*2/(4*5) = 0.2. An
	 * empty A or B makes the divisor zero and the result NaN.
	 */
	public double overlapP(Vector A, Vector B) {
		int lengthA =  A.size();
		int lengthB = B.size();
		int count = 0;
		double ratio = 0.0;
		String [] AAry = new String[lengthA];
		String [] BAry = new String[lengthB];
		for (int i = 0; i <= lengthA-1; i++){
			AAry[i] = (String)A.elementAt(i);
		}
		for (int i = 0; i <= lengthB-1; i++){
			BAry[i] = (String)B.elementAt(i);
		}
		
		// Each element of A is counted at most once thanks to the break, even if B holds it
		// several times.
		for (int i = 0; i <= lengthA-1; i++){
			for (int j = 0; j <= lengthB-1; j++){
				if (AAry[i].equals(BAry[j])){
					count++;
					break;
				}
			}
		}
		ratio = (double) count * count / (lengthA*lengthB);			

		return ratio;
	}
	
	public void setclustercoor(int wxcor, int wycor) {
		int csize=0;
		int x1=0,y1=0, x2=0, y2=0;
		double xs=0,ys=0;
		int xpw=0, ypw=0, xrmd=0, yrmd=0;
		for(int i=0;i<=cluster.size()-1;i++) {
			csize=csize+1;
		}
		// Grid size for a 4:3 layout: columns times rows must reach the number of clusters.
		// Example: 10 clusters gives xs=3.65, ys=2.74; the fraction of ys is larger, 3*3=9 is too
		// few, so the grid is 4 by 3 with 12 cells.
		xs=Math.sqrt((4.0*csize)/3);
		ys=Math.sqrt((3.0*csize)/4);
		if(xs % 1 >= ys % 1) {
			if(Math.ceil(xs)*Math.floor(ys) >= csize) {
				xpw=(int) Math.ceil(xs);
				ypw=(int) Math.floor(ys);
			}
			else {
				xpw=(int) Math.ceil(xs);
				ypw=(int) Math.ceil(ys);				
			}
		}
		else {
			if(Math.floor(xs)*Math.ceil(ys) >= csize) {
				xpw=(int) Math.floor(xs);
				ypw=(int) Math.ceil(ys);
			}
			else {
				xpw=(int) Math.ceil(xs);
				ypw=(int) Math.ceil(ys);				
			}
		}
		frmregion.clear();
		// Half of the leftover pixels is added to each edge so the grid sits centred in the
		// window. Example: width 1000 and 4 columns give cells 250 wide, the first spanning x 1 to
		// 249.
		xrmd = wxcor % Math.max(xpw, 1);
		yrmd = wycor % Math.max(ypw, 1);
		// Cells are added row by row, and cluster i is drawn in cell i, so the grid must have at
		// least as many cells as there are clusters.
		for(int j=0;j<=ypw-1;j++) {		
			for(int i=0;i<=xpw-1;i++) {
				x1=((wxcor/xpw)*i)+1+(xrmd/2);
				y1=((wycor/ypw)*j)+1+(yrmd/2);
				x2=((wxcor/xpw)*(i+1))-1+(xrmd/2);
				y2=((wycor/ypw)*(j+1))-1+(yrmd/2);
				frmregion.add(new region(x1, y1, x2, y2));
			}
		}
		new mcolors();	
		// Positions are rebuilt from scratch on every layout call.
		maingraph.nodeAbt.clear();
		for(int i=0;i<=cluster.size()-1;i++) {
			Vector cls=(Vector) cluster.elementAt(i);
			for(int j=0;j<=cls.size()-1;j++) {
				String s=(String) cls.elementAt(j);
				// The 2 pixel margin needs a cell more than 4 pixels wide and high; nextInt throws
				// when the lower bound is not below the upper.
				int p1=ThreadLocalRandom.current().nextInt(frmregion.get(i).xul+2, frmregion.get(i).xlr-2);
				int p2=ThreadLocalRandom.current().nextInt(frmregion.get(i).yul+2, frmregion.get(i).ylr-2);
				graphColCor ccat=new graphColCor(p1,p2,mcolors.getcolor(i));
				// A node that belongs to several clusters keeps the position from its first
				// cluster and is recoloured red.
				if(maingraph.nodeAbt.get(s)==null) {
					maingraph.nodeAbt.putIfAbsent(s,ccat );
				}
				else {
					// node already placed by another cluster
					maingraph.nodeAbt.get(s).setCol(Color.RED);
				}
			}
		}
	}
	
	public void setclustercoorcir(int wxcor, int wycor) {
		int csize=0;
		int x1=0,y1=0, x2=0, y2=0;
		double xs=0,ys=0;
		int xpw=0, ypw=0, xrmd=0, yrmd=0;
		for(int i=0;i<=cluster.size()-1;i++) {
			csize=csize+1;
		}
		xs=Math.sqrt((4.0*csize)/3);
		ys=Math.sqrt((3.0*csize)/4);
		if(xs % 1 >= ys % 1) {
			if(Math.ceil(xs)*Math.floor(ys) >= csize) {
				xpw=(int) Math.ceil(xs);
				ypw=(int) Math.floor(ys);
			}
			else {
				xpw=(int) Math.ceil(xs);
				ypw=(int) Math.ceil(ys);				
			}
		}
		else {
			if(Math.floor(xs)*Math.ceil(ys) >= csize) {
				xpw=(int) Math.floor(xs);
				ypw=(int) Math.ceil(ys);
			}
			else {
				xpw=(int) Math.ceil(xs);
				ypw=(int) Math.ceil(ys);				
			}
		}
		frmregion.clear();
		xrmd = wxcor % Math.max(xpw, 1);
		yrmd = wycor % Math.max(ypw, 1);
		for(int j=0;j<=ypw-1;j++) {		
			for(int i=0;i<=xpw-1;i++) {
				x1=((wxcor/xpw)*i)+1+(xrmd/2);
				y1=((wycor/ypw)*j)+1+(yrmd/2);
				x2=((wxcor/xpw)*(i+1))-1+(xrmd/2);
				y2=((wycor/ypw)*(j+1))-1+(yrmd/2);
				frmregion.add(new region(x1, y1, x2, y2));
			}
		}
		// All cells have the same size, so the last cell computed gives the ellipse half axes for
		// every cluster, 2 pixels inside the cell.
		float a = (x2-x1)/2-2;
		float b = (y2-y1)/2-2;
		
		float angle=0;
		new mcolors();	
		maingraph.nodeAbt.clear();
		for(int i=0;i<=cluster.size()-1;i++) {
			Vector cls=(Vector) cluster.elementAt(i);
			for(int j=0;j<=cls.size()-1;j++) {
				// Nodes are spaced evenly round the ellipse, the first one step past angle zero
				// and the last at a full turn.
				angle = (float) ((2 * Math.PI / cls.size()) * (j + 1));
				String s=(String) cls.elementAt(j);
				int p1 = (int) (frmregion.get(i).xul + ((frmregion.get(i).xlr-frmregion.get(i).xul)/2) + (a * Math.cos(angle)));
				int p2 = (int) (frmregion.get(i).yul + ((frmregion.get(i).ylr-frmregion.get(i).yul)/2) + (b * Math.sin(angle)));
				graphColCor ccat=new graphColCor(p1,p2,mcolors.getcolor(i));
				if(maingraph.nodeAbt.get(s)==null) {
					maingraph.nodeAbt.putIfAbsent(s,ccat );
				}
				else {
					// node already placed by another cluster
					maingraph.nodeAbt.get(s).setCol(Color.RED);
				}
			}
		}
	}

	public void setclustercoorcirrand(int wxcor, int wycor) {
		int csize=0;
		int x1=0,y1=0, x2=0, y2=0;
		double xs=0,ys=0;
		int xpw=0, ypw=0, xrmd=0, yrmd=0;
		for(int i=0;i<=cluster.size()-1;i++) {
			csize=csize+1;
		}
		xs=Math.sqrt((4.0*csize)/3);
		ys=Math.sqrt((3.0*csize)/4);
		if(xs % 1 >= ys % 1) {
			if(Math.ceil(xs)*Math.floor(ys) >= csize) {
				xpw=(int) Math.ceil(xs);
				ypw=(int) Math.floor(ys);
			}
			else {
				xpw=(int) Math.ceil(xs);
				ypw=(int) Math.ceil(ys);				
			}
		}
		else {
			if(Math.floor(xs)*Math.ceil(ys) >= csize) {
				xpw=(int) Math.floor(xs);
				ypw=(int) Math.ceil(ys);
			}
			else {
				xpw=(int) Math.ceil(xs);
				ypw=(int) Math.ceil(ys);				
			}
		}
		frmregion.clear();
		xrmd = wxcor % Math.max(xpw, 1);
		yrmd = wycor % Math.max(ypw, 1);
		for(int j=0;j<=ypw-1;j++) {		
			for(int i=0;i<=xpw-1;i++) {
				x1=((wxcor/xpw)*i)+1+(xrmd/2);
				y1=((wycor/ypw)*j)+1+(yrmd/2);
				x2=((wxcor/xpw)*(i+1))-1+(xrmd/2);
				y2=((wycor/ypw)*(j+1))-1+(yrmd/2);
				frmregion.add(new region(x1, y1, x2, y2));
			}
		}
		float a = (x2-x1)/2-2;
		float b = (y2-y1)/2-2;
		
		float angle=0;
		new mcolors();	
		maingraph.nodeAbt.clear();
		for(int i=0;i<=cluster.size()-1;i++) {
			Vector cls=(Vector) cluster.elementAt(i);
			for(int j=0;j<=cls.size()-1;j++) {
				angle = (float) ((2 * Math.PI / cls.size()) * (j + 1));
				String s=(String) cls.elementAt(j);
				// Each node gets a random radius between two thirds of the half axis and the full
				// half axis; the two rounded bounds must differ or nextInt throws.
				int ra = ThreadLocalRandom.current().nextInt(Math.round((2*a)/3), Math.round(a));
				int rb=ThreadLocalRandom.current().nextInt(Math.round((2*b)/3), Math.round(b));
				int p1 = (int) (frmregion.get(i).xul + ((frmregion.get(i).xlr-frmregion.get(i).xul)/2) + (ra * Math.cos(angle)));
				int p2 = (int) (frmregion.get(i).yul + ((frmregion.get(i).ylr-frmregion.get(i).yul)/2) + (rb* Math.sin(angle)));
				graphColCor ccat=new graphColCor(p1,p2,mcolors.getcolor(i));
				if(maingraph.nodeAbt.get(s)==null) {
					maingraph.nodeAbt.putIfAbsent(s,ccat );
				}
				else {
					// node already placed by another cluster
					maingraph.nodeAbt.get(s).setCol(Color.RED);
				}
			}
		}
	}

	/**
	 * Node names are shared, but each neighbour list is a new Vector, so removing edges from the
	 * copy leaves G's lists unchanged.
	 */
	public graph CopyGraph(graph G)
	{
		Vector NodeL = new Vector();
		Hashtable AdjL = new Hashtable();
		Vector temp = new Vector();
		for(int i=0; i<=G.NodeList.size()-1; i++)
		{
			String nodeName = (String) G.NodeList.elementAt(i);
			NodeL.add(nodeName);
			
			temp= (Vector) G.AdjList.get(nodeName);
			Vector temp1 = new Vector();
			for(int j=0; j<=temp.size()-1; j++)
			{
				temp1.add(temp.elementAt(j));
			}
			AdjL.put(nodeName, temp1);		
		}
		graph copy = new graph(NodeL, AdjL);
		return(copy);
	}

	
	
	public Vector createcluster(double density, double cp) {
	AllClusters.clear();	
	// Working copies are taken so removing cluster edges never alters maingraph.
	inputGraph=CopyGraph(maingraph);
	originalGraph=CopyGraph(maingraph);
	// Generate Clusters according to the weights of nodes
    WeightClusters(density, cp);
   
    // Below density 0.7 the degree pass grows clusters on the graph with the weight pass's edges
    // already removed; otherwise it grows them on the full graph.
    if(density<0.7)
    originalGraph = CopyGraph(inputGraph);
    DegreeClusters(density, cp);
    // The combined list from both passes becomes the working clusters and is numbered from 1.
    cluster=AllClusters;
    setclusterno();
	return AllClusters;
	}
	
	public void WeightClusters(double density, double cp)
    {
	    boolean wMoreThanZero = true;
	    double weight = 0.0;
	    int id=0;
	    Vector Weights = new Vector();
	    Vector nonZeroWNodes  = new Vector();
	    int nl=inputGraph.NodeList.size();
	
	    for(int i=0;i<=nl-1;i++)
	    {
		    weight = inputGraph.NodeWeight((String)inputGraph.NodeList.elementAt(i));
		    if (weight > 0.0 ){
			    nonZeroWNodes.add(inputGraph.NodeList.elementAt(i));
			    Weights.add(new Double(weight));
		    }
	    }
    
   
        
	    while(wMoreThanZero)
        {
		    double max = 0.0;
		    Vector seed = new Vector();
		    Vector FCluster = new Vector();
		    Vector Cluster = new Vector();
		    Vector neighbor = new Vector();
		
		    for(int i=0;i<=Weights.size()-1;i++)
		    {
			    weight = ((Double)Weights.elementAt(i));
			    if(weight>max){
				    max = weight;
				    id = i;
			    }
		    }
		
		    if(max == 0.0){
			    wMoreThanZero=false;
			    continue;
		    }
		
		    String nodeName = (String) nonZeroWNodes.elementAt(id);
		    seed.add(nodeName);
		    // A cluster is grown from the seed on the reduced graph and then grown again on
		    // originalGraph.
		    FCluster = inputGraph.MakeCluster(seed, density, cp);
		    Cluster = originalGraph.MakeCluster(FCluster, density, cp);
		    AllClusters.add(Cluster);
		    // Removing the edges stops later seeds from rebuilding the same cluster.
		    inputGraph.RemoveClusterEdges(Cluster);
		
		    // Members of the new cluster are no longer candidate seeds, which is what lets the
		    // loop end once no positive weight is left.
		    for(int i=0;i<=Cluster.size()-1;i++)
		    {
			   nodeName = (String)Cluster.elementAt(i);
			   if(nonZeroWNodes.contains(nodeName)){
				   id = nonZeroWNodes.indexOf(nodeName);
				   nonZeroWNodes.removeElementAt(id);
				   Weights.removeElementAt(id);
			   }
		    }
		
		    // weights of the neighbours change after the cluster edges are removed
		    neighbor = inputGraph.Neighbors(Cluster);
		
		    // Only nodes still waiting as seeds get their weight refreshed.
		    for(int i=0;i<=neighbor.size()-1;i++)
		    {
			    nodeName = (String)neighbor.elementAt(i);
			    if(nonZeroWNodes.contains(nodeName))
			    {
				    weight = inputGraph.NodeWeight(nodeName);
				    id = nonZeroWNodes.indexOf(nodeName);
				    Weights.set(id,new Double(weight));
			    }
		    }
		    
        }
    }
    
    
   public void DegreeClusters(double density, double cp)
    {
	    boolean dMoreThanZero = true;
	    int degree = 0;
	    int id=0;
	    int nl=inputGraph.NodeList.size();
	    Vector Degrees = new Vector();
	    Vector nonZeroDNodes  = new Vector();
	
	    for(int i=0;i<=nl-1;i++)
	    {
		    degree = inputGraph.NodeDegree((String)inputGraph.NodeList.elementAt(i));
		    if (degree > 0 ){
			    nonZeroDNodes.add(inputGraph.NodeList.elementAt(i));
			    Degrees.add(new Integer(degree));
		    }
	    }
	
	        
		    while(dMoreThanZero)
	        {
		    int max = 0;
		    Vector seed = new Vector();
		    Vector FCluster = new Vector();
		    Vector Cluster = new Vector();
		
		
		
		    for(int i=0;i<=Degrees.size()-1;i++)
		    {
			    degree = ((Integer)Degrees.elementAt(i));
			    
			    if(degree > max){
				    max = degree;
				    id = i;
			    }
		    }
		
		
		
		   if(max == 0){
			    dMoreThanZero=false;
			    continue;
		    }
		
		    String nodeName = (String) nonZeroDNodes.elementAt(id);
		    seed.add(nodeName);
		    FCluster = inputGraph.MakeCluster(seed, density, cp);
		    Cluster = originalGraph.MakeCluster(FCluster, density, cp);
		    AllClusters.add(Cluster);
		
		    inputGraph.RemoveClusterEdges(Cluster);
		
		
		
		    // Degrees are not refreshed after edges are removed, so later seeds are picked by
		    // their degree at the start of this pass.
		    for(int i=0;i<=Cluster.size()-1;i++)
		    {
			   nodeName = (String)Cluster.elementAt(i);
			   if(nonZeroDNodes.contains(nodeName)){
				   id = nonZeroDNodes.indexOf(nodeName);
				   nonZeroDNodes.removeElementAt(id);
				   Degrees.removeElementAt(id);
			   }
		    }
	    }
        cluster=AllClusters;
        // DegreeClusters replaces cluster with the sorted combined list.
        cluster.sort(new MyCompare());
    }


	public graph GraphRead(String FN) throws IOException{
		Vector edgeL = new Vector();
	    String Interaction;
	    int intr=0;
	    BufferedReader stdin = new BufferedReader(new FileReader(FN));
	    while ((Interaction = stdin.readLine()) != null) {
	    	edgeL.add(Interaction);
	    	intr++;
	    }
	    stdin.close();
	    String[][] Protintr1=new String[intr][2];
	    String[][] Protintr2=new String[intr][2];
	    int kk=0, mm=0;
	    for(int i=0;i<=intr-1;i++) {
	    	// Each line needs at least two tab separated fields; a shorter line makes nextToken
	    	// throw. Fields after the second are ignored.
	    	StringTokenizer tok=new StringTokenizer((String) edgeL.get(i),"\t");
	    	Protintr1[i][0]=tok.nextToken().trim();
	    	Protintr1[i][1]=tok.nextToken().trim();
	    }
	    // drop self loops and duplicate edges in either direction
	    for(int i=0;i<=intr-1;i++){
	    	mm=0;
	    	// The loop runs at least once, so a self loop is dropped even before any edge is kept;
	    	// the slot at kk is still empty and equals on null is false.
	    	for(int j=0;j<=kk;j++) {
	    		if(Protintr1[i][0].equals(Protintr1[i][1]) || (Protintr1[i][0].equals(Protintr2[j][0]) && Protintr1[i][1].equals(Protintr2[j][1])) || (Protintr1[i][0].equals(Protintr2[j][1]) && Protintr1[i][1].equals(Protintr2[j][0]))) {
	    		mm=1; break;
	    		}
	    	}
	    	if (mm==0){
	    		for(int ss=0;ss<=1;ss++) {
	    			Protintr2[kk][ss]=Protintr1[i][ss];
	    		}
	    		kk++;
	    	}
	    } 
	    // From here on only the kept edges, in file order, are used.
	    intr=kk;
	    //creating graph
	    Vector NodeList = new Vector();
	    for(int i=0; i<=intr-1; i++)
	    {
		    String A = Protintr2[i][0];
		    String B = Protintr2[i][1];

		    if(!NodeList.contains(A))
		    {
			NodeList.add(A);
		    }	
		    if(!NodeList.contains(B))
		    {
			NodeList.add(B);
		   }	
	    }
	    
	    Hashtable AdjList = new Hashtable();
	    // Every edge is added to the neighbour lists of both its ends, giving an undirected graph.
	    for(int i=0; i<=NodeList.size()-1; i++)
	    {
		    Vector neighborList = new Vector();
		    String A = (String)NodeList.elementAt(i);
		
		for(int j=0; j<=intr-1; j++)
		{
			if(A.equals(Protintr2[j][0]))
			{
				neighborList.add(Protintr2[j][1]);
			}
			
			if(A.equals(Protintr2[j][1]))
			{
				neighborList.add(Protintr2[j][0]);
			}
			
		}
		AdjList.put(A,neighborList);
		
	    }
		maingraph = new graph(NodeList, AdjList);
	    return maingraph;
	}
	
	public graph GraphReadal(ArrayList fn){
		Vector edgeL = new Vector();
		int intr=0;
		for (Object temp: fn) {
			edgeL.add(temp.toString());
			intr++;
		}
	    String[][] Protintr1=new String[intr][2];
	    String[][] Protintr2=new String[intr][2];
	    int kk=0, mm=0;
	    for(int i=0;i<=intr-1;i++) {
	    	// The same rules as GraphRead apply, with each list entry's toString standing in for a
	    	// file line.
	    	StringTokenizer tok=new StringTokenizer((String) edgeL.get(i),"\t");
	    	Protintr1[i][0]=tok.nextToken().trim();
	    	Protintr1[i][1]=tok.nextToken().trim();
	    }
	    // drop self loops and duplicate edges in either direction
	    for(int i=0;i<=intr-1;i++){
	    	mm=0;
	    	for(int j=0;j<=kk;j++) {
	    		if(Protintr1[i][0].equals(Protintr1[i][1]) || (Protintr1[i][0].equals(Protintr2[j][0]) && Protintr1[i][1].equals(Protintr2[j][1])) || (Protintr1[i][0].equals(Protintr2[j][1]) && Protintr1[i][1].equals(Protintr2[j][0]))) {
	    		mm=1; break;
	    		}
	    	}
	    	if (mm==0){
	    		for(int ss=0;ss<=1;ss++) {
	    			Protintr2[kk][ss]=Protintr1[i][ss];
	    		}
	    		kk++;
	    	}
	    } 
	    intr=kk;
	    //creating graph
	    Vector NodeList = new Vector();
	    for(int i=0; i<=intr-1; i++)
	    {
		    String A = Protintr2[i][0];
		    String B = Protintr2[i][1];

		    if(!NodeList.contains(A))
		    {
			NodeList.add(A);
		    }	
		    if(!NodeList.contains(B))
		    {
			NodeList.add(B);
		   }	
	    }
	    
	    Hashtable AdjList = new Hashtable();
	    for(int i=0; i<=NodeList.size()-1; i++)
	    {
		    Vector neighborList = new Vector();
		    String A = (String)NodeList.elementAt(i);
		
		for(int j=0; j<=intr-1; j++)
		{
			if(A.equals(Protintr2[j][0]))
			{
				neighborList.add(Protintr2[j][1]);
			}
			
			if(A.equals(Protintr2[j][1]))
			{
				neighborList.add(Protintr2[j][0]);
			}
			
		}
		AdjList.put(A,neighborList);
		
	    }
		maingraph = new graph(NodeList, AdjList);
	    return maingraph;
	}
	
	public void graphset(graph gph) {
		// The new graph gets gph's own node list and adjacency table, so changes through either
		// graph show in both.
		maingraph=new graph(gph.NodeList,gph.AdjList);
		// Coordinates are kept inside the window, less a 10 pixel and a 25 pixel margin.
		maingraph.setcoordinate(clsWindow.xwidth-10, clsWindow.yheight-25);
	}

}
