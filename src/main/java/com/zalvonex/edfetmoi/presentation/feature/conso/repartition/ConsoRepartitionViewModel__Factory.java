/*
 * Toothpick factory for the repartition view model. It resolves the Application from the scope,
 * constructs the model with it, then runs the member injector to fill its use-case fields. The
 * target scope is the scope passed in, and every annotation query answers false.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoRepartitionViewModel__Factory implements Factory<ConsoRepartitionViewModel> {
  /**
   * One injector is created per factory and reused for every instance it builds.
   */
  private MemberInjector<ConsoRepartitionViewModel> memberInjector = new ConsoRepartitionViewModel__MemberInjector();

  @Override public ConsoRepartitionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application app = (Application) targetScope.getInstance(Application.class);
    ConsoRepartitionViewModel consoRepartitionViewModel = new ConsoRepartitionViewModel(app);
    memberInjector.inject(consoRepartitionViewModel, targetScope);
    return consoRepartitionViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
