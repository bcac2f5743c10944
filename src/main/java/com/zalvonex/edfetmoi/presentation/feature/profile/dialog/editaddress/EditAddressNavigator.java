package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class EditAddressNavigator extends BaseNavigator implements EditAddressContract$ViewNavigation {
  /**
   * Assigned directly by the member injector, so it must stay non-private; null before injection.
   */
  public FragmentActivity activity;
}
