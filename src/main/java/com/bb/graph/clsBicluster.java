/*
 * Keeps a set of biclusters in a map keyed by integer ids, each a clsBinode pairing first-side
 * names with second-side names. Clusters come either from groups of first-side names checked
 * against a clsMatrixData, or from merging two existing sets with the second set's sides swapped.
 * sortByValue renumbers clusters 1..n by descending area (first-side count times second-side
 * count). Overlap pruning, joining and the size filters then drop or merge entries; only
 * overlappinguser re-sorts after pruning, so keys can otherwise have gaps. setdata and
 * setdatarandom collect the distinct names of both sides into cft and cst and shuffle them.
 */
package com.bb.graph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

public class clsBicluster implements Serializable {
     /**
      * After sortByValue this is a LinkedHashMap iterated in descending area; overlapping removes
      * the later of two overlapping clusters in that order.
      */
     private HashMap < Integer, clsBinode> bclus;
   /**
    * Distinct first-side names across all clusters, filled by setdata.
    */
   ArrayList <String> cft=new ArrayList();
   /**
    * Distinct second-side names across all clusters, filled by setdata.
    */
   ArrayList <String> cst=new ArrayList(); 
   
   /**
    * Shuffles cft and cst by drawing random indexes and taking each value not yet taken, until the
    * new list is as long as the old one. This only ends when the entries are distinct, as setdata
    * makes them. An empty list skips its loop, so nextInt is never called with zero.
    */
   public void setdatarandom() {
       int p=0;
       Random randomGenerator = new Random();
       int i=cft.size();
       int j=cst.size();
       ArrayList <String> cftr=new ArrayList();
       ArrayList <String> cstr=new ArrayList(); 
       while(cftr.size()<i) {
         int rand = randomGenerator.nextInt(i);
         if(!cftr.contains(cft.get(rand))) {
            // p equals cftr.size() here, so add(p, ...) appends.
            cftr.add(p, cft.get(rand));
            p++;
         }     
       }
       p=0;
       while(cstr.size()<j) {
         int rand = randomGenerator.nextInt(j);
         if(!cstr.contains(cst.get(rand))) {
           cstr.add(p, cst.get(rand));
           p++;
         }     
       }
       cft.clear();
       cft.addAll(cftr);
       cst.clear();
       cst.addAll(cstr);
       
   }
   /**
    * Gathers every first-side and second-side name across clusters into cft and cst in map
    * iteration order, skipping names already present. p and q count insertions, so on empty lists
    * each name is appended in first-seen order.
    */
   public void setdata() {
        int p=0,q=0;
        for(Integer key: bclus.keySet()) {
          clsBinode bn = bclus.get(key);
          ArrayList <String> ft=bn.getFtuple();
          for(int i=0;i<=ft.size()-1;i++) {
            if(!cft.contains(ft.get(i))) {   
              cft.add(p,ft.get(i));
              p++;  
            } 
          }
          ArrayList <String> st=bn.getStuple();
          for(int i=0;i<=st.size()-1;i++) {
            if(!cst.contains(st.get(i))) {   
              cst.add(q,st.get(i));
              q++;  
            } 
          }     
        }  
   }
   

    /**
     * Returns the live map, so callers that remove entries change this object's clusters.
     */
    public HashMap<Integer, clsBinode> getBclus() {
        return bclus;
    }
    
    public clsBicluster() {
      bclus=new HashMap();   
    }
     
    /**
     * For each pair of clusters, with j before i in key order, compares their second-side lists.
     * com1 is the number of shared names, and per is that number over the size of the union, as a
     * percentage.
     */
    public void clsStcommon(){    
        ArrayList<Integer> keys=new ArrayList(bclus.keySet());
        for(int i=0;i<=keys.size()-1;i++) {      
          ArrayList std1=new ArrayList(bclus.get(keys.get(i)).getStuple());   
          for(int j=0;j<=i-1;j++) {
             ArrayList std2=new ArrayList(bclus.get(keys.get(j)).getStuple());
             std1.retainAll(std2);
             int com1=std1.size();
             // retainAll changed std1 in place, so it is rebuilt from cluster i before its full
             // size enters the union and before the next j; e.g. {a,b,c} and {b,c,d} share 2,
             // union 3+3-2=4, per 50.0.
             std1=new ArrayList(bclus.get(keys.get(i)).getStuple());
             double per=((double)com1/(double)(std1.size()+std2.size()-com1))*100;
             String s=Integer.toString(i+1)+","+Integer.toString(j+1);
          }     
        }          
    }
   
