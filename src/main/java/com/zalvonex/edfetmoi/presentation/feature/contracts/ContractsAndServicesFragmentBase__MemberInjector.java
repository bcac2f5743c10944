/*
 * Sets the trackingUtils field of a ContractsAndServicesFragmentBase from a Toothpick scope; no
 * other field is touched.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContractsAndServicesFragmentBase__MemberInjector implements MemberInjector<ContractsAndServicesFragmentBase> {
  @Override public void inject(ContractsAndServicesFragmentBase target, Scope scope) {
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
