/*
 * Toothpick factory for SubscribedBasiqueServicesFragment. It resolves the target scope, which is
 * the given one, constructs the fragment, and passes it to
 * SubscribedBasiqueServicesFragment__MemberInjector to receive a ServiceDescriptionViewModel and
 * TrackingUtils. All annotation flags are false, so no caching or scope binding is declared here.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedBasiqueServicesFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment> {
  /**
   * Built once with the factory; each createInstance reuses it.
   */
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment subscribedBasiqueServicesFragment = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment();
    // The fragment's viewModel and trackingUtils stay null until this line, so the constructor
    // cannot use them.
    memberInjector.inject(subscribedBasiqueServicesFragment, scope);
    return subscribedBasiqueServicesFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
