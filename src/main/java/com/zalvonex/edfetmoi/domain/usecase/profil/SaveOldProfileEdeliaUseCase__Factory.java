/*
 * Builds SaveOldProfileEdeliaUseCase instances for the Toothpick injector by calling its
 * no-argument constructor, with no members to inject. Every annotation query answers false and the
 * target scope is the scope passed in, so Toothpick treats the binding as unscoped and creates a
 * new instance on each request.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("hiding")
public final class SaveOldProfileEdeliaUseCase__Factory implements Factory<SaveOldProfileEdeliaUseCase> {

  @Override
  public SaveOldProfileEdeliaUseCase createInstance(Scope scope) {
    SaveOldProfileEdeliaUseCase saveOldProfileEdeliaUseCase = new SaveOldProfileEdeliaUseCase();
    return saveOldProfileEdeliaUseCase;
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;  
  }
  
}
