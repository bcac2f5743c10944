/*
 * Builds SubscribedAssistanceDepannageViewModel with both kinds of injection. The Application is
 * fetched from the scope and passed to the constructor, then the member injector sets the use-case
 * fields. The scope is used as given, and every annotation query answers false, so no caching is
 * declared.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedAssistanceDepannageViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageViewModel__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The scope has to supply Application before anything else here runs; the view model cannot be
    // constructed without it.
    Application application = scope.getInstance(Application.class);
    com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageViewModel subscribedAssistanceDepannageViewModel = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageViewModel(application);
    // The use-case fields are set only after the constructor has returned, so constructor code
    // sees just the Application.
    memberInjector.inject(subscribedAssistanceDepannageViewModel, scope);
    return subscribedAssistanceDepannageViewModel;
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
