/*
 * The Bi Cluster Two sides window: the one-side loader with a threshold pair for the columns too.
 * Threshold also reads the matrix columns first; Bicluster also clusters the columns with their
 * own RL and TF, and merges both sides' biclusters; H Graph weighs overlaps on both sides.
 */
package com.bb.graph;

public class frmDataLoadBidual extends frmDataLoadBi {

    public frmDataLoadBidual() {
        setTitle("Bi Cluster Two sides");
        jLabel3.setText("Row RL");
        jLabel4.setText("Row TF");
        jLabel5.setVisible(true);
        jTxtRL2.setVisible(true);
        jLabel6.setVisible(true);
        jTxtTF2.setVisible(true);
    }

    @Override
    void threshold() throws Exception {
        super.threshold();
        readmatrix(1, jTxtRL2, jTxtTF2);
    }

    /**
     * The rows' clusters stay in scv; the columns' biclusters come with their tuples swapped, so
     * md serves both for drawing.
     */
    @Override
    void bicluster() throws Exception {
        super.bicluster();
        clsMatrixData md2 = processmatrix(jTxtRL2, jTxtTF2, 1);
        bcls = new clsBicluster(bcls, new clsBicluster(clustermatrix(md2).cluster, md2, Double.parseDouble(jTxtShare.getText())));
    }

    @Override
    void hgraphdata(graphCluster gc) {
        gc.setClusterdatabitwo();
    }
}
