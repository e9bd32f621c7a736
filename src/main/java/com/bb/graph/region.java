/*
 * Axis-aligned rectangle given by its upper-left (xul, yul) and lower-right (xlr, ylr) corners,
 * with fields read directly within the package.
 */
package com.bb.graph;

import java.io.Serializable;

public class region implements Serializable{
	int xul ;
	int yul ;
	int xlr ;
	int ylr ;
	
	public region() { xul = 0; yul = 0; xlr = 0; ylr = 0;}

	public region(int xul, int yul, int xlr, int ylr) {
		super();
		this.xul = xul;
		this.yul = yul;
		this.xlr = xlr;
		this.ylr = ylr;
	}

	public int getXul() {
		return xul;
	}

	public int getYul() {
		return yul;
	}

	public int getXlr() {
		return xlr;
	}

	public int getYlr() {
		return ylr;
	}
	
}
