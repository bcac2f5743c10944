/*
 * Builds ConsumptionsEvolutionBarLabelFormatter objects for Toothpick. createInstance resolves the
 * target scope, calls the no-argument constructor, and then has
 * ConsumptionsEvolutionBarLabelFormatter__MemberInjector fill its fields from that scope. Since
 * all annotation flags return false, the formatter is neither bound to a scope nor kept as a
 * singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.formatters;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ConsumptionsEvolutionBarLabelFormatter__Factory implements Factory<ConsumptionsEvolutionBarLabelFormatter> {
  private MemberInjector<ConsumptionsEvolutionBarLabelFormatter> memberInjector =
      new ConsumptionsEvolutionBarLabelFormatter__MemberInjector();

  @Override
  public ConsumptionsEvolutionBarLabelFormatter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ConsumptionsEvolutionBarLabelFormatter consumptionsEvolutionBarLabelFormatter = new ConsumptionsEvolutionBarLabelFormatter();
    // Injection runs after construction, so the constructor cannot use the formatted-value use
    // case or resources.
    memberInjector.inject(consumptionsEvolutionBarLabelFormatter, scope);
    return consumptionsEvolutionBarLabelFormatter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
