/*
 * Builds a new ConsoGraphEuroActivityViewModel on each createInstance call. It takes the
 * Application from the scope, passes it to the constructor and then has
 * ConsoGraphEuroActivityViewModel__MemberInjector fill the remaining fields from that same scope.
 * getTargetScope returns its argument unchanged, and all five annotation queries return false, so
 * no scoping, singleton or release behaviour is requested.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link ConsoGraphEuroActivityViewModel}.
 */
public final class ConsoGraphEuroActivityViewModel__Factory implements Factory<ConsoGraphEuroActivityViewModel> {
  private MemberInjector<ConsoGraphEuroActivityViewModel> memberInjector = new ConsoGraphEuroActivityViewModel__MemberInjector();

  @Override
  public ConsoGraphEuroActivityViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ConsoGraphEuroActivityViewModel consoGraphEuroActivityViewModel = new ConsoGraphEuroActivityViewModel(application);
    // Injection follows construction, so the constructor cannot depend on injected members.
    memberInjector.inject(consoGraphEuroActivityViewModel, targetScope);
    return consoGraphEuroActivityViewModel;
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
  public boolean hasSingletonAnnotation() {
    return false;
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
}
