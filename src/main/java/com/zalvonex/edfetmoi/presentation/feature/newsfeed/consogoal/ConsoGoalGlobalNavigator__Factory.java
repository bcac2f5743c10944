/*
 * Creates ConsoGoalGlobalNavigator with its no-argument constructor and nothing else: it has no
 * member injector, so no fields are injected.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsoGoalGlobalNavigator__Factory implements Factory<ConsoGoalGlobalNavigator> {
  /**
   * The scope is unused here because the navigator has no dependencies to resolve.
   */
  @Override public ConsoGoalGlobalNavigator createInstance(Scope scope) {
    ConsoGoalGlobalNavigator consoGoalGlobalNavigator = new ConsoGoalGlobalNavigator();
    return consoGoalGlobalNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags false: this factory declares no scope or singleton.
   */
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
