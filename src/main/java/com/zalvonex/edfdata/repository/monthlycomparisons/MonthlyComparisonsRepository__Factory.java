/*
 * Supplies MonthlyComparisonsRepository objects to Toothpick: createInstance calls the no-argument
 * constructor, then runs the member injector against the scope from getTargetScope. The flag
 * methods report scope and singleton annotations but no provides or releasable ones.
 */
package com.zalvonex.edfdata.repository.monthlycomparisons;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * One instance per root scope. Its member injector fills its fields from the root scope.
 */
public final class MonthlyComparisonsRepository__Factory implements Factory<MonthlyComparisonsRepository> {
  private MemberInjector<MonthlyComparisonsRepository> memberInjector = new MonthlyComparisonsRepository__MemberInjector();

  @Override
  public MonthlyComparisonsRepository createInstance(Scope scope) {
    // The target scope is computed first so injection uses it instead of the caller's scope; a
    // child scope passed in is replaced by its root.
    Scope targetScope = getTargetScope(scope);
    MonthlyComparisonsRepository monthlyComparisonsRepository = new MonthlyComparisonsRepository();
    memberInjector.inject(monthlyComparisonsRepository, targetScope);
    return monthlyComparisonsRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
