/*
 * Creates BillsListRepository instances for Toothpick. It builds each one with the no-argument
 * constructor, then lets BillsListRepository__MemberInjector set its request and formatting
 * dependencies from the target scope, which is the requesting scope itself. All annotation flags
 * are false, so a new instance is built on every lookup.
 */
package com.zalvonex.edfdata.repository.bill;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BillsListRepository__Factory implements Factory<BillsListRepository> {
  private MemberInjector<BillsListRepository> memberInjector = new BillsListRepository__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public BillsListRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BillsListRepository billsListRepository = new BillsListRepository();
    // Fields are injected before the instance is handed back, so callers of this factory receive
    // it fully set.
    memberInjector.inject(billsListRepository, targetScope);
    return billsListRepository;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
