/*
 * Builds a GetTariffChangesRequest for Toothpick. createInstance takes the caller's scope as the
 * target, constructs the request, and lets the member injector fill the base fields and the mapper
 * from that scope before returning it.
 */
package com.zalvonex.edfdata.repository.tariffchanges.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Unscoped, so every lookup builds and injects a new request (each call sets its own offer and option).
 */
public final class GetTariffChangesRequest__Factory implements Factory<GetTariffChangesRequest> {
  private MemberInjector<GetTariffChangesRequest> memberInjector = new GetTariffChangesRequest__MemberInjector();

  @Override public GetTariffChangesRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetTariffChangesRequest getTariffChangesRequest = new GetTariffChangesRequest();
    memberInjector.inject(getTariffChangesRequest, targetScope);
    return getTariffChangesRequest;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Dependencies are looked up in the scope that asked for the request, and with every flag false
   * nothing is cached there.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
