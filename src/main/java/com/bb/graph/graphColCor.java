/*
 * Holds one drawn node's screen position and colour, starting at the origin in green when no
 * values are given; it is Serializable so graphs holding it can be serialized too.
 */
package com.bb.graph;

import java.awt.Color;
import java.io.Serializable;

public class graphColCor implements Serializable {
    int xpos;
    int ypos;
    Color Col;
    public graphColCor(){
        xpos= 0;
        ypos= 0;
        Col=Color.GREEN;
    }
    public graphColCor(int xpos, int ypos, Color Col){
        this.xpos=xpos;
        this.ypos=ypos;
        this.Col=Col;
    }

    public int getXpos() {
        return xpos;
    }

    public int getYpos() {
        return ypos;
    }

    public Color getCol() {
        return Col;
    }

    public void setXpos(int xpos) {
        this.xpos = xpos;
    }

    public void setYpos(int ypos) {
        this.ypos = ypos;
    }

    public void setCol(Color col) {
        Col = col;
    }
}
