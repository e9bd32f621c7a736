/*
 * Builds an internal frame holding an AWT ScrollPane, whose single child panel carries a text
 * field and three buttons with fixed labels and no listeners. All the work happens in
 * initComponents. The child panel is laid out with its own GroupLayout and added to the scroll
 * pane. The scroll pane is then sized inside the content pane before pack computes the frame size.
 */
package com.bb.graph;

import java.awt.Button;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextField;

import javax.swing.GroupLayout;
import javax.swing.JInternalFrame;
import javax.swing.LayoutStyle;

public class frmScrolltest extends JInternalFrame {

    public frmScrolltest() {
        initComponents();
    }

    /**
     * The AWT components are created here and get no event handlers, so the frame only displays
     * them.
     */
    private void initComponents() {
        scrollPane1 = new ScrollPane();
        panel1 = new Panel();
        textField1 = new TextField();
        button1 = new Button();
        button2 = new Button();
        button3 = new Button();

        textField1.setText("textField1");

        button1.setLabel("button1");

        button2.setLabel("button2");

        button3.setLabel("button3");

        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        // Horizontally, the text field sits 18 pixels from the left edge, while the buttons share
        // a trailing-aligned column pushed to the right by a stretchable leading gap.
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addComponent(textField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(64, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, panel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(button1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(button2, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(button3, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // Vertically, the stack runs: text field, a fixed 19-pixel gap, button1, a gap of at least
        // 13 pixels that can stretch, button2, the default related gap, then button3.
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(textField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(19, 19, 19)
                .addComponent(button1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 13, Short.MAX_VALUE)
                .addComponent(button2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(button3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The panel becomes the scroll pane's only child, so the pane scrolls over the panel's
        // full laid-out size.
        scrollPane1.add(panel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane is fixed at 140 pixels wide and followed by a gap of at least 299
        // pixels, so the content pane needs at least 439 pixels of width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(scrollPane1, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(299, Short.MAX_VALUE))
        );
        // Height is fixed at 89 pixels; the trailing gap of 0 to Short.MAX_VALUE absorbs any extra
        // height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(scrollPane1, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack sizes the frame from these preferred sizes.
        pack();
    }


    private Button button1;
    private Button button2;
    private Button button3;
    private Panel panel1;
    private ScrollPane scrollPane1;
    private TextField textField1;
}
