/*
 * Builds ConsumptionDetailsViewModel objects for Toothpick in two stages. The Application from the
 * scope goes to the constructor, and ConsumptionDetailsViewModel__MemberInjector then fills the
 * use-case fields. All annotation flags return false, so the view model is neither scoped nor kept
 * as a singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ConsumptionDetailsViewModel__Factory implements Factory<ConsumptionDetailsViewModel> {
  private MemberInjector<ConsumptionDetailsViewModel> memberInjector =
      new ConsumptionDetailsViewModel__MemberInjector();

  @Override
  public ConsumptionDetailsViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The Application is fetched before construction because the constructor needs it. The
    // use-case fields are injected only afterward, so the constructor cannot rely on them.
    android.app.Application application = scope.getInstance(android.app.Application.class);
    ConsumptionDetailsViewModel consumptionDetailsViewModel = new ConsumptionDetailsViewModel(application);
    memberInjector.inject(consumptionDetailsViewModel, scope);
    return consumptionDetailsViewModel;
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
