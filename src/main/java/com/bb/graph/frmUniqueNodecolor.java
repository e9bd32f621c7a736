/*
 * Lets the user choose whether every node in the sub-graph panels is drawn in one color, and which
 * of five colors that is. Pressing OK writes the choice into clsWindow.unncchk and clsWindow.unnc,
 * which frmGraphDrawSub.paintComponent reads on each paint. Close and the window's close box leave
 * both fields as they were. The radio buttons are bound into one ButtonGroup after initComponents
 * creates them, and green starts selected.
 */
package com.bb.graph;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

public class frmUniqueNodecolor extends Dialog {

    /**
     * Creates new form frmUniqueNodecolor
     */
    public frmUniqueNodecolor(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // This must follow initComponents, which creates the buttons; the group lets only one of
        // the five stay selected.
        ButtonGroup bg=new ButtonGroup();
        bg.add(jrbdblue);
        bg.add(jrbdgreen);
        bg.add(jrbdblack);
        bg.add(jrbdpink);
        bg.add(jrbdgray);
        // Preselecting green means one color is always selected, so the final else in
        // jbtnokActionPerformed is not reached through normal clicks.
        jrbdgreen.setSelected(true);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jbtnok = new JButton();
        jbtnclose = new JButton();
        jrbdgreen = new JRadioButton();
        jrbdblue = new JRadioButton();
        jrbdpink = new JRadioButton();
        jrbdblack = new JRadioButton();
        jchkunique = new JCheckBox();
        jrbdgray = new JRadioButton();

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });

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

        jrbdgreen.setText("Green");

        jrbdblue.setText("Blue");

        jrbdpink.setText("Pink");

        jrbdblack.setText("Black");

        jchkunique.setText("Unique Color");
        jchkunique.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jchkuniqueActionPerformed(evt);
            }
        });

        jrbdgray.setText("Gray");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Green sits alone at the left of the color row, with the checkbox and the other four
        // radio buttons in a column group to its right; OK and Close are 63 and 67 pixels wide and
        // start 74 pixels from the left edge.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(74, 74, 74)
                .addComponent(jbtnok, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jbtnclose, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jrbdgreen)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addComponent(jchkunique))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addComponent(jrbdblue)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jrbdpink)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jrbdblack)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jrbdgray)))
                .addGap(29, 29, 29))
        );
        // Vertically, the checkbox sits 36 pixels from the top, then a 40-pixel gap to the
        // baseline-aligned color row, a stretchable gap of at least 63 pixels, and the buttons 21
        // pixels above the bottom.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addComponent(jchkunique)
                .addGap(40, 40, 40)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jrbdblack)
                    .addComponent(jrbdpink)
                    .addComponent(jrbdblue)
                    .addComponent(jrbdgreen)
                    .addComponent(jrbdgray))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 63, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jbtnok)
                    .addComponent(jbtnclose))
                .addGap(21, 21, 21))
        );

        add(jPanel1, BorderLayout.CENTER);

        pack();
    }

    private void closeDialog(WindowEvent evt) {
        setVisible(false);
        // The close box disposes the dialog, while OK and Close only hide it, which keeps the
        // selection for the next showing.
        dispose();
    }

    /**
     * The checkbox and radio buttons are read only here, so changes take effect only when OK is
     * pressed; no repaint is requested, so panels show the new colors the next time they paint.
     */
    private void jbtnokActionPerformed(ActionEvent evt) {
        if(jchkunique.isSelected())
        {
            clsWindow.unncchk=true;
                // The checks run pink, blue, green, black, gray, and the first selected button
                // wins; since the group allows only one selection, the order does not change the
                // result.
                if(jrbdpink.isSelected())
                {
                    clsWindow.unnc=Color.PINK;
                }else if(jrbdblue.isSelected())
                {
                    clsWindow.unnc=Color.BLUE;
                }else if(jrbdgreen.isSelected())
                {
                    clsWindow.unnc=Color.GREEN;
                }else if(jrbdblack.isSelected())
                {
                    clsWindow.unnc=Color.BLACK;
                }else if(jrbdgray.isSelected())
                {
                    clsWindow.unnc=Color.GRAY;
                }else{
                // Reached only with no button selected: green is reselected in the dialog, but
                // clsWindow.unnc keeps its previous value while unncchk is already true.
                jrbdgreen.setSelected(true);
                }
        }else{
            // Only the flag is cleared; clsWindow.unnc keeps the last color, and frmGraphDrawSub
            // falls back to each node's own Col.
            clsWindow.unncchk=false;
        }

        setVisible(false);
    }

    private void jbtncloseActionPerformed(ActionEvent evt) {
        // Hides the dialog without writing either clsWindow field.
        setVisible(false);
    }

    private void jchkuniqueActionPerformed(ActionEvent evt) {

    }
 
   
    private JPanel jPanel1;
    private JButton jbtnclose;
    private JButton jbtnok;
    private JCheckBox jchkunique;
    private JRadioButton jrbdblack;
    private JRadioButton jrbdblue;
    private JRadioButton jrbdgray;
    private JRadioButton jrbdgreen;
    private JRadioButton jrbdpink;
}
