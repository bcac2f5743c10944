/*
 * Creates a new ConsoEquilibreViewModel on every createInstance call. The Application is looked up
 * in the scope and handed to the constructor, then ConsoEquilibreViewModel__MemberInjector fills
 * the use-case fields from that same scope. getTargetScope returns the scope it is given and every
 * annotation flag is false, so no scope, singleton or releasable handling applies.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link ConsoEquilibreViewModel}.
 */
public final class ConsoEquilibreViewModel__Factory implements Factory<ConsoEquilibreViewModel> {
  private MemberInjector<ConsoEquilibreViewModel> memberInjector = new ConsoEquilibreViewModel__MemberInjector();

  @Override
  public ConsoEquilibreViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ConsoEquilibreViewModel consoEquilibreViewModel = new ConsoEquilibreViewModel(application);
    // Fields are injected only after the constructor returns, so the constructor body cannot use
    // the injected use cases.
    memberInjector.inject(consoEquilibreViewModel, targetScope);
    return consoEquilibreViewModel;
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
