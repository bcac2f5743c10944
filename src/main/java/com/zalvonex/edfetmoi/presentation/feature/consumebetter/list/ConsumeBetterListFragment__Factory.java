/*
 * Builds ConsumeBetterListFragment instances for the Toothpick injector: createInstance calls the
 * no-argument constructor, then passes the new fragment to a member injector along with the scope
 * from getTargetScope. All five annotation flags return false, so the factory declares no scope,
 * singleton or releasable binding.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter.list;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumeBetterListFragment__Factory implements Factory<ConsumeBetterListFragment> {
  private MemberInjector<ConsumeBetterListFragment> memberInjector = new ConsumeBetterListFragment__MemberInjector();

  @Override public ConsumeBetterListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConsumeBetterListFragment consumeBetterListFragment = new ConsumeBetterListFragment();
    // Fields are filled only after construction, so they are still unset while the fragment's
    // constructor runs.
    memberInjector.inject(consumeBetterListFragment, targetScope);
    return consumeBetterListFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
