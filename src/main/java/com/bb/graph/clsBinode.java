/*
 * Holds one bicluster as a list of first-side names and a list of second-side names.
 */
package com.bb.graph;

import java.io.Serializable;
import java.util.ArrayList;

public class clsBinode  implements Serializable {
  private ArrayList<String> ftuple;
  private ArrayList<String> Stuple;   
  
  /**
   * Copies both lists, so later changes to the caller's lists do not reach the node; the getters
   * return these copies themselves, so edits made through them do.
   */
  public clsBinode(ArrayList<String> ftuple,ArrayList<String> stuple ) {
     this.ftuple= new ArrayList(ftuple);
     this.Stuple= new ArrayList(stuple);
  } 


    public ArrayList<String> getFtuple() {
        return ftuple;
    }

    public ArrayList<String> getStuple() {
        return Stuple;
    }
  
}
