/*
 * Fills the trackingUtils and mActivity fields of an already created ErrorConsumptionFragment from
 * the given Toothpick scope, so both types must be resolvable there and the fields stay unset
 * until this runs.
 */
package com.zalvonex.edfetmoi.presentation.common;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ErrorConsumptionFragment__MemberInjector implements MemberInjector<ErrorConsumptionFragment> {
  @Override public void inject(ErrorConsumptionFragment target, Scope scope) {
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
    target.mActivity = scope.getInstance(EDFFragmentActivityPrivate.class);
  }
}
