/*
 * Toothpick factory for TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase: it constructs the
 * use case with no arguments, then hands it to the member injector, which fills its injected field
 * from the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase__Factory implements Factory<TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase> {
  /**
   * One injector is made per factory, when the factory is made; it holds no per-call state, so the
   * same injector serves every instance.
   */
  private MemberInjector<TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase> memberInjector = new TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase__MemberInjector();

  @Override public TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase transformDailyWeatherR0ToLoadCurveContentWeatherUseCase = new TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase();
    // Injection happens after the constructor returns, so the use case's constructor and
    // initializers cannot rely on the injected field yet.
    memberInjector.inject(transformDailyWeatherR0ToLoadCurveContentWeatherUseCase, targetScope);
    return transformDailyWeatherR0ToLoadCurveContentWeatherUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
