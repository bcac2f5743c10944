package com.zalvonex.edfdata.repository.monthlycomparisons;

import toothpick.Factory;
import toothpick.Scope;

/**
 * One instance per root scope. No member injector runs here, so none of its fields are filled from
 * the scope.
 */
public final class MonthlyComparisonsRepository__Factory implements Factory<MonthlyComparisonsRepository> {
  @Override
  public MonthlyComparisonsRepository createInstance(Scope scope) {
    MonthlyComparisonsRepository monthlyComparisonsRepository = new MonthlyComparisonsRepository();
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
