/*
 * Creates GetIndoorTemperaturesRequest for Toothpick by constructing it and then injecting its
 * mapper through the member injector, using the requesting scope. With every flag false, no
 * instance is cached, so each lookup produces a new request with its own new mapper.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetIndoorTemperaturesRequest__Factory implements Factory<GetIndoorTemperaturesRequest> {
  public MemberInjector<GetIndoorTemperaturesRequest> memberInjector = new GetIndoorTemperaturesRequest__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public GetIndoorTemperaturesRequest createInstance(Scope scope) {
    // getTargetScope returns its argument, so targetScope equals scope and the mapper is resolved
    // from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    GetIndoorTemperaturesRequest getIndoorTemperaturesRequest = new GetIndoorTemperaturesRequest();
    memberInjector.inject(getIndoorTemperaturesRequest, targetScope);
    return getIndoorTemperaturesRequest;
  }

  @Override
  @SuppressWarnings("unchecked")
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
