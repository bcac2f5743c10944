/*
 * Builds the year sorter for Toothpick through its no-argument constructor, with nothing injected,
 * since the sorter works only on its arguments. All five annotation flags are false, so each
 * request gets a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.euro;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetSortedEntriesByYearUseCase__Factory implements Factory<GetSortedEntriesByYearUseCase> {

  @Override public GetSortedEntriesByYearUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSortedEntriesByYearUseCase getSortedEntriesByYearUseCase = new GetSortedEntriesByYearUseCase();
    return getSortedEntriesByYearUseCase;
  }

  /**
   * Returning the caller's scope unchanged places the instance in the scope that asked for it.
   */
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
