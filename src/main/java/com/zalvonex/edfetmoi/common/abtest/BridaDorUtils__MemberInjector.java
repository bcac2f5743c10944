package com.zalvonex.edfetmoi.common.abtest;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector of BridaDorUtils, which has no injected members.
 */
@SuppressWarnings("ALL")
public final class BridaDorUtils__MemberInjector implements MemberInjector<BridaDorUtils> {
  @Override
  public void inject(BridaDorUtils target, Scope scope) {
  }
}
