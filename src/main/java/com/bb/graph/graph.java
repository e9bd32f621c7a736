/*
 * Holds an undirected graph of string-named nodes and grows dense clusters in it, along with
 * screen positions for drawing. NodeList keeps the node order, AdjList maps each node to a Vector
 * of its neighbours, and nodeAbt maps each node to its graphColCor position record. The scoring
 * helpers build on each other: links and density measure a node set, and NodeBond and Neighbors
 * feed the greedy growth in MakeCluster. AddAttach then extends a cluster with outside nodes, and
 * RemoveClusterEdges or RemoveClusterNodes take a finished cluster out of the graph. The layout
 * methods only rewrite the coordinates in nodeAbt and never touch AdjList.
 */
package com.bb.graph;

import java.awt.Color;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ThreadLocalRandom;

class graph implements Serializable
  {
  	/**
  	 * Node names in insertion order; EdgeCount walks this list, so every name here needs an
  	 * AdjList entry.
  	 */
  	Vector NodeList;
  	/**
  	 * Maps a node name to a Vector of neighbour names; edges are expected in both lists, which
  	 * EdgeCount relies on when it halves its sum.
  	 */
  	Hashtable AdjList;
  	/**
  	 * Maps a node name to its drawing position and colour; the layout and selection methods
  	 * iterate over this table, not over NodeList.
  	 */
  	Hashtable<String , graphColCor> nodeAbt;
  	  //Constructor
  	  public graph()
  	  {
  	    NodeList = new Vector();
  	    AdjList =  new Hashtable();
  	    nodeAbt =  new Hashtable();
  	  }
  	  /**
  	   * Shares all three containers with gh, so any edit made through either object is seen by
  	   * both.
  	   */
  	  public graph(graph gh)
  	  {
  	    NodeList=gh.NodeList;
  	    AdjList=gh.AdjList;
  	    nodeAbt=gh.nodeAbt;
  	  }
  	  /**
  	   * Stores the given containers directly and assigns nothing to nodeAbt.
  	   */
  	  public graph(Vector NL,Hashtable AdjL)
  	  {
  	    NodeList=NL;
  	    AdjList=AdjL;
  	  }
  	  /**
  	   * Hashtable.clone and Vector.clone are shallow, so the containers are new but the neighbour
  	   * Vectors and graphColCor objects are still shared with the arguments.
  	   */
  	  public graph(Vector NL,Hashtable AdjL,Hashtable nbt)
  	  {
  		 NodeList=new Vector();
  		 AdjList=new Hashtable();
  		 nodeAbt=new Hashtable();
  		 NodeList=(Vector)NL.clone();
  		 AdjList=(Hashtable)AdjL.clone();
  		 nodeAbt=(Hashtable)nbt.clone();
  	  }
  	  /**
  	   * Rebuilds this graph from only the nodes listed in NL, reusing the same neighbour Vectors
  	   * and position objects found in AdjL and nbt under those names.
  	   */
  	  public void setdata(Vector NL,Hashtable AdjL,Hashtable nbt)
  	  {
  		 NodeList=new Vector();
  		 AdjList=new Hashtable();
  		 nodeAbt=new Hashtable();
  		 Vector ad=new Vector();
  		 graphColCor gcc=new graphColCor();
   	   for(int i=0;i<=NL.size()-1;i++)
   	   {
   		  NodeList.add(NL.get(i));
   		  ad=(Vector)AdjL.get(NL.get(i));
         AdjList.put(NL.get(i),ad);
         gcc=(graphColCor)nbt.get(NL.get(i));
         nodeAbt.put((String)NL.get(i), gcc);
   	   }
  	  }
  	  /**
  	   * Appends the nodes of cluster rpos from dc, with their neighbour lists and positions taken
  	   * from dc.maingraphd; a negative rpos leaves cnode empty and adds nothing.
  	   */
  	  public void setdataall(myDCluster dc,int rpos)
    	  {
  		 Vector cnode=new Vector();
  		 Vector ad=new Vector();
  		 graphColCor gcc=new graphColCor();
  		 if(rpos>=0)
  		 {
  		  cnode=(Vector)dc.clusterd.elementAt(rpos);
  		 }
  		for(int i=0;i<=cnode.size()-1;i++)
    	   {
  			gcc=new graphColCor();
   		  ad=new Vector();
   		  ad=(Vector)dc.maingraphd.AdjList.get(cnode.get(i));
         AdjList.put(cnode.get(i),ad);
         gcc=dc.maingraphd.nodeAbt.get(cnode.get(i));
         nodeAbt.put((String)cnode.get(i), gcc);
         NodeList.add(cnode.get(i));
    	   }
     }
        /**
         * Hit-tests an open 10 by 10 box centred on each node; if several nodes match, the last
         * one reached in Hashtable order wins, and no match returns an empty string.
         */
        public String selectnode(int x, int y)
       {
    	  String sk="";
    	  for(String key : nodeAbt.keySet()) 
    	  {
    		  graphColCor temp = nodeAbt.get(key);
    		if((x>temp.xpos-5) && (x<temp.xpos+5) && (y>temp.ypos-5) && (y<temp.ypos+5))
  		   {
   			    sk=key;
  		   }
    	  }   	  
    	  return sk;
       }
         /**
          * Shifts the named node by dx, dy; an unknown name is ignored.
          */
         public void changenodecoorsel(String sk, int dx, int dy)
         {
        	 if(nodeAbt.get(sk) != null)
     		  {
        	 nodeAbt.get(sk).xpos =nodeAbt.get(sk).xpos+dx; 
        	 nodeAbt.get(sk).ypos =nodeAbt.get(sk).ypos+dy; 
     		  }
         }
        /**
         * Moves only the first node found within 5 units of (x, y) on both axes, then stops
         * because of the break.
         */
        public void changenodecoor(int x,int y,int dx,int dy)
        {
     	  graphColCor temp = new graphColCor();
     	  Set<String> keys = nodeAbt.keySet();
     	  for(String key : keys) 
     	  {
     		  temp = nodeAbt.get(key);
     		 if((x>temp.xpos-5) && (x<temp.xpos+5) && (y>temp.ypos-5) && (y<temp.ypos+5))
   		   {
    			   nodeAbt.get(key).setXpos(temp.xpos+dx);
    			   nodeAbt.get(key).setYpos(temp.ypos+dy);
    			   break;
   		   }
     	  }
        }
        /**
         * Maps region r linearly onto a 600-unit square; for example, with xul=100 and xlr=400, a
         * node at x=250 goes to (150*600)/300 = 300.
         */
        public void megnifynodecoor(region r)
        {
     	  graphColCor temp = new graphColCor();
     	  Set<String> keys = nodeAbt.keySet();
     	  for(String key : keys) 
     	  {
     		  temp = nodeAbt.get(key);
     		   nodeAbt.get(key).setXpos(((temp.xpos-r.xul)*600)/(r.xlr-r.xul)); 
     		   nodeAbt.get(key).setYpos(((temp.ypos-r.yul)*600)/(r.ylr-r.yul));
     	  }
        }
        /**
         * Wraps coordinates that fall outside 0..600 back into r's span using modulo; for example,
         * with xul=100 and xlr=400, x=-50 becomes 400-(150%300)=250 and x=700 becomes
         * 100+(300%300)=100.
         */
        public void megnifynodecoorreshape(region r)
        {
     	  graphColCor temp = new graphColCor();
     	  Set<String> keys = nodeAbt.keySet();
     	  for(String key : keys) 
     	  {
     		  temp = nodeAbt.get(key);
     		   if(temp.xpos<0)
     			   nodeAbt.get(key).setXpos(r.xlr-(r.xul-temp.xpos)%(r.xlr-r.xul)); 
     		   if(temp.xpos>600)
     			   nodeAbt.get(key).setXpos(r.xul+(temp.xpos-r.xlr)%(r.xlr-r.xul)); 
     		   if(temp.ypos<0)
     			   nodeAbt.get(key).setYpos(r.ylr-(r.yul-temp.ypos)%(r.ylr-r.yul));
     		   if(temp.ypos>600)
     			   nodeAbt.get(key).setYpos(r.yul+(temp.ypos-r.ylr)%(r.ylr-r.yul));
     		   
     	  }
        }
        /**
         * Places nodes around the centre (300, 300) according to clsWindow.grpview; any other
         * value leaves i and j at their previous values, which are 0 for the first node.
         */
        public void setcoordinatesub()
          {
        	  Set<String> keys = nodeAbt.keySet();
        	  int i=0,j=0,k=0,p=0;
        	  float a=100,b=100,angle=0;
        	  for(String key : keys) 
        	  {
        		  if(clsWindow.grpview==1)
        		  {
        		  // Mode 1 scatters nodes randomly, with nextInt returning a value from 50 up to
        		  // 549.
        		  i=ThreadLocalRandom.current().nextInt(50, 550);
        		  j=ThreadLocalRandom.current().nextInt(50, 550);
        		  }
        		  else if(clsWindow.grpview==2)
        		  {
        		    // Mode 2 uses a circle of radius 250; the angle steps by 2π/n and starts at
        		    // one step, not at zero.
        		    angle = (float) ((2*Math.PI)/nodeAbt.size()*(k+1));
        		    k++;
        		     i=(int) (300+(a+150)* Math.cos(angle));
        		     j=(int) (300+(b+150) * Math.sin(angle));
        		  }
        		  else if(clsWindow.grpview==3)
        		  {
        			    angle = (float) ((2*Math.PI)/nodeAbt.size()*(k+1));
        			    k++;
        			    // Mode 3 keeps the same angular steps but picks radius 150 or 250 at
        			    // random for each node.
        			    p=ThreadLocalRandom.current().nextInt(0, 2);
        			    if(p==1)
        			    {
            			     i=(int) (300+(a+50)* Math.cos(angle));
            			     j=(int) (300+(b+50) * Math.sin(angle));
            			     
        			    }
        			    else
        			    {
        			     i=(int) (300+(a+150)* Math.cos(angle));
        			     j=(int) (300+(b+150) * Math.sin(angle));
        			     
        			    }
        		  }
        		  else if(clsWindow.grpview==4)
        		  {
        			    angle = (float) ((2*Math.PI)/nodeAbt.size()*(k+1));
        			    k++;
        			    // Mode 4 cycles through three rings; k is incremented before this test, so
        			    // the first node gets radius 175, the second 250 and the third 100.
        			    if(k%3==0)
        			    {
        			      i=(int) (300+a * Math.cos(angle));
        			      j=(int) (300+b * Math.sin(angle));
        			    }
        			    else if(k%3==1)
        			    {
        			      i=(int) (300+(a+75)* Math.cos(angle));
        			      j=(int) (300+(b+75) * Math.sin(angle));
        			    }
        			    else if(k%3==2)
        			    {
        			      i=(int) (300+(a+150)* Math.cos(angle));
        			      j=(int) (300+(b+150) * Math.sin(angle));
        			    }
        		  }
        		   nodeAbt.get(key).setXpos(i);
        		   nodeAbt.get(key).setYpos(j);
        	  }
          }
        /**
         * Replaces nodeAbt with a fresh table holding a random blue position for every name in
         * NodeList; each width must exceed 100, or nextInt throws IllegalArgumentException because
         * its origin would not be below its bound.
         */
        public void setcoordinate(int xwidth, int ywidth)
          {
           	Enumeration vEnum;
           	vEnum = NodeList.elements();
           	nodeAbt = new Hashtable();
           		while(vEnum.hasMoreElements())
           		{
           		  String n = (String) vEnum.nextElement();
           		  int i=ThreadLocalRandom.current().nextInt(50, xwidth-50);
           		  int j=ThreadLocalRandom.current().nextInt(50, ywidth-50);
           		  graphColCor ccat = new graphColCor(i,j,Color.BLUE);
           		  nodeAbt.put(n,ccat);
           		}
           	}
  	  
  	  /**
  	   * Both A and B must have lists in AdjList; Vector.remove drops only the first occurrence in
  	   * each list.
  	   */
  	  public void RemoveEdge(String A,String B)
  	  {
  	    Vector temp=new Vector();
  	    temp=(Vector)AdjList.get(A);
  	    temp.remove(B);
  	    temp=(Vector)AdjList.get(B);
  	    temp.remove(A);
  	  }
  	  
  	  /**
  	   * Removes the node, its position and every reference to it in other adjacency lists.
  	   */
  	  public void RemoveNode(String A)
  	 {
  	   NodeList.remove(A);
  	   AdjList.remove(A);
  	   if(nodeAbt!=null) nodeAbt.remove(A);
  	   Vector temp=new Vector();
  	   // Other nodes' lists still name A after its own entry is gone, so every remaining list is
  	   // scanned to remove it.
  	   for( Enumeration e = AdjList.elements(); e.hasMoreElements(); )
  	   {
  	     temp=(Vector)e.nextElement();
  		 temp.remove(A);
  	  }
  	 }
  	  
  	  /**
  	   * Returns the union of the members' neighbours, in order of first appearance and without
  	   * duplicates; the members themselves are removed at the end, so a set with no outside edges
  	   * gives an empty Vector.
  	   */
  	  public Vector Neighbors(Vector A)
      {
  	    int l=0,nl=0;
  		l=A.size();
  		Vector temp=new Vector();
  		Vector neigh=new Vector();
  		for(int i=0;i<=l-1;i++)
  		{
  		 temp=(Vector)AdjList.get(A.elementAt(i));
  		 nl=temp.size();
  		 for(int j=0;j<=nl-1;j++)
  		 if(!neigh.contains(temp.elementAt(j)))
  		 neigh.add(temp.elementAt(j));
  		}
  		for(int i=0;i<=l-1;i++)
  		neigh.remove(A.elementAt(i));
  		return neigh;
  	    }



    /**
     * Counts the shared neighbours of A and B and divides by the product of their degrees; for
     * example, lists {B,C,D} and {A,C,D} share two nodes, giving 2/9 ≈ 0.222.
     */
    public double EdgeWeight(String A,String B)
      {
       int weight=0;
  	  double eWeight=0;
  	  Vector temp1=new Vector();
  	  Vector temp2=new Vector();
  	  temp1=(Vector)AdjList.get(A);
  	  temp2=(Vector)AdjList.get(B);
  	  for(int i=0;i<=temp1.size()-1;i++)
  	  {
  	   if(temp2.contains(temp1.elementAt(i)))
  	   weight++;
  	  }
  	  eWeight=(double)weight/(temp1.size()*temp2.size());
  	  return eWeight;
  	}




    /**
     * Works like EdgeWeight but returns 0 unless B's list contains A, so only adjacent pairs
     * score.
     */
    public double NodeBond(String A,String B)
      {
      int weight=0;
  	  double eWeight=0;
  	  Vector temp1=new Vector();
  	  Vector temp2=new Vector();
  	  temp1=(Vector)AdjList.get(A);
  	  temp2=(Vector)AdjList.get(B);
  	  if(temp2.contains(A))
  	   {
  	   for(int i=0;i<=temp1.size()-1;i++)
  	    {
  	     if(temp2.contains(temp1.elementAt(i)))
  	     weight++;
  	    }
  	    eWeight=(double)weight/(temp1.size()*temp2.size());
  	   }
  	   return eWeight;
  	}



    /**
     * Sums EdgeWeight between A and each of its neighbours.
     */
    public double NodeWeight(String A)
     {
        Vector temp=new Vector();
  	    double weight=0;
  	    temp=(Vector)AdjList.get(A);
  	    for(int i=0;i<=temp.size()-1;i++)
  	     {
  	  		String B = (String) temp.elementAt(i);
  	  		weight += EdgeWeight(A,B);
  	  	     }
  	     return weight;
      }



    public int NodeDegree(String A)
     {
  	   	Vector temp=new Vector();
  	    int degree=0;
  	    temp=(Vector)AdjList.get(A);
  	    degree=temp.size();
  	    return degree;
  	    }




    /**
     * Uses the same greedy growth as MakeCluster; the only difference is the fallback choice:
     * starting from id 0 with a strict comparison, it keeps the first highest weight, and the
     * first candidate when all weights are 0.
     */
    public Vector MakeClusterold(Vector A,double din,double cpin)
     {
      	Vector cluster=new Vector();
      	Vector neighbor=new Vector();
  	Vector hiLiNei=new Vector();
  	Vector hiLiWei=new Vector();
      	double wsum=0,maxweight=0;
      	int connect=0,id=0;
      	String priority="pr";
      	double d=0,dd=0,cpp=0;
      	int cl=0,whileloop=0;
      	double maxl=0.0;
      	int c=0;
  	for(int i=0;i<=A.size()-1;i++)
  	    cluster.add(A.elementAt(i));
      	while(whileloop==0)
      	 {
      		neighbor=Neighbors(cluster);
      		if(neighbor.size()==0)
      		 {
      		 	whileloop=1;
                continue;
               }
               double[] weight;
               weight = new double[neighbor.size()];
        		for(int i=0;i<=neighbor.size()-1;i++)
  		    {
  		      	for(int j=0;j<=cluster.size()-1;j++)
  		      	 {
                   wsum+=NodeBond((String)neighbor.elementAt(i),(String)cluster.elementAt(j));
                  }
                 weight[i]=wsum;
                 wsum=0.0;
              }
  	    	maxweight=max(weight);
        	for(int i=0;i<=neighbor.size()-1;i++)
         		if(weight[i]==maxweight)
    		 {
    			priority=(String)neighbor.get(i);
    			break;
    		}
    		cl=cluster.size();
            d=density(cluster);
            connect=links(cluster, priority);
            cpp= connect/(d*cl);
    		cluster.addElement(priority);
            dd=density(cluster);
            //the density get very less or connect is also very less
            if(dd<din || cpp<cpin)
  		 {
  		 	cluster.remove(priority);
       	    hiLiNei.clear();
       	    hiLiWei.clear();
        	for(int i=0;i<=neighbor.size()-1;i++)
        	 {
                c=links(cluster,(String)neighbor.elementAt(i));
          		if(c>connect)
          		 {
                    hiLiNei.add(neighbor.elementAt(i));
        			hiLiWei.add(new Double(weight[i]));
  		        }
        	 }
        	if(hiLiNei.size()==0)
        	 {
        		whileloop=1;
        		continue;
        	 }
        	id=0;
        	maxl=0.0;
        	for(int i=0;i<=hiLiWei.size()-1;i++)
        	 if(maxl<(Double)hiLiWei.elementAt(i))
  		   {
  		 	maxl=(Double)hiLiWei.elementAt(i);
           	id=i;
  		   }
        	priority=(String)hiLiNei.elementAt(id);
        	cl=cluster.size();
        	d=density(cluster);
        	connect=links(cluster,priority);
        	cpp= connect/(d*cl);
        	cluster.addElement(priority);
    	        dd=density(cluster);
        	if(dd<din || cpp<cpin)
        	 {
        		cluster.remove(priority);
        		whileloop=1;
        	 }
   	}
    }
    return cluster;
  }
    
    /**
     * Grows seed set A one node at a time. Each round scores every outside neighbour by its summed
     * NodeBond to the members and tries the first best one. It keeps the node only if the new
     * density is at least din and cpp is at least cpin. The loop stops when there are no
     * neighbours or when the fallback candidate is also rejected.
     */
    public Vector MakeCluster(Vector A,double din,double cpin)
    {
     	Vector cluster=new Vector();
     	Vector neighbor=new Vector();
 	Vector hiLiNei=new Vector();
 	Vector hiLiWei=new Vector();
     	double wsum=0,maxweight=0;
     	int connect=0,id=0;
     	String priority="pr";
     	double d=0,dd=0,cpp=0;
     	int cl=0,whileloop=0;
     	double maxl=0.0;
     	int c=0;
 	for(int i=0;i<=A.size()-1;i++)
 	    cluster.add(A.elementAt(i));
     	while(whileloop==0)
     	 {
     		neighbor=Neighbors(cluster);
     		if(neighbor.size()==0)
     		 {
     		 	whileloop=1;
               continue;
              }
              double[] weight;
              weight = new double[neighbor.size()];
       		for(int i=0;i<=neighbor.size()-1;i++)
 		    {
 		      	for(int j=0;j<=cluster.size()-1;j++)
 		      	 {
                  wsum+=NodeBond((String)neighbor.elementAt(i),(String)cluster.elementAt(j));
                 }
                weight[i]=wsum;
                wsum=0.0;
             }
 	    	maxweight=max(weight);
       	for(int i=0;i<=neighbor.size()-1;i++)
        		if(weight[i]==maxweight)
   		 {
   			priority=(String)neighbor.get(i);
   			break;
   		}
   		cl=cluster.size();
           d=density(cluster);
           connect=links(cluster, priority);
           // cpp is the candidate's link count divided by density times size; for example, a
           // 3-node triangle (density 1) with a candidate linked to 2 members gives 2/3 ≈ 0.667.
           cpp= connect/(d*cl);
   		cluster.addElement(priority);
           dd=density(cluster);
           //the density get very less or connect is also very less
           if(dd<din || cpp<cpin)
 		 {
 		 	cluster.remove(priority);
      	    hiLiNei.clear();
      	    hiLiWei.clear();
       	// On rejection, only neighbours with more links into the cluster than the rejected node
       	// are kept as fallback candidates.
       	for(int i=0;i<=neighbor.size()-1;i++)
       	 {
               c=links(cluster,(String)neighbor.elementAt(i));
               //add to near-cluster
         		if(c>connect)
         		 {
                   hiLiNei.add(neighbor.elementAt(i));
       			hiLiWei.add(new Double(weight[i]));
 		        }
       	 }
       	if(hiLiNei.size()==0)
       	 {
       		whileloop=1;
       		continue;
       	 }
       	maxl=0.0;
       	id=-1;
       	// With <= and a start of -1, ties go to the last candidate holding the highest weight, and
       	// id is always set because hiLiWei is non-empty here.
       	for(int i=0;i<=hiLiWei.size()-1;i++)
       	 if(maxl<=(Double)hiLiWei.elementAt(i))
 		   {
 		 	maxl=(Double)hiLiWei.elementAt(i);
          	id=i;
 		   }
       	priority=(String)hiLiNei.elementAt(id);
       	cl=cluster.size();
       	d=density(cluster);
       	connect=links(cluster,priority);
       	cpp= connect/(d*cl);
       	cluster.addElement(priority);
   	        dd=density(cluster);
       	if(dd<din || cpp<cpin)
       	 {
       		cluster.remove(priority);
       		whileloop=1;
       	 }
  	}
   }
   return cluster;
 }





    /**
     * Expects a non-empty array; MakeCluster only calls it after checking that there are
     * neighbours.
     */
    public double max(double[] Arry)
     {
  	double k=Arry[0];
     for(int i=0;i<=Arry.length-1;i++)
  		if(k<Arry[i])
  			k=Arry[i];
  		return k;
    }
    
    
    
    
    /**
     * Counts how many members of A have B in their neighbour list.
     */
    public int links(Vector A,String B)
  	{
  	  int k=0;
  	  Vector temp = new Vector();
  	  for(int i=0;i<=A.size()-1;i++)
  	   {
             temp=(Vector)AdjList.get(A.elementAt(i));
             if(temp.contains(B))
             k++;
  		}
  	  return k;
  	}
  	/**
  	 * Returns the edge density 2·edges/(k·(k-1)) of the set, and 1.0 for a single node; for
  	 * example, a 3-node path with 2 edges gives 4/6 ≈ 0.667.
  	 */
  	public double density(Vector A)
  	 {
  	  int k=A.size();
  	  Vector copyA=new Vector();
  	  for(int i=0;i<=k-1;i++)
          copyA.add(A.elementAt(i));
        if(k==1)
        return 1.0;
        int kk=0;
        double d=0;
        Vector temp=new Vector();
        // Each pass removes the head of the copy and counts its edges to the nodes still left, so
        // each pair is counted only once.
        for(int i=0;i<=k-2;i++)
  	   {
  	    String s = ((String) copyA.elementAt(0));  //first remaining node of the cluster copy
      	    copyA.remove(s);                 // take it out of the copy
      	    temp=(Vector)AdjList.get(s);   // pick out the adjacencylist of first node
          for(int j=0;j<=copyA.size()-1;j++)      // count its edges to the remaining nodes
          	if(temp.contains(copyA.elementAt(j)))
        kk++;
       }
   	  d=2.0*kk/(k*(k-1));
   	  return d;
  	 }
    
    
    
    
    /**
     * Removes, for each member, every other member from its list, which drops all edges inside the
     * set and keeps edges to outside nodes.
     */
    public void RemoveClusterEdges(Vector A)  //removes all edges inside a cluster
  	  {
  	    int cl=A.size();
  	    Vector temp=new Vector();
  	    for(int i=0;i<=cl-1;i++)
  	    {
  	      String n1 = ((String) A.elementAt(i));
  		  temp=(Vector)AdjList.get(n1);
  		 for(int j=0;j<=cl-1;j++)
  		  {
  		    String n2 = ((String) A.elementAt(j));
  		    temp.remove(n2);
  		  }
        }
      }
    
    /**
     * The loop stops at index cl-2, so the last element of A stays in the graph.
     */
    public void RemoveClusterNodes(Vector A)
  	  {
  	   int cl=A.size();
  	   for(int i=0;i<=cl-2;i++)
  	    {
  	      String nodeName = ((String) A.elementAt(i));
  		  RemoveNode(nodeName);
  	   }
      }



    /**
     * Adds up the list lengths over NodeList and halves the total; for example, edges a-b and b-c
     * give lengths 1+2+1=4, so the count is 2.
     */
    public int EdgeCount()
     {
  	    int NoOfEdges=0;
  	    Vector temp=new Vector();
  	    for(int i=0;i<=NodeList.size()-1;i++)
  	     {
  		 String s=(String)NodeList.elementAt(i);
               temp=(Vector)AdjList.get(s);
               NoOfEdges=NoOfEdges+temp.size();
  	     }
      	    NoOfEdges=NoOfEdges/2;
        return NoOfEdges;
      }
    
    
    
    /**
     * Adds outside neighbours to a copy of A when they link to more than 30% of A's members and at
     * least the affinity fraction of their own edges go into A. For example, with 5 members, a
     * neighbour of degree 3 linked to 2 members has aff2=0.4 and aff1≈0.667. Sets of two or fewer
     * nodes are returned unchanged.
     */
    public Vector AddAttach(Vector A,double affinity)
  	  {
  	    Vector B=new Vector();
  	    //aff for affinity
  	    double aff1=0,aff2=0;
  	    int S=A.size();
  	    for(int i1=0;i1<=A.size()-1;i1++)
  	     B.add(A.elementAt(i1));
  	    if(B.size()<=2)
  	    return B;
  	    int degree=0,connect=0;
  	    Vector ClusNeighbors=new Vector();
  	    ClusNeighbors=Neighbors(A);
  	    for(int i1=0;i1<=ClusNeighbors.size()-1;i1++)
  	    {
  		 String temp=(String)ClusNeighbors.elementAt(i1);
  		 connect=links(A,temp);
  		 degree=NodeDegree(temp);
  		 aff1=(double)connect/degree;
  		 aff2=(double)connect/S;
          if(aff2>0.3 && aff1>=affinity) //the latter is the key parameter
  		  B.add(temp);
       }
  	   return B;
  	  }



  } //close class
