/*
 * Holds the data for one cluster: its name, size, adjacency maps, member lists and screen
 * coordinates. The getters and setters store and return the caller's own objects rather than
 * copies. myClusterhr reads the name and the neighbour-size map from it.
 */
package com.bb.graph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class nodeCluster implements Serializable {

	private String cname = "";
	private int csize = 0;
	private HashMap<String, Integer> adclus = new HashMap<String, Integer>();
	/**
	 * Unlike the other maps and lists, adcluscsize and msovlist start as null until they are set.
	 */
	private HashMap<String, Integer> adcluscsize ;
	private ArrayList<String> mslist = new ArrayList<String>();
	private ArrayList<String> msovlist ;
	private ArrayList<String> msovlistnbr = new ArrayList<String>();
	/**
	 * Public coordinates, read and written directly rather than through accessors.
	 */
	public int xcor = 0;
	public int ycor = 0;
	
	public nodeCluster() {
	}
	
	public void setCname(String cname) {
		this.cname = cname;
	}

	public void setCsize(int csize) {
		this.csize = csize;
	}

	public void setAdclus(HashMap<String, Integer> adclus) {
		this.adclus = adclus;
	}

	public void setMslist(ArrayList<String> mslist) {
		this.mslist = mslist;
	}

	public String getCname() {
		return cname;
	}

	public int getCsize() {
		return csize;
	}

	public HashMap<String, Integer> getAdclus() {
		return adclus;
	}

	public ArrayList<String> getMslist() {
		return mslist;
	}

	public HashMap<String, Integer> getAdcluscsize() {
		return adcluscsize;
	}

	public void setAdcluscsize(HashMap<String, Integer> adcluscsize) {
		this.adcluscsize = adcluscsize;
	}

	public ArrayList<String> getMsovlist() {
		return msovlist;
	}

	public void setMsovlist(ArrayList<String> msovlist) {
		this.msovlist = msovlist;
	}

	public void setMsovlistnbr(ArrayList<String> msovlistnbr) {
		this.msovlistnbr = msovlistnbr;
	}

	public ArrayList<String> getMsovlistnbr() {
		return msovlistnbr;
	}
	
}
