/*
 * Shows one cluster node: its member nodes with their links to each other, and the neighbouring
 * clusters with red links from each member to the clusters it touches. The constructor deep-copies
 * the cluster and the member-to-cluster map, turns each member's Vector adjacency into an
 * ArrayList, and then runs setcoordinate to fill the two position maps. paintComponent reads only
 * those maps and the copies. Pressing and dragging moves a node or cluster in place through
 * selectnode and changenodecoorsel. A double click runs the layout again.
 */
package com.bb.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.GroupLayout;

public class frmClusterHierarchysub extends javax.swing.JPanel implements Serializable
{
    /**
     * Copy of the cluster; it supplies the member list, the adjacent clusters with their sizes,
     * and the overlap lists used for colouring.
     */
    private nodeCluster cgnode; //graphClusterNode
    /**
     * Its keys are exactly the member names, and they drive both node layout and node painting.
     */
    private HashMap<String,ArrayList> cnadlist; //clust->node in link to node (coresponding)
    /**
     * Member name to the list of cluster keys it links to; a member may have no entry.
     */
    private HashMap<String,ArrayList> ccladlist;
    
    /**
     * Positions are mutable graphColCor objects, so a drag changes them in place and setcoordinate
     * replaces them all.
     */
    HashMap<String,graphColCor> nodeAbt;//nodeCoordinate
    HashMap<String,graphColCor> clusAbt;//clusterCoordinate
    
    private int x, y;
    private String sk="";
    private Color bcolor;

    public frmClusterHierarchysub() {
        initComponents(); 
        
    }
   
