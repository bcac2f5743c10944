/*
 * Toothpick factory that builds the view model with the Application from the scope and then
 * injects its fields. All annotation flags are false, so each createInstance call returns a new
 * instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CgvWebViewViewModel__Factory implements Factory<CgvWebViewViewModel> {

  private MemberInjector<CgvWebViewViewModel> memberInjector =
      new CgvWebViewViewModel__MemberInjector();

  @Override
  public CgvWebViewViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The Application must be resolved first because the constructor needs it. Fields set by the
    // injector afterwards are not yet set while the constructor runs.
    Application application = scope.getInstance(Application.class);
    CgvWebViewViewModel cgvWebViewViewModel = new CgvWebViewViewModel(application);
    memberInjector.inject(cgvWebViewViewModel, scope);
    return cgvWebViewViewModel;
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
