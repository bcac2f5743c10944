/*
 * Fills four fields of ConsoGoalEditionFragment from one scope, each keyed by its declared type:
 * the contract's ViewModel, ViewEvent and ViewNavigation interfaces plus TrackingUtils. Every key
 * must be resolvable from this scope or its parents.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalEditionFragment__MemberInjector implements MemberInjector<ConsoGoalEditionFragment> {
  @Override public void inject(ConsoGoalEditionFragment target, Scope scope) {
    target.viewModel = scope.getInstance(IConsoGoalEditionContract.ViewModel.class);
    target.consoGoalEditionListener = scope.getInstance(IConsoGoalEditionContract.ViewEvent.class);
    target.navigator = scope.getInstance(IConsoGoalEditionContract.ViewNavigation.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
