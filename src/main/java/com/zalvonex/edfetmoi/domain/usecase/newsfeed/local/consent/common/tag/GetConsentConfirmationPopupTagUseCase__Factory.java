/*
 * Plugs the consent confirmation popup tag into Toothpick. createInstance calls the no-argument
 * constructor, and the flags below tell the scope how to treat the result.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetConsentConfirmationPopupTagUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetConsentConfirmationPopupTagUseCase__Factory implements Factory<GetConsentConfirmationPopupTagUseCase> {
  @Override public GetConsentConfirmationPopupTagUseCase createInstance(Scope scope) {
    return new GetConsentConfirmationPopupTagUseCase();
  }

  /**
   * Returns the requesting scope unchanged, so creation happens wherever the request comes from.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Every flag is false, so the scope neither keeps nor releases instances.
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
