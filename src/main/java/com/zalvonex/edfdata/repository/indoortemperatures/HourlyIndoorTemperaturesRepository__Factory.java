/*
 * Tells the Toothpick injector how to build HourlyIndoorTemperaturesRepository: one shared
 * instance kept in the root scope, made with the no-argument constructor and with no fields
 * injected afterwards.
 */
package com.zalvonex.edfdata.repository.indoortemperatures;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"all", "unchecked"})
public final class HourlyIndoorTemperaturesRepository__Factory implements Factory<HourlyIndoorTemperaturesRepository> {


  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public Scope getTargetScope(Scope currentScope) {
        // Because the scope flag is true, the instance is bound to the root scope, so child scopes
        // resolve to the single instance held at the root.
        return currentScope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public HourlyIndoorTemperaturesRepository createInstance(Scope scope) {
    HourlyIndoorTemperaturesRepository hourlyIndoorTemperaturesRepository = null;

    hourlyIndoorTemperaturesRepository = new HourlyIndoorTemperaturesRepository();
    return hourlyIndoorTemperaturesRepository;
  }
}
