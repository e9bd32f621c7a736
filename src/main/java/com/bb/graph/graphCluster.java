/*
 * Builds a graph of clusters for drawing: each cluster becomes a nodeCluster stored in grpclus
 * under "C" plus its number, with its member list, a size taken from the log of its member count,
 * and weighted links to related clusters. setClusterdata links plain clusters by counting
 * adjacency edges between their non-shared nodes. The three setClusterdatabi builders link
 * biclusters from bicls when a percentage overlap of their tuples is above clsWindow.hjoincoff.
 * setcoordinate, selectnode and the move methods act only on nodes a builder has already put into
 * grpclus. The overlap helpers return their shared sets through the ovnode and ovnodes fields, so
 * each result must be read before the next helper call.
 */
package com.bb.graph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.ThreadLocalRandom;

public class graphCluster {
    /**
     * Built nodes keyed "C" followed by the cluster number; the part after the "C" must parse as
     * an int for setcoordinate.
     */
    public  HashMap<String, nodeCluster> grpclus;
    /**
     * One entry per cluster, each a Vector of member node names; position i pairs with
     * clusterno.get(i).
     */
    private Vector clsdata;
    /**
     * Maps each node to a Vector of its neighbours; every member of a cluster in clsdata is looked
     * up here, so each needs an entry.
     */
    public Hashtable adlist;
    private ArrayList<Integer> clusterno;
    /**
     * Scratch list the overlap helpers fill with shared members; setClusterdata resets it per
     * cluster so it gathers every node shared with any other cluster.
     */
    private ArrayList<String> ovnode;
    /**
     * Second-dimension overlap left by relationbiclusdual.
     */
    private ArrayList<String> ovnodes;
    private clsBicluster bicls=new clsBicluster();
    private int ovsize;
    public Hashtable getAdlist(){
        return adlist;
    }
    public graphCluster(Vector clsdata, Hashtable adlist, ArrayList cluno) {
        try {
            this.clsdata = (Vector) clsWindow.deepCopy(clsdata);
            this.adlist = (Hashtable) clsWindow.deepCopy(adlist);
            clusterno = (ArrayList<Integer>) clsWindow.deepCopy(cluno);
        } catch (Exception e) {

        }
        grpclus=new HashMap<String, nodeCluster>();

    }

    /**
     * Same as the three-argument constructor, plus the bicluster set that the setClusterdatabi
     * builders read.
     */
    public graphCluster(Vector clsdata, Hashtable adlist, ArrayList cluno,clsBicluster camat) {
        try {
            this.clsdata = (Vector) clsWindow.deepCopy(clsdata);
            this.adlist = (Hashtable) clsWindow.deepCopy(adlist);
            clusterno = (ArrayList<Integer>) clsWindow.deepCopy(cluno);
            bicls=(clsBicluster) clsWindow.deepCopy(camat);
        } catch (Exception e) {

        }
        grpclus=new HashMap<>();

    }

    /**
     * Counts adjacency entries that lead from a node of first that is not in Second to a node in
     * Second; for example first {a,b}, Second {c}, a→{c}, b→{c,d} gives 2.
     */
    private int edgebcluster(Vector first,Vector Second){
        int count=0;
        for(int i=0;i<=first.size()-1;i++) {
            if (!Second.contains(first.elementAt(i))) {
                    Vector adv= (Vector) adlist.get(first.elementAt(i));
                    for(int j=0;j<=adv.size()-1;j++){
                        if(Second.contains(adv.elementAt(j))){
                            count++;
                        }
                    }
            }
        }
        return count;

    }
    /**
     * Counts the elements of first that also appear in Second, counting each repeat in first
     * again.
     */
    private int edgebcluster2(Vector first,Vector Second){
        int count=0;
        for(int i=0;i<=first.size()-1;i++) {
            if(Second.contains(first.elementAt(i))) {
                count++;
            }
        }
        return count;

    }