    /**
     * Builds one cluster per Vector in msc, each Vector holding first-side names. The second side
     * is every column that at least the psc fraction of the group has a 1 in, and group members
     * with no 1 in those columns are dropped. Ids start at 1 in msc order before sortByValue
     * renumbers them by area. Empty clusters are kept here.
     */
    public clsBicluster(Vector msc,clsMatrixData md,double psc) {
        bclus=new HashMap();   
        for(int i=0;i<= msc.size()-1;i++) {
           Vector cs= (Vector) msc.elementAt(i);
           ArrayList <String> fs=new ArrayList(cs);
           ArrayList st=md.getclssecondtuple(fs, psc);
           // removeisolatenode takes the row names first and the chosen columns second.
           ArrayList fsn=md.removeisolatenode(fs,st);
           ArrayList stc=new ArrayList(st);
           ArrayList fsnc=new ArrayList(fsn);
           clsBinode  bn=new clsBinode(fsnc,stc);         
           bclus.put(i+1,bn);
        }
        bclus =sortByValue( bclus);  
    } 
    
    /**
     * Takes m1's non-empty clusters as they are (the same node objects), then m2's non-empty
     * clusters with first and second sides swapped, numbering on from where m1 ended. After
     * sorting by area, overlapping(1.00) drops a cluster only when its ratio reaches 1, which for
     * duplicate-free lists means the same name sets as an earlier cluster. No re-sort follows, so
     * removed ids leave gaps.
     */
    public clsBicluster(clsBicluster m1,clsBicluster m2) {
        bclus=new HashMap();   
        HashMap hs= m1.getBclus();
        int i=0;
        for(Object key: hs.keySet()) {
          clsBinode bn= (clsBinode) hs.get(key);    
          if((bn.getFtuple().size()*bn.getStuple().size())>0) {
            bclus.put(i+1, bn);
            i++;  
          }    
        }
        hs= m2.getBclus();   
        for(Object key: hs.keySet()) {
          clsBinode bnt= (clsBinode) hs.get(key);
          clsBinode bn =new clsBinode(bnt.getStuple(),bnt.getFtuple());
          // A positive product means both sides are non-empty; swapping does not change the sizes.
          if((bn.getFtuple().size()*bn.getStuple().size())>0) {
            bclus.put(i+1, bn);
            i++;  
          }    
        }
        bclus =sortByValue( bclus); 
        overlapping(1.00);
    }
    
    /**
     * Prunes with a caller-chosen overlap ratio, then renumbers the remaining clusters 1..n by
     * area.
     */
    public void overlappinguser(double ov){ 
      overlapping(ov);    
      bclus =sortByValue( bclus);      
    }
    
    /**
     * Sorts entries by area, larger first; Collections.sort is stable, so equal areas keep the
     * input's iteration order. Keys become 1..n in that order, which the LinkedHashMap preserves.
     * Example: areas 6, 12, 6 under keys 1, 2, 3 become key 1 holding area 12, key 2 holding old 1
     * and key 3 holding old 3.
     */
    private   HashMap<Integer,  clsBinode> sortByValue(HashMap<Integer,  clsBinode> unsortMap) {
        List<Map.Entry<Integer,  clsBinode>> list = new LinkedList<Map.Entry<Integer,  clsBinode>>(unsortMap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<Integer,  clsBinode>>() {
            @Override
            public int compare(Map.Entry<Integer,  clsBinode> o1, Map.Entry<Integer,  clsBinode> o2) {
                Integer i=o1.getValue().getFtuple().size()*o1.getValue().getStuple().size();
                Integer j=o2.getValue().getFtuple().size()*o2.getValue().getStuple().size();
                return (j.compareTo(i));
            }
        });
        HashMap<Integer,  clsBinode> sortedMap = new LinkedHashMap<Integer,  clsBinode>();
        int i=1;
        for (Map.Entry<Integer,  clsBinode> entry : list) {
            sortedMap.put(i, entry.getValue());
            i++;
        }
        return sortedMap;
    }
    
    /**
     * For each pair in iteration order, computes shared area over combined area, where shared area
     * is the number of common first-side names times the number of common second-side names. Any
     * cluster whose ratio with an earlier cluster is at least ovlpcf is removed, and earlier
     * clusters stay. Earlier clusters that are themselves marked for removal still count. Example:
     * 3×4 and 2×4 clusters sharing 2 names and all 4 columns give 8/(12+8-8)=0.67.
     */
    private void overlapping(double ovlpcf) {
         int cl=bclus.size();
         ArrayList xx1;
         ArrayList yy1;
         ArrayList xx2=new ArrayList();
         ArrayList yy2=new ArrayList();
         ArrayList xx;
         ArrayList yy=new ArrayList();
         ArrayList<Integer> ritem=new ArrayList();
         double x1,x2,y1,y2,xy1,xy2;
         double [][] ovlp=new double[cl][cl];   
         int [] kset=new int[cl];
         int index = 0;
         // kset holds the keys in iteration order so that clusters can be addressed by position.
         for (Integer element: bclus.keySet()){
             kset[index++]=element;
         }  
         for(int i=2;i<=cl;i++) {
            xx1=bclus.get(kset[i-1]).getFtuple();
            yy1=bclus.get(kset[i-1]).getStuple();
            for(int j=1;j<=i-1;j++){ 
                xx2=bclus.get(kset[j-1]).getFtuple();
                yy2=bclus.get(kset[j-1]).getStuple();
                x1=xx1.size();x2=xx2.size();y1=yy1.size();y2=yy2.size();
                xx=new ArrayList();
                xx.addAll(xx1);
                xx.retainAll(xx2);
                yy=new ArrayList();
                yy.addAll(yy1);
                yy.retainAll(yy2);
                xy1=xx.size();   xy2=yy.size();    
                // When both clusters are empty this is 0/0, which is NaN and fails the >= test
                // below, so neither is removed for this pair.
                ovlp[i-1][j-1]=(xy1*xy2)/(x1*y1+x2*y2-xy1*xy2);
            }
         }                                         
         for(int i=2;i<=cl;i++) {
            for(int j=1;j<=i-1; j++){
              if(ovlp[i-1][j-1]>=ovlpcf) {
                 ritem.add(kset[i-1]);
              }
            }
         }    
         // ritem may list a key more than once; removing from the key set handles that.
         bclus.keySet().removeAll(ritem);  
    }
    
