/*
 * Navigation handler for the business operation screen; its only state is the FragmentActivity
 * that the member injector assigns.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class BusinessOperationNavigator extends BaseNavigator implements IBusinessOperationContract.ViewNavigation {

    public FragmentActivity activity;

}
