/*
 * Holds one shared instance of each form, a graph object and an integer list as static fields,
 * created when the class loads.
 */
package com.bb.graph;

import java.util.ArrayList;

public class clsAllForm {
    public static  frmMain fmain=new frmMain();
    public static  frmDataLoad fdatalload=new frmDataLoad();
    public static  frmDataLoadBi fdatalloadbi=new frmDataLoadBi();
    public static  frmDataLoadBidual fdatalloadbidual=new frmDataLoadBidual();
    /**
     * fmain is declared above, so static initialization has already created it when frmEdge
     * receives it.
     */
    public static  frmEdge fedgeproperty=new frmEdge(fmain, true);
    
    public static graphD stgrpd=new graphD();
    public static ArrayList<Integer> mslist=new ArrayList();
    
}
