/*
 * Creates ConsoGoalFollowUpViewModel objects for Toothpick in two steps. First the Android
 * Application taken from the scope is passed to the constructor. Then the member injector sets the
 * use-case fields on the new object. All flag methods return false, so the binding carries no
 * singleton, releasable or scope marking.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalFollowUpViewModel__Factory implements Factory<ConsoGoalFollowUpViewModel> {
  private MemberInjector<ConsoGoalFollowUpViewModel> memberInjector =
      new ConsoGoalFollowUpViewModel__MemberInjector();

  @Override
  public ConsoGoalFollowUpViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConsoGoalFollowUpViewModel consoGoalFollowUpViewModel = new ConsoGoalFollowUpViewModel(
        targetScope.getInstance(android.app.Application.class)
    );
    // The injected fields are still unset while the constructor runs and are written only by this
    // call.
    memberInjector.inject(consoGoalFollowUpViewModel, targetScope);
    return consoGoalFollowUpViewModel;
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
