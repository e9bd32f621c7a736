/*
 * Offers a fixed palette of seven colours: getcolor cycles through it by index and rendcolor picks
 * one at random.
 */
package com.bb.graph;

import java.awt.Color;
import java.io.Serializable;
import java.util.concurrent.ThreadLocalRandom;

public class mcolors implements Serializable {
    /**
     * Static but filled only by the constructor, so entries stay null until an instance has been
     * created.
     */
    static Color colors[]=new Color[7];
    mcolors(){
        this.colors[0]=Color.magenta;
        this.colors[1]=Color.blue;
        this.colors[2]=Color.yellow;
        this.colors[3]=Color.green;
        this.colors[4]=Color.black;
        this.colors[5]=Color.pink;
        this.colors[6]=Color.orange;

    }
    public static Color getcolor(int i){
        return colors[i%colors.length];
    }
    public static Color rendcolor(){

        // The upper bound is exclusive, so only indexes 1 to 5 occur and magenta and orange are
        // never returned.
        int i=ThreadLocalRandom.current().nextInt(1, 6);

        return colors[i];
    }
}