    /**
     * Repeatedly finds the pair with the highest overlap ratio (the same measure as overlapping).
     * While that ratio exceeds ovlpcf, it replaces the earlier cluster mj with the union of both
     * clusters' first-side and second-side names and deletes mi. Each merge changes sizes, so kset
     * and every ratio are recomputed on every pass, and the loop ends once no pair exceeds the
     * cutoff. Ties keep the first pair found, since the test is strict, and ids are not
     * renumbered.
     */
    public void clusterjoin(double ovlpcf) {
         boolean ovchk =true;
         int mi=0,mj=0;
         ArrayList xx1;
         ArrayList yy1;
         ArrayList xx2=new ArrayList();
         ArrayList yy2=new ArrayList();
         ArrayList xx;
         ArrayList yy=new  ArrayList();
         Set<String> nxx;
         Set<String> nyy= new HashSet();
         double x1,x2,y1,y2,xy1,xy2;
         while(ovchk) {   
            int cl=bclus.size();
            int [] kset=new int[cl];
            int index = 0;
            for (Integer element: bclus.keySet()){
               kset[index++]=element;
            }           
            double maxov=0;
            for(int i=1;i<=cl-1;i++) {
               xx1=bclus.get(kset[i]).getFtuple();
               yy1=bclus.get(kset[i]).getStuple();        
               for(int j=0;j<=i-1;j++) {
                 xx2=bclus.get(kset[j]).getFtuple();
                 yy2=bclus.get(kset[j]).getStuple();
                 x1=xx1.size();x2=xx2.size();y1=yy1.size();y2=yy2.size();  
                 xx=new ArrayList();
                 xx.addAll(xx1);
                 xx.retainAll(xx2);
                 yy=new ArrayList();
                 yy.addAll(yy1);
                 yy.retainAll(yy2);
                 xy1=xx.size();   xy2=yy.size();    
                 double ovlp=(xy1*xy2)/(x1*y1+x2*y2-xy1*xy2);   
                 if(ovlp>maxov) {
                    maxov=ovlp;
                    mi= kset[i];
                    mj= kset[j];
                 }
                 
               }
            }
            if(maxov>ovlpcf) {
               xx1=bclus.get(mj).getFtuple();
               yy1=bclus.get(mj).getStuple();
               xx2=bclus.get(mi).getFtuple();
               yy2=bclus.get(mi).getStuple();    
               // HashSet unions drop duplicates, so the merged lists have no repeats and no set
               // order.
               nxx=new HashSet(xx1);
               nxx.addAll(xx2);
               nyy=new HashSet(yy1);
               nyy.addAll(yy2);
               xx1=new ArrayList(nxx);
               yy1=new ArrayList(nyy);
               clsBinode bn=new clsBinode(xx1, yy1);
               // Putting under the existing key mj keeps its position in a LinkedHashMap.
               bclus.put(mj, bn);
               bclus.remove(mi);       
            } else {
              ovchk=false;
            }
         } 
    }

    
    
    /**
     * Keeps clusters whose area lies in from..to inclusive and removes the rest; e.g. a 3×4
     * cluster (area 12) survives from=10, to=20. Remaining ids are not renumbered.
     */
    public void filtercluster(int from,int to) {
       ArrayList<Integer> ritem=new ArrayList();    
       // Keys are collected first and removed after the loop, since removing from the map during
       // this iteration would throw ConcurrentModificationException.
       for(Integer key:bclus.keySet()) {   
         int csize=bclus.get(key).getFtuple().size()*bclus.get(key).getStuple().size();
         if(csize>=from && csize<=to) {
            // cluster size within range: keep it
         } else {
            ritem.add(key);              
         }
       }    
       bclus.keySet().removeAll(ritem);   
    }
 
    /**
     * Removes the clusters whose ids are in sl; ids not present are ignored, and entries must be
     * Integers to match keys.
     */
    public void filterclustersel(ArrayList sl){
       bclus.keySet().removeAll(sl);
    }
}
