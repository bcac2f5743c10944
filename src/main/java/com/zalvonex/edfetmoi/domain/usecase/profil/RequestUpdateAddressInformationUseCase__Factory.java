/*
 * Produces RequestUpdateAddressInformationUseCase objects for Toothpick. createInstance resolves
 * the target scope, constructs the use case, has
 * RequestUpdateAddressInformationUseCase__MemberInjector supply its selected trade agreement
 * source, and returns it. The flags all return false, so the binding is unscoped.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestUpdateAddressInformationUseCase__Factory implements Factory<RequestUpdateAddressInformationUseCase> {
  public MemberInjector<RequestUpdateAddressInformationUseCase> memberInjector = new RequestUpdateAddressInformationUseCase__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public RequestUpdateAddressInformationUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection draws on the same scope the request came
    // in through.
    Scope toothpickScope = getTargetScope(scope);
    RequestUpdateAddressInformationUseCase requestUpdateAddressInformationUseCase = new RequestUpdateAddressInformationUseCase();
    memberInjector.inject(requestUpdateAddressInformationUseCase, toothpickScope);
    return requestUpdateAddressInformationUseCase;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
