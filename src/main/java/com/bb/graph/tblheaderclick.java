/*
 * Mouse listener for a JTable that toggles its Boolean first column: a click on column 0 flips
 * every row when all rows agree, and otherwise sets every row to true.
 */
package com.bb.graph;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

public class tblheaderclick extends MouseAdapter{
    private JTable table;

    public tblheaderclick( JTable table) {
        this.table = table;
    }

    public void mouseClicked(MouseEvent event) {
        Point point = event.getPoint();
        int column = table.columnAtPoint(point);
        int fcheck = 0;
        int tcheck = 0;
        if (column==0) {
	        for (int i=0; i<=table.getRowCount()-1; i++) {
	        	// Each cell in column 0 must hold a non-null Boolean. Example: rows true, false,
	        	// true become all true, while true, true, true become all false. With no rows,
	        	// nothing changes.
	        	boolean id = (Boolean)table.getValueAt(i,0);
	        	if (id == false) fcheck++;
	        	if (id == true) tcheck++;
	        }
	        if (fcheck == table.getRowCount() || tcheck == table.getRowCount()) {
		        for (int i=0; i<=table.getRowCount()-1; i++) {
		        	boolean id = (Boolean)table.getValueAt(i,0);
		        	table.setValueAt(!id,i,0);
		        }
	        }
	        else {
	        	for (int i=0; i<=table.getRowCount()-1; i++) {
		        	boolean id = (Boolean)table.getValueAt(i,0);
		        	if (id == false) table.setValueAt(true,i,0);
	        }
		        
	        }
        }
    }
}
