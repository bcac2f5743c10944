/*
 * Holds the FragmentActivity that its member injector sets, and adds nothing else to BaseNavigator
 * and the contract.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ProfileAccessDataNavigator extends BaseNavigator implements IProfileAccessDataContract.ViewNavigation {
  public FragmentActivity activity;
}