    /**
     * Every member name must have a Vector in adlist, because new ArrayList(null) throws
     * NullPointerException.
     */
    public frmClusterHierarchysub(nodeCluster sr,Hashtable adlist,HashMap cadlist) {
        cgnode=new nodeCluster(); 
        cnadlist=new HashMap<String,ArrayList>(); //clust->node in link to node (coresponding)
        // If either copy throws, the exception is dropped and cgnode keeps the empty instance
        // created above.
        try  {cgnode=(nodeCluster) clsWindow.deepCopy(sr);ccladlist=(HashMap) clsWindow.deepCopy(cadlist);}
        catch(Exception e) {}
        //copy the adjacency list of each member node
        Vector<String> ad=new Vector<String>();
        for (int i=0;i<=cgnode.getMslist().size()-1; i++)
        {
            String ss=cgnode.getMslist().get(i);
            ad=(Vector) adlist.get(ss);
            ArrayList<String> adsr = new ArrayList<>(ad);
            cnadlist.put(ss,adsr);
        }        
        setcoordinate();
        
        initComponents(); 
        this.bcolor = clsWindow.fbackcolor;
    }
    
    
    /**
     * Rebuilds both position maps from scratch, so any dragged positions are lost. Clusters are
     * placed first, then members.
     */
    private void setcoordinate()
    {
        nodeAbt=new HashMap<String,graphColCor>(); 
        clusAbt=new HashMap<String,graphColCor>(); 
        
        //Cluster first
        float  a=180.0f,b=180.0f;
        int i=0,j=0,k=0,p=0;
        float angle=0.0f;    
        for (String key: cgnode.getAdclus().keySet())
        {
            // Clusters are spread over a full turn starting one step in. With 4 clusters, k=0
            // gives angle pi/2 and a point at (300,480). The radius cycles through 180, 230 and
            // 260 with k%3, so neighbouring clusters sit on staggered rings.
            angle= (float)(2*Math.PI/cgnode.getAdclus().size()*(k+1));
            if(k%3==0) 
            {i=(int)(300+a*Math.cos(angle));j=(int)(300+b*Math.sin(angle));}
            else if(k%3==1) 
            {i=(int)(300+(a+50)*Math.cos(angle));j=(int)(300+(b+50)*Math.sin(angle));}
            else if(k%3==2) 
            {i=(int)(300+(a+80)*Math.cos(angle));j=(int)(300+(b+80)*Math.sin(angle));}
            k++;
    
            graphColCor ccat1=new graphColCor(i,j,Color.BLUE);
            clusAbt.put(key,ccat1);
        }
     
         
        //set cluster coordinate first -> node link to cluster !!
          
        
        //main Node          
        k=0;
        // Members use a 120-pixel circle, which lies inside the innermost cluster ring.
        a=120.0f;b=120.0f;
        for (String key: cnadlist.keySet())
        {
            // View 1 is random, with x and y each drawn from 150 to 449. View 2 is an even circle.
            // View 3 is the same circle, but each node randomly uses radius 70 or 120.
            if(clsWindow.grpview==1) //RandomView
            {
                i=ThreadLocalRandom.current().nextInt(150,450); 
                j=ThreadLocalRandom.current().nextInt(150,450); 
            }
            else if(clsWindow.grpview==2)//CircularView
            {
                angle= (float)(2*Math.PI/cnadlist.size()*(k+1));
                k++;
                i=(int)(300+a*Math.cos(angle));j=(int)(300+b*Math.sin(angle)); 
            }
            else if(clsWindow.grpview==3)
            {
                angle= (float)(2*Math.PI/cnadlist.size()*(k+1));
                k++;
                // nextInt(0,2) returns 0 or 1, so roughly half of the members move to the inner
                // 70-pixel circle.
                p=ThreadLocalRandom.current().nextInt(0,2); 
                if(p==1) 
                {i=(int)(300+(a-50)*Math.cos(angle));j=(int)(300+(b-50)*Math.sin(angle));}
                else
                {i=(int)(300+a*Math.cos(angle));j=(int)(300+b*Math.sin(angle));}
            }
            
            graphColCor ccat=new graphColCor(i,j,Color.BLACK);
            nodeAbt.put(key,ccat);
        }                                    
    }    


    
    @Override
    public void paintComponent(Graphics g) 
    {
        super.paintComponent(g);
        setBackground(this.bcolor);
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
         
        float lineth=0.300f;
        //draw nodes
        int cs=0;
        for (String key: cnadlist.keySet())
        {
            graphColCor temp=nodeAbt.get(key);  
            
            // When hgrp is 1, members in getMsovlist are filled red; when it is 2, getMsovlistnbr
            // decides instead. All other members are green.
            if(clsWindow.hgrp==1)
            {
                if(cgnode.getMsovlist().contains(key)) g2d.setColor(Color.RED);
                else g2d.setColor(Color.GREEN);
            }
            else if(clsWindow.hgrp==2)
            { 
                if(cgnode.getMsovlistnbr().contains(key)) g2d.setColor(Color.RED);
                else g2d.setColor(Color.GREEN);
            }
                                 
            g2d.fillOval(temp.xpos-5 ,temp.ypos-5 ,10,10); 
            g2d.drawOval(temp.xpos-5 ,temp.ypos-5 ,10,10);
                        
                        
            // The member's stored colour, black from setcoordinate, is used only for its label.
            g2d.setColor(temp.Col);//black for node labels
            g2d.setFont(clsWindow.vfont);
            g2d.drawString(key,temp.xpos+7,temp.ypos);
            
            //links between nodes
            g2d.setColor(clsWindow.edgcol);
            // A neighbour outside the member set has no entry in nodeAbt; the resulting exception
            // is caught and that edge is skipped.
            ArrayList adl=cnadlist.get(key);
            for (int i=0; i<=adl.size()-1; i++)
            {
                try{
                graphColCor to=nodeAbt.get(adl.get(i));
                g2d.setColor(clsWindow.edgcol);
                g2d.drawLine(temp.xpos,temp.ypos, to.xpos,to.ypos);
                }catch(Exception e) {}
            }
            
            //draw link to cluster
            ArrayList adcl=ccladlist.get(key);
            // A member with no entry in ccladlist draws no cluster links.
            if(adcl!=null)
            {
                for (int j=0; j<=adcl.size()-1; j++)
                {
                    try{
                    graphColCor toc=clusAbt.get(adcl.get(j));
                    g2d.setColor(Color.RED); 
                    // The thin stroke stays set, so edges and outlines painted after the first
                    // cluster link are also thin.
                    g2d.setStroke(new BasicStroke(lineth)); 
                    g2d.drawLine(temp.xpos,temp.ypos, toc.xpos,toc.ypos); 
                    }catch(Exception e) {}
                }
            }
        } 

        //draw circle for cluster
        for (String key: cgnode.getAdclus().keySet())
        {
            graphColCor temp= clusAbt.get(key); 
            // getAdcluscsize gives the disc diameter; for example, cs 40 draws the disc from
            // xpos-20 and puts the label at xpos+22, just outside it.
            cs=cgnode.getAdcluscsize().get(key); //cluster size... 
            
            g2d.setColor(Color.BLACK);  
            g2d.setFont(clsWindow.vfont);
            g2d.drawString(key,temp.xpos+cs/2+2,temp.ypos);
            
            g2d.setColor(temp.Col);   
            g2d.fillOval(temp.xpos-cs/2 ,temp.ypos-cs/2 ,cs,cs); 
            g2d.drawOval(temp.xpos-cs/2 ,temp.ypos-cs/2 ,cs,cs);
             
            g2d.setColor(temp.Col);  
        }
             
        g2d.dispose();
        clsWindow.Hierarchyformsub=this;
    }
    
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                formMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents
    
    
    
