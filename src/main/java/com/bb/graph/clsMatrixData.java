/*
 * Loads a 0/1 matrix with named rows and columns, either from the first sheet of an .xlsx workbook
 * or from a text file of name pairs, optionally transposed. relation then measures each pair of
 * rows: rl holds how many columns both have set, and tf holds that count over the columns either
 * has set. The thresholds thrl and thtf are either given or chosen by findthresold and
 * findthresoldrl. edgeset lists each row pair meeting both thresholds as a tab-separated edge in
 * bindata. A read method must run first, since it sizes rl and tf, then relation, then the
 * threshold or edge steps.
 */
package com.bb.graph;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import javax.swing.JOptionPane;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class clsMatrixData {
    private String [] rname;
    private String [] cname;
    /**
     * The text reader stores only 0 and 1; the sheet readers keep each cell's value truncated to
     * int.
     */
    private int [][] data;
    /**
     * rl and tf are filled only below the diagonal, for j < i.
     */
    private int [][] rl;
    private float[][] tf;
    private int rsize;
    private int csize;
    private int thrl;
    private double thtf; 
    /**
     * 0 reads names and cells as laid out; any other value transposes the input.
     */
    private int rdirection;
    
    private String fpath="";
    private String fsep="";
    private ArrayList<String> bindata;
     
    /**
     * Looks up the cell by row and column name; a name that is not found gives index -1 and an
     * ArrayIndexOutOfBoundsException.
     */
    public int getmatdata(String ft,String st) {
      int i=Arrays.asList(rname).indexOf(ft);
      int j=Arrays.asList(cname).indexOf(st);
      return data[i][j];  
    }
    
    /**
     * Returns the column names that at least the fraction pr of the rows named in clsn have set.
     * Example: 4 rows with 3 set in a column give 0.75, which is kept when pr is 0.7. An empty
     * clsn makes every ratio 0/0, which is NaN, so no column is returned. Every name must be a row
     * name, or indexing with -1 throws.
     */
    public ArrayList getclssecondtuple(ArrayList clsn,double pr) {
      ArrayList<String> st=new ArrayList();
      int p=0;
      for(int j=0;j<=csize-1;j++) { 
         double sum=0;
         for(int i=0;i<=clsn.size()-1;i++){
            String sp=(String) clsn.get(i);   
            p= Arrays.asList(rname).indexOf(sp);    
            if(data[p][j]==1) {
            sum=sum+1;}
         }          
         double pp=sum/clsn.size();
         if(pp>=pr) {           
            st.add(cname[j]);  
         }
      }             
      return st;
    }
    
    /**
     * Keeps, in order, the names in st (row names) that have a 1 in at least one column named in
     * ft; the inner loop stops at the first hit. An empty ft keeps no rows.
     */
    public ArrayList removeisolatenode(ArrayList st,ArrayList ft) {
      ArrayList<String> nt=new ArrayList();
      int p=0,q=0;
      int flag=0;
      for(int i=0;i<=st.size()-1;i++) {
          String sp1=(String) st.get(i);     
          p=Arrays.asList(rname).indexOf(sp1);    
          flag=0;
          for(int j=0;flag==0 && j< ft.size();j++) {
            String sp2=(String) ft.get(j);  
            q= Arrays.asList(cname).indexOf(sp2);    
            if(data[p][q]==1) {
              flag=1;        
            }
          }
          if(flag==1) {
            nt.add(sp1);    
          } 
      }                  
      return nt;
    }
    
    public clsMatrixData (String fp, String sep,int rl,double tf) {
      fpath=fp;
      fsep=sep;
      thrl=rl;
      thtf=tf;
      rdirection=0;
    } 
    
    public clsMatrixData (String fp, String sep,int rl,double tf, int rd) {
      fpath=fp;
      fsep=sep;
      thrl=rl;
      thtf=tf;
      rdirection=rd;
    }
    
    /**
     * rdirection keeps its default of 0, and both thresholds start at 0.
     */
    public clsMatrixData (String fp, String sep) {
      fpath=fp;
      fsep=sep;
      thrl=0;
      thtf=0.0;
    }

    public ArrayList<String> getBindata() {
        return bindata;
    }

    public int getThrl() {
        return thrl;
    }

    public double getThtf() {
        return thtf;
    }
        
    /**
     * Reads the workbook, then derives rl, tf and bindata using the thresholds already set.
     */
    public void processdata() {
       if(rdirection==0) {
         datareadexcel();    
       }else {
         datareadexcelrev();   
       }
       relation();
       edgeset();   
    }
    
    /**
     * Same steps for the pair text file; a read error there reaches the caller as an
     * IllegalArgumentException.
     */
    public void processdatatxt() {
       if(rdirection==0) {
         datareadcsv(0);    
       }else {
         datareadcsv(1);   
       }
       relation();
       edgeset();   
    }
    
    /**
     * Chooses both thresholds from the loaded matrix without building edges; a read method must
     * have run first, because relation needs rsize and the arrays.
     */
    public void calculatethresold() {
      relation();
      findthresold();
      findthresoldrl();   
      
    }

    /**
     * Sets thrl to the threshold in minrl..maxrl that covers the most distinct rows. edgenum[k]
     * holds the count for t = minrl + k. Scanning downward with a strict < keeps the highest
     * threshold among ties. When no row pair shares a column there is no range and thrl keeps its
     * value.
     */
    public void findthresoldrl() {
      ArrayList<String> edge=new ArrayList();
      // minrl starts high so that the first positive count replaces it; a count of zero is never
      // taken as a threshold.
      int k=0;int maxrl=0,minrl=999999999;
      for(int i=0;i<=rsize-1;i++) { 
        for(int j=0;j<=i-1;j++) {    
          if(maxrl<rl[i][j]){
            maxrl=rl[i][j];  
          }   
          if(minrl>rl[i][j] && rl[i][j]>0){
            minrl=rl[i][j];  
          }     
        }
      } 
      // Example: counts ranging over 1..3 give three slots, for t = 1, 2 and 3.
      int []edgenum=new int[Math.max(maxrl-minrl+1, 0)]; 
      for(int t=minrl;t<=maxrl;t++) {
            edge=new ArrayList();     
            for(int i=0;i<=rsize-1;i++) { 
               for(int j=0;j<=i-1;j++) {    
                  // A row is counted once however many qualifying pairs it is in.
                  if(rl[i][j]>=t) { 
                      if(!edge.contains(rname[i])) {
                         edge.add(rname[i]);     
                      }     
                      if(!edge.contains(rname[j])) {
                         edge.add(rname[j]);     
                      }  
                  }                        
                } 
            } 
            edgenum[k]=edge.size();
            k++;               
      }
      int totedge=0;
      for(int i=k-1;i>=0;i--) {
         if(totedge<edgenum[i]) {
            totedge=edgenum[i];
            // edgenum[i] was counted for threshold minrl+i
            thrl=minrl+i;
         }    
      }    
    }
    
    /**
     * Tries ratio thresholds 0.1 through 1.0 and sets thtf to the one that keeps the most distinct
     * rows in at least one qualifying pair. Scanning from 1.0 down with a strict < keeps the
     * highest threshold among ties. If no pair reaches 0.1, every count is 0 and thtf keeps its
     * value.
     */
    public void findthresold() {
      ArrayList<String> edge=new ArrayList();
      double []thf={0.1,0.2,0.3,0.4,0.5,0.6,0.7,0.8,0.9,1.0};
      int []edgenum=new int[10]; 
      for(int t=0;t<=9;t++) {
            edge=new ArrayList();     
            for(int i=0;i<=rsize-1;i++) { 
               for(int j=0;j<=i-1;j++) {    
                  if(tf[i][j]>=thf[t]) { 
                      if(!edge.contains(rname[i])) {
                         edge.add(rname[i]);     
                      }     
                      if(!edge.contains(rname[j])) {
                         edge.add(rname[j]);     
                      }  
                  }                        
                } 
            } 
            edgenum[t]=edge.size();               
      }
      int totedge=0;
      for(int i=9;i>=0;i--) {
         if(totedge<edgenum[i]) {
            totedge=edgenum[i];
            thtf=thf[i];
         }    
      }    
    }    
    
    /**
     * Rebuilds bindata with one "later-row TAB earlier-row" line per pair meeting both thresholds.
     * Two rows with no set columns have tf NaN and fail the test even when both thresholds are 0.
     */
    public void edgeset(){
      bindata=new ArrayList();
      for(int i=0;i<=rsize-1;i++) {
        for(int j=0;j<=i-1;j++) {
          if(rl[i][j]>=thrl && tf[i][j]>=thtf) {
            bindata.add(rname[i]+"\t"+rname[j]);
          }
        }     
      }
    }
        
    /**
     * For each pair j < i, counts the columns where both rows are 1 (rnum) and, for 0/1 values,
     * where exactly one is (cnum). Example: rows 1,1,0,1 and 1,0,1,1 give rnum 2, cnum 2 and tf
     * 0.5. When neither row has a set column, tf is the float 0/0, which is NaN rather than an
     * exception.
     */
    public void relation() {
       for(int i=0;i<=rsize-1;i++) {
        for(int j=0;j<=i-1;j++) {     
            int rnum=0;
            int cnum=0;
            for(int k=0;k<=csize-1;k++) {
               if(data[i][k]==1 && data[j][k]==1) {
                  rnum++;  
               }   
               if(data[i][k]+data[j][k]==1) {
                  cnum++;
               }    
            }
            rl[i][j]=rnum;
            tf[i][j]=((float)rnum / (rnum+cnum));
        }    
       }
     }
    
    /**
     * Reads the first sheet. Row 0 holds column names from cell 1 on, cell 0 of each later row
     * holds that row's name, and every other cell is parsed as a number and truncated. Any
     * failure, such as a blank cell, is caught and shown in a dialog, which can leave fields
     * partly set.
     */
    public void datareadexcel(){
     int i=0,j=0;   
     try (FileInputStream excelFile = new FileInputStream(new File(fpath));
          OPCPackage opcPackage = OPCPackage.open(new File(fpath).getAbsolutePath(), PackageAccess.READ)) {
      XSSFWorkbook workbook = new XSSFWorkbook(opcPackage); 
      Sheet firstSheet = workbook.getSheetAt(0);
      // getLastRowNum is the 0-based index of the last row, so it equals the number of data rows
      // below the header. getLastCellNum is one past the last cell, so subtracting 1 for the name
      // column leaves the data columns. Example: a header plus 5 rows, 5 cells wide, gives rsize 5
      // and csize 4.
      rsize=firstSheet.getLastRowNum();
      rname=new String[rsize];
      csize=firstSheet.getRow(0).getLastCellNum()-1;
      cname=new String[csize];
      data=new int[rsize][csize];
      rl=new int[rsize][rsize];
      tf=new float[rsize][rsize];
      for(i=1;i<=csize;i++) {
         // Forcing string type makes numeric headings read as their text.
         firstSheet.getRow(0).getCell(i).setCellType(Cell.CELL_TYPE_STRING);
         cname[i-1]=firstSheet.getRow(0).getCell(i).toString().trim();  
      }
      for(i=1;i<=rsize;i++) {
         rname[i-1]=firstSheet.getRow(i).getCell(0).toString().trim();        
      }   
      double d=0;    
      for(i=1;i<=rsize;i++){
       for(j=1;j<=csize;j++){       
         String ss=firstSheet.getRow(i).getCell(j).toString();
         d=Double.parseDouble(ss); 
         data[i-1][j-1]=(int) d;
       }    
      } 
     } catch (Exception e) {
       JOptionPane.showMessageDialog(null, e.toString());   
     }
    }
    
    
    /**
     * Reads the same layout transposed: header cells become row names, column-0 cells become
     * column names, and the cell at sheet row j, column i goes to data[i-1][j-1].
     */
    public void datareadexcelrev(){
     int i=0,j=0;   
     try (FileInputStream excelFile = new FileInputStream(new File(fpath));
          OPCPackage opcPackage = OPCPackage.open(new File(fpath).getAbsolutePath(), PackageAccess.READ)) {
      XSSFWorkbook workbook = new XSSFWorkbook(opcPackage); 
      Sheet firstSheet = workbook.getSheetAt(0);

      // rsize comes from the header width and csize from the row count, the reverse of
      // datareadexcel.
      rsize=firstSheet.getRow(0).getLastCellNum()-1;
      rname=new String[rsize];
      csize=firstSheet.getLastRowNum(); 
      cname=new String[csize];
      data=new int[rsize][csize];
      rl=new int[rsize][rsize];
      tf=new float[rsize][rsize];
      for(i=1;i<=rsize;i++) {
         firstSheet.getRow(0).getCell(i).setCellType(Cell.CELL_TYPE_STRING);
         rname[i-1]=firstSheet.getRow(0).getCell(i).toString().trim();  
      }
      for(i=1;i<=csize;i++) {
         cname[i-1]=firstSheet.getRow(i).getCell(0).toString().trim();        
      }   
      double d=0;    
      for(i=1;i<=rsize;i++){
       for(j=1;j<=csize;j++){             
         String ss=firstSheet.getRow(j).getCell(i).toString();
         d=Double.parseDouble(ss); 
         data[i-1][j-1]=(int) d;
       }    
      } 
      System.out.println("end");
     } catch (Exception e) {
       JOptionPane.showMessageDialog(null, e.toString());   
     }
    }
    
    
   /**
    * Each line holds a pair separated by fsep, which String.split treats as a regex; dir 1 swaps
    * the pair's roles. Only the presence of a pair matters, not the value stored with it. A line
    * with fewer than two fields throws, and the error is passed on to the caller, leaving the
    * arrays unset. Row and column order follow HashSet iteration.
    */
   public void datareadcsv(int dir) {
      int i=0,j=0;
      HashMap<String,Integer> sdata=new HashMap(); 
      Set<String> fnode=new HashSet();
      Set<String> snode=new HashSet();
      try (Scanner scan = new Scanner(new FileInputStream(fpath))) {
      i=1;
      while (scan.hasNextLine()) {
        String curLine = scan.nextLine();
        String[] splitted = curLine.split(fsep);
        if(dir==0) {
          fnode.add(splitted[0]);  
          snode.add(splitted[1]);
          sdata.put(splitted[0]+"-"+splitted[1], j);
        }    
        else {
          fnode.add(splitted[1]);  
          snode.add(splitted[0]);
          sdata.put(splitted[1]+"-"+splitted[0], j);
        }    
        i=i+1;  
      }
      // These list copies fix one order, used both for the name arrays and for filling data.
      ArrayList<String> fnodea=  new ArrayList(fnode);
      ArrayList<String> snodea=  new ArrayList(snode);
      rsize=fnodea.size();
      rname=new String[rsize];
      csize=snodea.size();
      cname=new String[csize];
      data=new int[rsize][csize];
      rl=new int[rsize][rsize];
      tf=new float[rsize][rsize];
      for(i=0;i<fnodea.size();i++) {
          rname[i]=fnodea.get(i);
      }
      for(i=0;i<snodea.size();i++) {
          cname[i]=snodea.get(i);
      }  
      // A cell is set when its joined row and column key was seen on some line; repeated lines
      // only overwrite the same key.
      for(i=0;i<fnodea.size();i++) {
         for(j=0;j<snodea.size();j++) {    
           String key=fnodea.get(i)+"-"+snodea.get(j);    
          if(sdata.containsKey(key)) {
              data[i][j]=1;
          }
          else {
            data[i][j]=0;
          }
         }    
      }    
      } catch(Exception e) {
        throw new IllegalArgumentException(e);
      }
   }
   }