    // Counts edges between two clusters after setting aside their shared nodes, which are recorded in ovnode
    private int edgebcluster1(Vector first1, Vector Second1) {

        int count = 0;
        Vector first = new Vector();
        Vector Second = new Vector();
        first.addAll(0, first1);
        Second.addAll(0, Second1);
        Vector dup = new Vector();
        // Shared nodes are gathered first and removed from both working copies, so any edge
        // touching a shared node is left out, and the caller's cluster vectors stay unchanged.
        for (int p = 0; p <= first.size() - 1; p++) {
            if (Second.contains(first.elementAt(p))) {
                dup.add(first.get(p));
                if (!ovnode.contains(first.get(p))) {
                    ovnode.add((String) first.get(p));
                }
            }
        }
        if (dup != null) {
            first.removeAll(dup);
            Second.removeAll(dup);
        }

        // Example: first {a,b}, Second {b,c}, a's neighbours {b,c}; b is shared and dropped, so
        // only a→c counts and the result is 1.
        for (int i = 0; i <= first.size() - 1; i++) {

            Vector adv = (Vector) adlist.get(first.elementAt(i));
            for (int j = 0; j <= adv.size() - 1; j++) {
                if (Second.contains(adv.elementAt(j))) {
                    count++;

                }
            }
        }

        return count;
    }
    /**
     * Places every cluster node in an xl by yl area by clsWindow.grpview: 1 scatters them at
     * random at least 50 from each edge (so xl and yl must exceed 100), 2 spaces them evenly on an
     * ellipse inset 35 from each edge, 3 does the same but puts each node at random on that
     * ellipse or on one 100 smaller in both radii; any other value puts all nodes at 0,0.
     */
    public void setcoordinate(int xl,int yl){
        int px=0;
        int py=0;
        int clkey[]=new int[grpclus.size()];
        float xRadius = (xl-70)/2.0F; // Horizontal radius for ellipse
        float yRadius =  (yl-70)/2.0F;
        int k=0;
        float angle=0;
        int i=0;
        String ss="";
        // Cluster numbers are parsed out of the keys and sorted, so positions are handed out in
        // ascending cluster number.
        for (String key : grpclus.keySet()) {
            clkey[i]=Integer.parseInt(key.substring(1,key.length()));
            i++;
        }
        Arrays.sort(clkey);
        i=0;
        for (String key : grpclus.keySet()) {
            if(clsWindow.grpview==1) {
                px = ThreadLocalRandom.current().nextInt(50, xl - 50);
                py = ThreadLocalRandom.current().nextInt(50, yl - 50);
            }
            else if(clsWindow.grpview==2){
                // The k-th node from 0 sits at angle 2π(k+1)/n around the centre; in a 470 by 370
                // area the radii are 200 and 150 around the centre 235, 185.
                angle= (float) ((2.0*Math.PI/grpclus.size())*(k+1));
                k++;
                px= (int) (xl/2+xRadius*Math.cos(angle));
                py= (int) (yl/2+yRadius*Math.sin(angle));
            }
            else if(clsWindow.grpview==3){
                angle= (float) ((2.0*Math.PI/grpclus.size())*(k+1));
                k++;
                // The upper bound of nextInt is exclusive, so side is 0 or 1; 1 puts the node on
                // the inner ellipse.
                int side=ThreadLocalRandom.current().nextInt(0, 2);
                if(side==1){
                    px= (int) (xl/2+(xRadius-100)*Math.cos(angle));
                    py= (int) (yl/2+(yRadius-100)*Math.sin(angle));

                }
                else{
                    px= (int) (xl/2+xRadius*Math.cos(angle));
                    py= (int) (yl/2+yRadius*Math.sin(angle));

                }

            }
            // The position goes to the node with the i-th smallest number, not to the key this
            // loop is visiting; the loop only serves to run once per cluster.
            ss = "C" + Integer.toString(clkey[i]);
            grpclus.get(ss).xcor=px;
            grpclus.get(ss).ycor=py;
            i++;
        }

    }
    /**
     * Returns the key of the first node, in map iteration order, whose centre lies strictly within
     * 15 pixels of x and of y, or an empty string when none does.
     */
    public String selectnode(int x, int y){
        String sk="";
        for (String key : grpclus.keySet()) {
            nodeCluster ns = grpclus.get(key);
            if (x>ns.xcor-15 && x<ns.xcor+15 && y>ns.ycor-15 && y<ns.ycor+15){
                sk=key;
                break;
            }
        }
        return sk;
    }
    /**
     * Shifts a node by name; an unknown name leaves everything as it was.
     */
    public void changenodecoorsel(String sk,int dx,int dy){

        if (grpclus.get(sk) != null) {
            grpclus.get(sk).xcor = grpclus.get(sk).xcor + dx;
            grpclus.get(sk).ycor = grpclus.get(sk).ycor + dy;
        }


    }
    /**
     * Moves only the first node found under the point, using the same 30-pixel box as selectnode.
     */
    public void changenodecoor(int x, int y, int dx, int dy){

        for (String key : grpclus.keySet()) {
            nodeCluster ns = grpclus.get(key);
            if (x>ns.xcor-15 && x<ns.xcor+15 && y>ns.ycor-15 && y<ns.ycor+15) {
                grpclus.get(key).xcor=ns.xcor+dx;
                grpclus.get(key).ycor=ns.ycor+dy;
                break;
            }
        }

    }
    /**
     * Builds one node per cluster in clsdata and links it to every other cluster with at least one
     * counted edge between their non-shared nodes, weighted by that count. Size is log2(members+1)
     * times 10, truncated, so a 4-member cluster gets 23.
     */
    public void setClusterdata(){
        String clname="";
        int clsize=0;
        int clsizead=0;
        int comedge=0;
        for(int i=0;i<=clsdata.size()-1;i++){
            Vector clusf=(Vector) clsdata.elementAt(i);
            clname="C"+clusterno.get(i).toString();
            // Reset per cluster; the edgebcluster1 calls below add every member shared with any
            // other cluster, and the finished list becomes the node's overlap list.
            ovnode=new ArrayList<>();
            clsize=(int)((Math.log(clusf.size()+1)*10)/(Math.log(2)));
            HashMap<String,Integer> adclus=new HashMap<>();
            HashMap<String,Integer> adclussize=new HashMap<>();
            for(int j=0;j<=clsdata.size()-1;j++){
                if(i!=j){
                    Vector cluss=(Vector) clsdata.elementAt(j);
                    comedge=edgebcluster1(clusf,cluss);
                    if(comedge>0){
                        adclus.put("C"+clusterno.get(j).toString(),comedge);
                        clsizead=(int)((Math.log(cluss.size()+1)*10)/(Math.log(2)));
                        adclussize.put("C"+clusterno.get(j).toString(),clsizead);
                    }
                }
            }
            nodeCluster ncls=new nodeCluster();
            ncls.setAdclus(adclus);
            ncls.setAdcluscsize(adclussize);
            ncls.setCname(clname);
            ncls.setCsize(clsize);
            ncls.setMslist(Collections.list(clusf.elements()));
            ncls.setMsovlist(ovnode);
            grpclus.put(clname,ncls);
        }
    }
    // Overlap of first and Second as a percentage of their union; the shared items are kept in ovnode
    private int relationbiclus(ArrayList first, ArrayList Second, ArrayList f1, ArrayList s1) {
        double per=0;
        ovsize=0;
        // Intersection size over union size times 100, truncated; {a,b,c} against {b,c,d} share 2
        // of a union of 4, giving 50.
        ArrayList<String> thr=new ArrayList<>(first);
        thr.retainAll(Second);
        per=((double)thr.size()/(first.size()+Second.size()-thr.size()))*100;
        ovnode=new ArrayList<>(first);
        ovnode.retainAll(Second);
        return (int) (per);

    }
    /**
     * Builds one node per bicluster in bicls, comparing second tuples: another bicluster is linked
     * when their overlap percentage is above hjoincoff, weighted by how many second-tuple items
     * they share, while members and size come from the first tuple.
     */
    public void setClusterdatabi(){
        String clname="";
        int hjcf=Integer.parseInt(clsWindow.hjoincoff);
        ArrayList<Integer> keys = new ArrayList<Integer>(bicls.getBclus().keySet());
        int clsize=0;
        int clsizead=0;
        int comedge=0;
        for(int i=0;i<=keys.size()-1;i++){
            ArrayList<String> ftd1=new ArrayList<>(bicls.getBclus().get(keys.get(i)).getFtuple());
            ArrayList<String> std1=new ArrayList<>(bicls.getBclus().get(keys.get(i)).getStuple());
            clname="C"+keys.get(i).toString();
            clsize=(int)((Math.log(ftd1.size()+1)*10)/(Math.log(2)));
            HashMap<String,Integer> adclus=new HashMap<>();
            HashMap<String,Integer> adclussize=new HashMap<>();
            for(int j=0;j<=keys.size()-1;j++){
                if(i!=j){
                    ArrayList<String> ftd2=new ArrayList<>(bicls.getBclus().get(keys.get(j)).getFtuple());
                    ArrayList<String> std2=new ArrayList<>(bicls.getBclus().get(keys.get(j)).getStuple());
                    comedge=relationbiclus(std1,std2,ftd1,ftd2);
                    // Strictly greater, so with hjoincoff 50 a 50 percent overlap adds no link;
                    // ovnode here holds the intersection from the call just made.
                    if(comedge>hjcf){
                        adclus.put("C"+keys.get(j).toString(),ovnode.size());
                        clsizead=(int)((Math.log(ftd2.size()+1)*10)/(Math.log(2)));
                        adclussize.put("C"+keys.get(j).toString(),clsizead);
                    }
                }
            }
            nodeCluster ncls=new nodeCluster();
            ncls.setAdclus(adclus);
            ncls.setAdcluscsize(adclussize);
            ncls.setCname(clname);
            ncls.setCsize(clsize);
            ncls.setMslist(ftd1);
            // ovnode is the intersection from the most recent relationbiclus call, not a union
            // over all links.
            ncls.setMsovlist(ovnode);
            grpclus.put(clname,ncls);
        }
    }
    // Overlap percentage over both tuple dimensions; shared items are kept in ovnode and ovnodes
    private int relationbiclusdual(ArrayList first, ArrayList Second, ArrayList f1, ArrayList s1) {
        double per=0;
        ovsize=0;
        ArrayList<String> thr=new ArrayList<>(first);
        thr.retainAll(Second);
        ArrayList<String> thrs=new ArrayList<>(f1);
        thrs.retainAll(s1);
        // Treats each bicluster as a grid of first-tuple by second-tuple cells: shared cells over
        // the cells of both minus the shared ones, times 100; two 2 by 2 biclusters sharing one
        // item in each dimension give 1/(4+4-1), so 14.
        per=(((double)(thr.size()*thrs.size())/(first.size()*f1.size()+Second.size()*s1.size()-thr.size()*thrs.size())))*100;
        ovnode=new ArrayList<>(first);
        ovnode.retainAll(Second);
        ovnodes=new ArrayList<>(f1);
        ovnodes.retainAll(s1);
        return (int) (per);

    }
    /**
     * Like setClusterdatabi but over both tuple dimensions: links are tested with
     * relationbiclusdual, and size grows with the product of the logs of both tuple sizes, so 3
     * and 3 members give 8.
     */
    public void setClusterdatabitwo(){
        String clname="";
        int hjcf=Integer.parseInt(clsWindow.hjoincoff);
        ArrayList<Integer> keys = new ArrayList<Integer>(bicls.getBclus().keySet());
        int clsize=0;
        int clsizead=0;
        int comedge=0;
        for(int i=0;i<=keys.size()-1;i++){
            ArrayList<String> ftd1=new ArrayList<>(bicls.getBclus().get(keys.get(i)).getFtuple());
            ArrayList<String> std1=new ArrayList<>(bicls.getBclus().get(keys.get(i)).getStuple());
            clname="C"+keys.get(i).toString();
            clsize=(int)((Math.log(ftd1.size()+1)*Math.log(std1.size()+1)*3)/(Math.log(2)));
            HashMap<String,Integer> adclus=new HashMap<>();
            HashMap<String,Integer> adclussize=new HashMap<>();
            for(int j=0;j<=keys.size()-1;j++){
                if(i!=j){
                    ArrayList<String> ftd2=new ArrayList<>(bicls.getBclus().get(keys.get(j)).getFtuple());
                    ArrayList<String> std2=new ArrayList<>(bicls.getBclus().get(keys.get(j)).getStuple());
                    comedge=relationbiclusdual(std1,std2,ftd1,ftd2);
                    if(comedge>hjcf){
                        // The link weight is the geometric mean of the two overlap counts,
                        // truncated; 2 and 8 shared items give 4.
                        double ls=(Math.sqrt(ovnode.size()*ovnodes.size()));
                        adclus.put("C"+keys.get(j).toString(),(int) ls);

                        clsizead=(int)((Math.log(ftd2.size()+1)*Math.log(std2.size()+1)*3)/(Math.log(2)));
                        adclussize.put("C"+keys.get(j).toString(),clsizead);
                    }
                }
            }
            nodeCluster ncls=new nodeCluster();
            ncls.setAdclus(adclus);
            ncls.setAdcluscsize(adclussize);
            ncls.setCname(clname);
            ncls.setCsize(clsize);
            ncls.setMslist(ftd1);
            ncls.setMsovlist(ovnode);
            grpclus.put(clname,ncls);
        }
    }