    /**
     * Nodes win over clusters. A node is hit within 10 pixels on each axis and a cluster within
     * 15, with the bounds excluded. When hits overlap, HashMap order decides which one is chosen.
     * The method returns an empty string when nothing is hit.
     */
    public String selectnode(int xc,int yc){//input clique ,out-> select   
        String snc="";    
        for (String key: nodeAbt.keySet())
        {
            graphColCor gcc=nodeAbt.get(key);
            if(xc>gcc.xpos-10 &&xc<gcc.xpos+10 && yc>gcc.ypos-10 &&yc<gcc.ypos+10) 
            {
                snc=key;  break;
            }
        }
        if(snc.isEmpty() )
        {
            for (String key: clusAbt.keySet())
            {
                graphColCor gcc=clusAbt.get(key);
                if(xc>gcc.xpos-15 && xc<gcc.xpos+15 && yc>gcc.ypos-15 && yc<gcc.ypos+15) 
                {
                    snc=key;    break;
                }
            }
        }
        return snc;
    }
    
    
    /**
     * flag stops a cluster from moving as well when a member and a cluster share a key. An unknown
     * or empty key moves nothing.
     */
    public void changenodecoorsel(String snc,int dx,int dy)
    {
        int flag=0;
        if(nodeAbt.get(snc)!=null) 
        {
            nodeAbt.get(snc).xpos=nodeAbt.get(snc).xpos+dx;  
            nodeAbt.get(snc).ypos=nodeAbt.get(snc).ypos+dy; 
            flag=1;
        }  
        if(clusAbt.get(snc)!=null && flag==0) 
        {
            clusAbt.get(snc).xpos=clusAbt.get(snc).xpos+dx;    
            clusAbt.get(snc).ypos=clusAbt.get(snc).ypos+dy;
        }   
        
    }
    
     
    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        // The delta is taken from the last recorded point, and x and y then advance by it, so
        // movement stays incremental.
        int dx = evt.getX() - x;
        int dy = evt.getY() - y;
        changenodecoorsel(sk,dx,dy);
        repaint();
        x += dx;
        y += dy;        
    }//GEN-LAST:event_formMouseDragged

    /**
     * Any click makes this the current panel. A single click does nothing more, while a double
     * click lays everything out again, with new random positions in views 1 and 3.
     */
    private void formMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseClicked
        clsWindow.Hierarchyformsub=this;
        if ( evt.getClickCount()==1) { return ;  }
        setcoordinate();
        repaint();
    }//GEN-LAST:event_formMouseClicked

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        x = evt.getX();
        y = evt.getY();  
        sk=selectnode(x,y);
    }//GEN-LAST:event_formMousePressed

}
