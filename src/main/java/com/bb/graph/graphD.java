/*
 * Holds a drawable graph: a node list, an adjacency table and a per-node table of position and
 * colour keyed by node name. setdata fills it from a graph through clsWindow.deepCopy, and
 * changenodecoorD drags nodes by screen position.
 */
package com.bb.graph;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

public class graphD implements Serializable {

    private Vector NodeList;
    private Hashtable AdjList;
    private Hashtable<String, graphColCor> nodeAbt;

    public Vector getNodeList() {
        return NodeList;
    }



    public Hashtable getAdjList() {
        return AdjList;
    }



    public Hashtable<String, graphColCor> getNodeAbt() {
        return nodeAbt;
    }



    public graphD() {
        NodeList = new Vector();
        AdjList = new Hashtable();
        nodeAbt = new Hashtable<String, graphColCor>();

    }
    /**
     * Assigns the same three references, so changes made through either instance show in both.
     */
    public graphD(graphD gd){
        this.NodeList=gd.NodeList;
        this.AdjList=gd.AdjList;
        this.nodeAbt=gd.nodeAbt;

    }
    public void setdata(graph gh) throws Exception {
        this.AdjList=(Hashtable) clsWindow.deepCopy(gh.AdjList);
        this.nodeAbt=(Hashtable<String, graphColCor>)clsWindow.deepCopy(gh.nodeAbt);
        this.NodeList=(Vector) clsWindow.deepCopy(gh.NodeList);
    }
    public void changenodecoorD(int x, int y, int dx, int dy){
        Set<String> keys = nodeAbt.keySet();
        for (String key : keys) {
            graphColCor temp = new graphColCor();
            temp = nodeAbt.get(key);
            // Every node strictly within 5 pixels of the point on both axes moves, not only the
            // first one found.
            if (x>temp.xpos-5 && x<temp.xpos+5 && y>temp.ypos-5 && y<temp.ypos+5) {
                nodeAbt.get(key).setXpos(temp.xpos+dx);
                nodeAbt.get(key).setYpos(temp.ypos+dy);
            }


        }
    }




}