    /**
     * Mirror of setClusterdatabi: overlap is measured on first tuples and the node's member list
     * is the second tuple, while size still comes from the first tuple.
     */
    public void setClusterdatabione(){
        String clname="";
        int hjcf=Integer.parseInt(clsWindow.hjoincoff);
        ArrayList<Integer> keys = new ArrayList<Integer>(bicls.getBclus().keySet());
        int clsize=0;
        int clsizead=0;
        int comedge=0;
        for(int i=0;i<=keys.size()-1;i++){
            ArrayList<String> ftd1=new ArrayList<>(bicls.getBclus().get(keys.get(i)).getFtuple());
            ArrayList<String> std1=new ArrayList<>(bicls.getBclus().get(keys.get(i)).getStuple());
            clname="C"+keys.get(i).toString();
            clsize=(int)((Math.log(ftd1.size()+1)*10)/(Math.log(2)));
            HashMap<String,Integer> adclus=new HashMap<>();
            HashMap<String,Integer> adclussize=new HashMap<>();
            for(int j=0;j<=keys.size()-1;j++){
                if(i!=j){
                    ArrayList<String> ftd2=new ArrayList<>(bicls.getBclus().get(keys.get(j)).getFtuple());
                    ArrayList<String> std2=new ArrayList<>(bicls.getBclus().get(keys.get(j)).getStuple());
                    comedge=relationbiclus(ftd1,ftd2,std1,std2);
                    if(comedge>hjcf){
                        adclus.put("C"+keys.get(j).toString(),ovnode.size());
                        clsizead=(int)((Math.log(ftd2.size()+1)*10)/(Math.log(2)));
                        adclussize.put("C"+keys.get(j).toString(),clsizead);
                    }
                }
            }
            nodeCluster ncls=new nodeCluster();
            ncls.setAdclus(adclus);
            ncls.setAdcluscsize(adclussize);
            ncls.setCname(clname);
            ncls.setCsize(clsize);
            ncls.setMslist(std1);
            ncls.setMsovlist(ovnode);
            grpclus.put(clname,ncls);
        }
    }
}
