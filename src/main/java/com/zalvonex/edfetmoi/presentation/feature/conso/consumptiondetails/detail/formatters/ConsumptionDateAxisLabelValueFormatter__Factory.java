/*
 * Creates ConsumptionDateAxisLabelValueFormatter objects for Toothpick with the no-argument
 * constructor alone. Unlike the other factories in this package, it has no member injector and
 * never calls getTargetScope, so the scope passed to createInstance plays no part in building the
 * object. Every annotation flag returns false, so the formatter is neither scoped nor kept as a
 * singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.formatters;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ConsumptionDateAxisLabelValueFormatter__Factory implements Factory<ConsumptionDateAxisLabelValueFormatter> {
  @Override
  public ConsumptionDateAxisLabelValueFormatter createInstance(Scope scope) {
    ConsumptionDateAxisLabelValueFormatter consumptionDateAxisLabelValueFormatter = new ConsumptionDateAxisLabelValueFormatter();
    return consumptionDateAxisLabelValueFormatter;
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
