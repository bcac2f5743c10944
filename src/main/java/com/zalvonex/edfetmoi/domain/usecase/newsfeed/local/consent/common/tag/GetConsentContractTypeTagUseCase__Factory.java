/*
 * Plugs the consent contract-type tag into Toothpick. createInstance calls the no-argument
 * constructor, and the flag methods tell the scope how to treat the result.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetConsentContractTypeTagUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetConsentContractTypeTagUseCase__Factory implements Factory<GetConsentContractTypeTagUseCase> {
  @Override public GetConsentContractTypeTagUseCase createInstance(Scope scope) {
    return new GetConsentContractTypeTagUseCase();
  }

  /**
   * Returns the requesting scope itself, so the instance is made in whatever scope asks for it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With no singleton or releasable flag set, the scope keeps no instance between requests.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
