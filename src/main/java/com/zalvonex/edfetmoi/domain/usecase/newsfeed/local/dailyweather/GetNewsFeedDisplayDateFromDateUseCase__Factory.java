/*
 * Toothpick factory that builds a GetNewsFeedDisplayDateFromDateUseCase. createInstance calls the
 * no-argument constructor, then hands the object to the member injector, which fills its fields
 * from the resolved scope. The instance is returned only after injection has run.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetNewsFeedDisplayDateFromDateUseCase__Factory
    implements Factory<GetNewsFeedDisplayDateFromDateUseCase> {
  /**
   * One injector instance is created per factory and reused by every createInstance call.
   */
  private MemberInjector<GetNewsFeedDisplayDateFromDateUseCase> memberInjector =
      new GetNewsFeedDisplayDateFromDateUseCase__MemberInjector();

  @Override
  public GetNewsFeedDisplayDateFromDateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetNewsFeedDisplayDateFromDateUseCase getNewsFeedDisplayDateFromDateUseCase = new GetNewsFeedDisplayDateFromDateUseCase();
    // Injection must follow construction, because the constructor receives nothing and
    // parseDateToStringUseCase stays null until this call runs.
    memberInjector.inject(getNewsFeedDisplayDateFromDateUseCase, targetScope);
    return getNewsFeedDisplayDateFromDateUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override
  public boolean hasReleasableAnnotation() { return false; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }
}
