/*
 * Builds BillRepository objects for Toothpick in two steps: createInstance makes a bare instance
 * with the no-argument constructor, then the held member injector fills its injected fields from
 * the scope before returning it. All flag methods report false, so each request produces a new
 * repository that is not cached.
 */
package com.zalvonex.edfdata.repository.bill.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BillRepository__Factory implements Factory<BillRepository> {
  /**
   * Kept for the factory's lifetime and reused on every createInstance call.
   */
  private MemberInjector<BillRepository> memberInjector = new BillRepository__MemberInjector();

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public BillRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BillRepository billRepository = new BillRepository();
    // Injection comes after construction, so the BillRepository constructor cannot use injected
    // fields; the injector resolves them from targetScope, which is the caller's scope.
    memberInjector.inject(billRepository, targetScope);
    return billRepository;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
