/*
 * Supplies SortDailyStickersByDateUseCase to Toothpick through its no-argument constructor, with
 * no member injection. Every flag is false and the target scope is the caller's own, so each
 * request builds a new instance that is not cached.
 */
package com.zalvonex.edfdata.repository.gas.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SortDailyStickersByDateUseCase__Factory implements Factory<SortDailyStickersByDateUseCase> {

  @Override
  public SortDailyStickersByDateUseCase createInstance(Scope scope) {
    SortDailyStickersByDateUseCase sortDailyStickersByDateUseCase = new SortDailyStickersByDateUseCase();
    return sortDailyStickersByDateUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no scope binding, so the object belongs to whichever scope asked for it.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
