/*
 * Navigation for the consumption-details screen. It keeps the injected FragmentActivity and uses
 * it both as the Context and as the host that BaseNavigator.openUri opens the Equilibre URL from.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ConsumptionDetailsNavigator extends BaseNavigator implements IConsumptionDetailsContract.ViewNavigation {
    public FragmentActivity activity;

    public Context getContext() {
        return activity;
    }

    /** Opens the Equilibre space at url; nothing when there is none. */
    @Override
    public void goToEquilibre(String url) {
        // activity stays null until the member injector sets it.
        if (url != null && activity != null) {
            openUri(Uri.parse(url), activity);
        }
    }
}
