/*
 * Builds a TariffOptionHpHcViewModel by resolving the Application from the scope, passing it to
 * the constructor, and then running the member injector on the new instance in the same scope. All
 * annotation flags are false, so Toothpick does not scope or cache the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc.TariffOptionHpHcViewModel}.
 */
public final class TariffOptionHpHcViewModel__Factory
    implements Factory<TariffOptionHpHcViewModel> {
  private MemberInjector<TariffOptionHpHcViewModel> memberInjector;

  public TariffOptionHpHcViewModel__Factory() {
    memberInjector = new TariffOptionHpHcViewModel__MemberInjector();
  }

  @Override
  public TariffOptionHpHcViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application has to be resolvable before construction, because the constructor takes it
    // directly.
    Application application = targetScope.getInstance(Application.class);
    TariffOptionHpHcViewModel tariffOptionHpHcViewModel = new TariffOptionHpHcViewModel(application);
    // Member injection follows construction, so injected members are not yet set inside the
    // constructor.
    memberInjector.inject(tariffOptionHpHcViewModel, targetScope);
    return tariffOptionHpHcViewModel;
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
  public boolean hasScopeAnnotation() {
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
}
