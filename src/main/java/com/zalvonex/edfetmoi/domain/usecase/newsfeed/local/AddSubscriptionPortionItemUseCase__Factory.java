/*
 * Toothpick factory for AddSubscriptionPortionItemUseCase, whose injectable constructor takes
 * nothing. createInstance builds the object directly, getTargetScope keeps the scope it is given,
 * and every annotation flag answers false, so no scope or singleton rule applies.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Silences the IDE's duplicate-code inspection, since the factory of
 * RemoveEmptyDailyWeatherUseCase has this same body.
 */
@SuppressWarnings("Duplicates")
public final class AddSubscriptionPortionItemUseCase__Factory implements Factory<AddSubscriptionPortionItemUseCase> {
  @Override
  public AddSubscriptionPortionItemUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AddSubscriptionPortionItemUseCase instance = new AddSubscriptionPortionItemUseCase();
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
