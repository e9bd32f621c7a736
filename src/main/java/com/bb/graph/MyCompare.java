/*
 * Orders Vectors by size, largest first, when used to sort.
 */
package com.bb.graph;

import java.util.Comparator;
import java.util.Vector;

public class MyCompare implements Comparator<Vector> {

    public int compare(Vector o1, Vector o2) { 
     return o2.size() - o1.size();
    }

    
}
