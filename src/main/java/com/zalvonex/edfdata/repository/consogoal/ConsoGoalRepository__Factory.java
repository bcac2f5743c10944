/*
 * Creates ConsoGoalRepository for Toothpick with its no-argument constructor and no injection.
 * Scope and singleton flags are true, so one instance is shared.
 */
package com.zalvonex.edfdata.repository.consogoal;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsoGoalRepository__Factory implements Factory<ConsoGoalRepository> {
  @Override
  public ConsoGoalRepository createInstance(Scope scope) {
    return new ConsoGoalRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope makes the single instance common to all child scopes and outlive
    // them.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
