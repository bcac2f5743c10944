package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ConsumptionDetailsNavigator extends BaseNavigator implements IConsumptionDetailsContract.ViewNavigation {
    /**
     * Set by the member injector from the scope's FragmentActivity binding.
     */
    public FragmentActivity activity;
}
