package com.zalvonex.edfetmoi.presentation.feature.releve.tuto;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Toothpick member injector of the meter tutorial: its tracking utilities. */
public final class ReleveTutoFragment__MemberInjector implements MemberInjector<ReleveTutoFragment> {
  @Override
  public void inject(ReleveTutoFragment target, Scope scope) {
    target.trackingUtils = scope.getInstance(com.zalvonex.edfetmoi.common.tagging.TrackingUtils.class);
  }
}
