/*
 * Fills a ConsoGoalFollowUpFragment's viewModel and navigator fields with instances the given
 * scope returns for the contract's ViewModel and ViewNavigation interfaces.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalFollowUpFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment> {
  @Override public void inject(com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment target , Scope scope) {
    // Lookups go by interface type, so the fragment receives whichever implementation the scope
    // binds to each interface, not a class chosen here.
    target.viewModel = (com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.IConsoGoalFollowUpContract.ViewModel) scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.IConsoGoalFollowUpContract.ViewModel.class);
    target.navigator = (com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.IConsoGoalFollowUpContract.ViewNavigation) scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.IConsoGoalFollowUpContract.ViewNavigation.class);
  }
}
