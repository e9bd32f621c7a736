/*
 * A small font dialog for the node labels: the font name from the installed font families, the
 * point size and the style. Ok sends the choice to clsWindow.setvartexfont and hides the dialog,
 * so panels pick the font up on their next repaint; Close only hides it. Closing the window hides
 * it and also disposes it.
 */
package com.bb.graph;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A java.awt.Dialog that lays out Swing components; the fields are built once here and keep their
 * values between showings, because Ok and Close only hide the dialog.
 */
public class frmFont extends java.awt.Dialog
{
    /**
     * With modal true, setVisible(true) blocks its caller until Ok, Close or closing the window
     * hides the dialog.
     */
    public frmFont(java.awt.Frame parent, boolean modal)
    {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        // The family list comes from the fonts installed on the running machine, so the choices
        // and their order differ from one machine to another.
        jcmbname = new JComboBox<>(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
        jtxtsize = new JTextField();
        // The order of these entries matters, because the selected index, not the text, is sent as
        // the style; reordering them would send a different style.
        jcmbstyle = new JComboBox<>(new String[] { "Plain", "Bold", "Italic" });
        jbtnok = new JButton();
        jbtnclose = new JButton();

        // Only the window's close box goes through closeDialog, so this is the one path that
        // disposes the dialog.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jLabel1.setText("Font");
        jLabel2.setText("Size");
        jLabel3.setText("Style");

        // The fields start at the startup font that frmMain sets, Times New Roman 8 bold; a name
        // that is not installed leaves the first family selected.
        jcmbname.setSelectedItem("Times New Roman");
        jtxtsize.setText("8");
        // Index 1 is "Bold", matching the bold startup style.
        jcmbstyle.setSelectedIndex(1);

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

        // Horizontally, the labels form one column 29 pixels from the left, and the fields form a
        // second column 18 pixels further on. The Ok and Close pair sits in that field column,
        // side by side, 18 pixels apart.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(29, 29, 29)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jcmbname, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtsize, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jcmbstyle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jbtnok, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jbtnclose)))
                .addContainerGap(29, Short.MAX_VALUE))
        );
        // Vertically, each label shares a baseline with its field, and the rows are 18 pixels
        // apart. There is a 30 pixel gap above the first row and before the buttons.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jcmbname, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jtxtsize, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jcmbstyle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jbtnok)
                    .addComponent(jbtnclose))
                .addContainerGap(30, Short.MAX_VALUE))
        );

        // java.awt.Dialog uses BorderLayout by default, so the panel fills the dialog.
        add(jPanel1, BorderLayout.CENTER);

        // pack sizes the dialog to the preferred sizes set by the layout, so it has no fixed size.
        pack();
    }

    private void closeDialog(WindowEvent evt) {
        setVisible(false);
        dispose();
    }

    /**
     * A size that is not a whole number changes nothing and keeps the dialog open.
     */
    private void jbtnokActionPerformed(ActionEvent evt) {
        int fsize;
        try {
            // Surrounding spaces are trimmed, so " 12 " gives 12. Zero or negative whole numbers
            // such as "-3" parse and are passed on unchanged.
            fsize = Integer.parseInt(jtxtsize.getText().trim());
        } catch (NumberFormatException e) {
            // With a null parent, the message is not tied to this dialog's window.
            JOptionPane.showMessageDialog(null, "Enter the font size as a whole number");
            return;
        }
        // The style index is the Font constant: 0 plain, 1 bold, 2 italic.
        clsWindow.setvartexfont((String) jcmbname.getSelectedItem(), fsize, jcmbstyle.getSelectedIndex());
        // Hiding without disposing keeps the chosen name, size and style in the fields for the
        // next opening.
        setVisible(false);
    }

    private void jbtncloseActionPerformed(ActionEvent evt) {
        // Nothing is reset, so edits made without pressing Ok still show the next time the dialog
        // is shown.
        setVisible(false);
    }

    /**
     * The components are package-private fields, so other classes in com.bb.graph can reach them
     * directly.
     */
    JPanel jPanel1;
    JLabel jLabel1;
    JLabel jLabel2;
    JLabel jLabel3;
    JComboBox<String> jcmbname;
    JTextField jtxtsize;
    JComboBox<String> jcmbstyle;
    JButton jbtnok;
    JButton jbtnclose;
}
