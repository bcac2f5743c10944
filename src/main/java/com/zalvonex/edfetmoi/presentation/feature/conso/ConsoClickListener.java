/*
 * Routes click events for the consumption screens: one listener class serves three behaviours,
 * picked by the integer kind fixed at construction, and the target object is cast to the type that
 * kind expects. Kind 0 treats the target as a landscape callback, cancels its screen's dialog and
 * redraws the bar chart; kind 1 treats it as a ConsoEcran, asks the home navigation for a refresh
 * and sends a click tracking event; any other kind dismisses the target as a Dialog. Every branch
 * is wrapped in Dynatrace enter and exit calls.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;

import toothpick.ktp.KTP;

/**
 * A wrong target type for the chosen kind fails with ClassCastException when the view is clicked,
 * not at construction.
 */
public final class ConsoClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    
    public ConsoClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        // In each case, onClick_exit sits in a finally block so the Dynatrace exit still runs when
        // the body throws or returns early.
        switch (this.kind) {
            default: {
                final int defaultMode = ConsoGraphFragment.DEFAULT_MODE;
                Callback.onClick_enter(view);
                try {
                    ((Dialog)this.target).dismiss();
                    return;
                }
                finally {
                    Callback.onClick_exit();
                }
            }
            case 1: {
                final ConsoEcran consoEcran = (ConsoEcran)this.target;
                final int defaultMode2 = ConsoEcran.DEFAULT_MODE;
                Callback.onClick_enter(view);
                try {
                    consoEcran.getClass();
                    // Looks up the ViewNavigation instance in a Toothpick subscope keyed by the
                    // screen's activity, so the activity must already have that scope with this
                    // binding.
                    KTP.INSTANCE.openRootScope().openSubScope(consoEcran.getActivity())
                            .getInstance(IHomeViewContract.ViewNavigation.class).refresh();
                    TrackingUtils.getInstance();
                    TrackingUtils.sendClickEventFromResource(R.array.EvolutionConso_Actualiser_TC_Click, null);
                    return;
                }
                finally {
                    Callback.onClick_exit();
                }
            }
            // Cancels the dialog before redrawing the chart, so the chart refresh happens once the
            // dialog is closed.
            case 0: {
                final ConsoEcranLandscape$1 anonymousClass1 = (ConsoEcranLandscape$1)this.target;
                Callback.onClick_enter(view);
                try {
                    final ConsoEcran d = anonymousClass1.consoEcran;
                    d.dialog.cancel();
                    ConsoEcran.invalidateChartOnMainThread(d.barChart);
                    return;
                }
                finally {
                    Callback.onClick_exit();
                }
            }
        }
    }
}
