/*
 * Builds the single IndoorTemperaturesPopupDataStore held in the root scope: it constructs the
 * object, then has its member injector fill the object's fields from that root scope before
 * returning it.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.local;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"all", "unchecked"})
public final class IndoorTemperaturesPopupDataStore__Factory implements Factory<IndoorTemperaturesPopupDataStore> {


  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public Scope getTargetScope(Scope currentScope) {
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
  public IndoorTemperaturesPopupDataStore createInstance(Scope scope) {
    IndoorTemperaturesPopupDataStore indoorTemperaturesPopupDataStore = null;

    // Fields are injected from the root scope rather than the caller's scope, so the dependencies
    // come from the same scope that holds this shared instance.
    Scope targetScope = getTargetScope(scope);
    indoorTemperaturesPopupDataStore = new IndoorTemperaturesPopupDataStore();
    memberInjector.inject(indoorTemperaturesPopupDataStore, targetScope);

    return indoorTemperaturesPopupDataStore;
  }

    private MemberInjector<IndoorTemperaturesPopupDataStore> memberInjector = new IndoorTemperaturesPopupDataStore__MemberInjector();

}
