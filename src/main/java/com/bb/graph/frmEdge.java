/*
 * A small edge-colour dialog with four mutually exclusive radio buttons. Clicking one calls
 * clsWindow.setedgecolor at once with a code from 1 to 4, so the choice takes effect before Ok is
 * pressed. Ok and Close both only hide the dialog, which keeps it ready to be shown again. Closing
 * the window hides it and also disposes it.
 */
package com.bb.graph;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class frmEdge extends java.awt.Dialog 
{
    /**
     * setSelected does not fire the action listener, so the preselected button sends no
     * setedgecolor call until the user clicks one.
     */
    public frmEdge(java.awt.Frame parent, boolean modal) 
    {
        super(parent, modal);
        initComponents();  
        ButtonGroup bg=new ButtonGroup();
        bg.add(jRbdDeep);
        bg.add(jRbdlight);
        bg.add(jRbdopeque);
        bg.add(jRbdzero);
        jRbdzero.setSelected(true);
    }
    
       
    private void initComponents() {

        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jRbdzero = new JRadioButton();
        jRbdopeque = new JRadioButton();
        jRbdlight = new JRadioButton();
        jRbdDeep = new JRadioButton();
        jbtnok = new JButton();
        jbtnclose = new JButton();

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });

        // Labels and codes are paired as follows: "Deep" sends 4, "Light" sends 3, " Opeque" sends
        // 2 and " Zero" sends 1.
        jRbdzero.setText("Deep");
        jRbdzero.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jRbdzeroActionPerformed(evt);
            }
        });

        jRbdopeque.setText("Light");
        jRbdopeque.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jRbdopequeActionPerformed(evt);
            }
        });

        jRbdlight.setText(" Opeque");
        jRbdlight.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jRbdlightActionPerformed(evt);
            }
        });

        jRbdDeep.setText(" Zero");
        jRbdDeep.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jRbdDeepActionPerformed(evt);
            }
        });

        jbtnok.setText("Ok");
        jbtnok.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jbtnokActionPerformed(evt);
            }
        });

        jbtnclose.setText("Close");
        jbtnclose.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jbtncloseActionPerformed(evt);
            }
        });

        // jPanel3 gets no children here and is laid out at its preferred size above the options.
        // The four radio buttons share a left edge 29 pixels in, and Ok and Close sit side by side
        // below them.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(123, 123, 123)
                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRbdzero)
                            .addComponent(jRbdopeque)
                            .addComponent(jRbdlight)
                            .addComponent(jRbdDeep)))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(105, 105, 105)
                        .addComponent(jbtnok, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jbtnclose)))
                .addGap(112, 112, 112))
        );
        // Top to bottom, the buttons appear as jRbdDeep, jRbdlight, jRbdopeque and jRbdzero, with
        // 18 pixels between them; Ok and Close are aligned on their baselines.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26)
                .addComponent(jRbdDeep)
                .addGap(18, 18, 18)
                .addComponent(jRbdlight)
                .addGap(18, 18, 18)
                .addComponent(jRbdopeque)
                .addGap(18, 18, 18)
                .addComponent(jRbdzero)
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jbtnok)
                    .addComponent(jbtnclose))
                .addContainerGap(20, Short.MAX_VALUE))
        );

        // Dialog uses BorderLayout by default, so jPanel2 fills the dialog, and pack then sizes it
        // to the panel's preferred size.
        add(jPanel2, BorderLayout.CENTER);

        pack();
    }

    /**
     * Hides the dialog and releases its native window resources.
     */
    private void closeDialog(WindowEvent evt) {//GEN-FIRST:event_closeDialog
        setVisible(false);
        dispose();
    }//GEN-LAST:event_closeDialog

    private void jRbdDeepActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRbdDeepActionPerformed
        clsWindow.setedgecolor(1);
    }//GEN-LAST:event_jRbdDeepActionPerformed

    private void jRbdlightActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRbdlightActionPerformed
        clsWindow.setedgecolor(2);
    }//GEN-LAST:event_jRbdlightActionPerformed

    private void jRbdopequeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRbdopequeActionPerformed
        clsWindow.setedgecolor(3);
    }//GEN-LAST:event_jRbdopequeActionPerformed

    private void jRbdzeroActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRbdzeroActionPerformed
        clsWindow.setedgecolor(4);
    }//GEN-LAST:event_jRbdzeroActionPerformed

    /**
     * Nothing is applied here; the colour code was already sent when the radio button was clicked.
     */
    private void jbtnokActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnokActionPerformed
        setVisible(false);
    }//GEN-LAST:event_jbtnokActionPerformed

    private void jbtncloseActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtncloseActionPerformed
        setVisible(false);
    }//GEN-LAST:event_jbtncloseActionPerformed
 
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JRadioButton jRbdDeep;
    private JRadioButton jRbdlight;
    private JRadioButton jRbdopeque;
    private JRadioButton jRbdzero;
    private JButton jbtnclose;
    private JButton jbtnok;
    // End of variables declaration//GEN-END:variables
 
}
