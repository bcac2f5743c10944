package com.zalvonex.edfetmoi.presentation.feature.relocation;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector of RelocationNavigation, which its factory runs after construction. The
 * navigator takes its use cases from Koin and its activity from the screen that binds it, so the
 * scope has nothing to put in it.
 */
public final class RelocationNavigation__MemberInjector implements MemberInjector<RelocationNavigation> {
  @Override
  public void inject(RelocationNavigation target, Scope scope) {
  }
}
