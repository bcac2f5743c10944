/*
 * Listens for a dialog being cancelled on the landscape consumption screen: it cancels the dialog
 * it receives, then redraws that screen's bar chart through
 * ConsoEcran.invalidateChartOnMainThread.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.content.DialogInterface;

public final class ConsoEcranCancelListener implements DialogInterface.OnCancelListener {
    public final ConsoEcranLandscape$1 landscapeCallback;
    
    public ConsoEcranCancelListener(final ConsoEcranLandscape$1 landscapeCallback) {
        this.landscapeCallback = landscapeCallback;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final ConsoEcranLandscape$1 landscapeCallback = this.landscapeCallback;
        // Throws NullPointerException here if the listener was built with a null callback, before
        // the dialog is touched.
        landscapeCallback.getClass();
        dialogInterface.cancel();
        ConsoEcran.invalidateChartOnMainThread(landscapeCallback.consoEcran.barChart);
    }
}
