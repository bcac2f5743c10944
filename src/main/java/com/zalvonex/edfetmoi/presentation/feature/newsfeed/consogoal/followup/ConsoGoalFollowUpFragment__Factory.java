/*
 * Builds ConsoGoalFollowUpFragment objects for Toothpick. createInstance asks getTargetScope for
 * the scope, which is simply the one passed in. It then constructs the fragment with its
 * no-argument constructor and hands it to the member injector, so the fields are filled before the
 * fragment is returned. The annotation flag methods all return false, so nothing marks the
 * fragment as singleton, releasable or tied to a scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalFollowUpFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment> memberInjector =
      new com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConsoGoalFollowUpFragment fragmentTarget = new ConsoGoalFollowUpFragment();
    // Injection has to come after construction, because the injector writes into an object that
    // already exists.
    memberInjector.inject(fragmentTarget, targetScope);
    return fragmentTarget;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
