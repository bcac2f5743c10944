/*
 * Toothpick member injector for the repartition fragment: it fills the tracking helper and
 * view-model fields, each looked up by class in the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoRepartitionFragment__MemberInjector implements MemberInjector<ConsoRepartitionFragment> {
  @Override public void inject(ConsoRepartitionFragment target, Scope scope) {
    target.trackingUtils = (TrackingUtils) scope.getInstance(TrackingUtils.class);
    target.consoViewModel = (ConsoRepartitionContract.ViewModel) scope.getInstance(ConsoRepartitionContract.ViewModel.class);
  }
}
