/*
 * Dialog that sets the shared background colour of the drawing panels to white or a light grey.
 * Clicking a radio button writes clsWindow.fbackcolor at once, so Ok and Close only hide the
 * dialog and neither one undoes a choice. Panels that read the colour while painting pick it up on
 * their next repaint, while panels that copy it when they are built use it only once they are
 * newly made.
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class frmBackColor extends Dialog
{
		/** creates new form frmBackColor */
		public frmBackColor(Frame parent, boolean modal)
		{
		super(parent, modal);
		initComponents();
		// The group keeps the two choices mutually exclusive, so exactly one shows as selected.
		ButtonGroup bg = new ButtonGroup();
		bg.add(jrbdwhite);
		bg.add(jrbdbuttonface);
		// setSelected fires no action event, so preselecting White leaves clsWindow.fbackcolor at
		// whatever value it already had.
		jrbdwhite.setSelected(true);
		}

	private void initComponents()
	{
	jPanel1 = new JPanel();
	jrbdwhite = new JRadioButton();
	jrbdbuttonface = new JRadioButton();
	jbtnok = new JButton();
	jbtnclose = new JButton();

	// The title-bar close hides and disposes the dialog, while Ok and Close only hide it so it can
	// be shown again.
	addWindowListener(new WindowAdapter()
	{
	        public void windowClosing(WindowEvent evt)
	        {
	                closeDialog(evt);
	        }
	});


	jrbdwhite.setText("White");
	jrbdwhite.addActionListener(new ActionListener()
	{
	        public void actionPerformed(ActionEvent evt)
	        {
	                jrbdwhiteActionPerformed(evt);
	        }
	});


	jrbdbuttonface.setText("Button Face");
	jrbdbuttonface.addActionListener(new ActionListener()
	{
	        public void actionPerformed(ActionEvent evt)
	        {
	                jrbdbuttonfaceActionPerformed(evt);
	        }
	});


	jbtnok.setText("Ok");
	jbtnok.addActionListener(new ActionListener()
	{
	        public void actionPerformed(ActionEvent evt)
	        {
	                jbtnokActionPerformed(evt);
	        }
	});


	jbtnclose.setText("Close");
	jbtnclose.addActionListener(new ActionListener()
	{
	        public void actionPerformed(ActionEvent evt)
	        {
	                jbtncloseActionPerformed(evt);
	        }
	});


	GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
	jPanel1.setLayout(jPanel1Layout);
	// Horizontally, Ok and Close share one row 56 pixels in, with 18 pixels between them, and the
	// two radio buttons are indented 64 pixels.
	jPanel1Layout.setHorizontalGroup(
	                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                .addGroup(jPanel1Layout.createSequentialGroup()
	                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                                .addGroup(jPanel1Layout.createSequentialGroup()
	                                        .addGap(56, 56, 56)
	                                        .addComponent(jbtnok, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
	                                        .addGap(18, 18, 18)
	                                        .addComponent(jbtnclose, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE))
	                                .addGroup(jPanel1Layout.createSequentialGroup()
	                                        .addGap(64, 64, 64)
	                                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                                                .addComponent(jrbdbuttonface)
	                                                .addComponent(jrbdwhite))))
	                        .addContainerGap(54, Short.MAX_VALUE))
	                );
	// Vertically, White, then Button Face, then the two buttons aligned on their text baseline are
	// stacked with fixed gaps.
	jPanel1Layout.setVerticalGroup(
	                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                .addGroup(jPanel1Layout.createSequentialGroup()
	                        .addGap(30, 30, 30)
	                        .addComponent(jrbdwhite)
	                        .addGap(18, 18, 18)
	                        .addComponent(jrbdbuttonface)
	                        .addGap(45, 45, 45)
	                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                                .addComponent(jbtnok)
	                                .addComponent(jbtnclose))
	                        .addContainerGap(37, Short.MAX_VALUE))
	                );

	// Dialog uses BorderLayout by default, so the panel fills the centre, and pack sizes the
	// dialog to the layout's preferred size.
	add(jPanel1, BorderLayout.CENTER);
	pack();
	}

	private void closeDialog(WindowEvent evt)
	{
	        setVisible(false);
	        dispose();
	}

	private void jbtnokActionPerformed(ActionEvent evt)
	{
	        // Nothing is stored here; the colour was already written when a radio button was
	        // clicked.
	        setVisible(false);
	}

	private void jrbdwhiteActionPerformed(ActionEvent evt)
	{
	         clsWindow.fbackcolor=Color.WHITE;
	}

	private void jrbdbuttonfaceActionPerformed(ActionEvent evt)
	{
	        // Light grey with RGB 224, 224, 224.
	        clsWindow.fbackcolor=new Color(224,224,224);
	}

	private void jbtncloseActionPerformed(ActionEvent evt)
	{
	        setVisible(false);
	}

	private javax.swing.JPanel jPanel1;
	private javax.swing.JButton jbtnclose;
	private javax.swing.JButton jbtnok;
	private javax.swing.JRadioButton jrbdbuttonface;
	private javax.swing.JRadioButton jrbdwhite;

}
