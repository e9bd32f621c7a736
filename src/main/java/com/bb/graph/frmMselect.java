/*
 * Collects integers typed one per line into clsAllForm.mslist. OK clears that shared list, parses
 * every line of the text area and hides the dialog. Close only hides it, while the window's close
 * box hides and disposes it. cleartext empties the text area, which otherwise keeps its text
 * between showings because OK does not dispose the dialog.
 */
package com.bb.graph;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

public class frmMselect extends Dialog {

    /**
     * Creates new form frmMselect
     */
    public frmMselect(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    public void cleartext()
    {
        // Only the text is cleared; clsAllForm.mslist keeps whatever the last OK put there.
        jtxtmSelect.setText("");
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jtxtmSelect = new JTextArea();
        jbtnok = new JButton();
        jbtnclose = new JButton();

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                // Closing the window disposes the dialog, unlike the two buttons, which only hide
                // it.
                closeDialog(evt);
            }
        });

        // The 20 columns and 5 rows set the area's preferred size, but the layout below fixes the
        // scroll pane at 374 pixels tall.
        jtxtmSelect.setColumns(20);
        jtxtmSelect.setRows(5);
        jScrollPane1.setViewportView(jtxtmSelect);

        jbtnok.setText("Ok");
        jbtnok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnokActionPerformed(evt);
            }
        });

        jbtnclose.setText("Close");
        jbtnclose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtncloseActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1)
                .addContainerGap())
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(78, 78, 78)
                .addComponent(jbtnok, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                .addGap(55, 55, 55)
                .addComponent(jbtnclose)
                .addContainerGap(104, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 374, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jbtnok)
                    .addComponent(jbtnclose))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        add(jPanel1, BorderLayout.CENTER);

        pack();
    }

    private void closeDialog(WindowEvent evt) {
        setVisible(false);
        dispose();
    }

    private void jbtnokActionPerformed(ActionEvent evt) {
        // The list is cleared first, so every OK replaces the earlier contents; empty text gives
        // one empty line, which fails to parse and leaves the list empty.
        clsAllForm.mslist.clear();
        String textlist = jtxtmSelect.getText();
        // one number per line; lines that are not integers are skipped
         for (String line : textlist.split("\\n"))
        {
            try{
                int x=Integer.parseInt(line);
                clsAllForm.mslist.add(x);
            }catch(Exception e){}


        }
         setVisible(false);
    }

    private void jbtncloseActionPerformed(ActionEvent evt) {
        // Leaves clsAllForm.mslist untouched.
        setVisible(false);
    }


    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JButton jbtnclose;
    private JButton jbtnok;
    private JTextArea jtxtmSelect;
}
