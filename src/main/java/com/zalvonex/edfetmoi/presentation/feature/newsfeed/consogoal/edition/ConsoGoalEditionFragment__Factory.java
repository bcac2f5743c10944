/*
 * Creates ConsoGoalEditionFragment for Toothpick: a no-argument constructor call, then member
 * injection of its view model, event listener, navigator and tracking helper from the same scope.
 * All annotation flags return false, so the factory declares no scope or singleton of its own.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalEditionFragment__Factory implements Factory<ConsoGoalEditionFragment> {
  private MemberInjector<ConsoGoalEditionFragment> memberInjector = new ConsoGoalEditionFragment__MemberInjector();

  @Override public ConsoGoalEditionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConsoGoalEditionFragment consoGoalEditionFragment = new ConsoGoalEditionFragment();
    // Injection happens before the fragment is returned, so callers receive it with its fields
    // already set.
    memberInjector.inject(consoGoalEditionFragment, targetScope);
    return consoGoalEditionFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
