/*
 * Sets the fragment's trackingUtils field to the TrackingUtils instance from the given Toothpick
 * scope, so inject must run before the fragment uses that field; no other member is set.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for {@link com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceFragment } */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class ContractAndServiceFragment__MemberInjector implements MemberInjector<ContractAndServiceFragment> {
  @Override
  public void inject(ContractAndServiceFragment target, Scope scope) {
    target.trackingUtils = scope.getInstance(com.zalvonex.edfetmoi.common.tagging.TrackingUtils.class);
  }
}
