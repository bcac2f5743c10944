/*
 * Builds SaveMistralConsentsUseCase in two steps. The no-argument constructor runs first. Then
 * SaveMistralConsentsUseCase__MemberInjector fills the four collaborator fields from the same
 * scope. All flags are false, so each request gets a new instance that no scope shares.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class SaveMistralConsentsUseCase__Factory implements Factory<SaveMistralConsentsUseCase> {
  /**
   * One injector per factory, reused for each instance it builds.
   */
  private MemberInjector<SaveMistralConsentsUseCase> memberInjector = new SaveMistralConsentsUseCase__MemberInjector();

  @Override public SaveMistralConsentsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SaveMistralConsentsUseCase saveMistralConsentsUseCase = new SaveMistralConsentsUseCase();
    // Injection runs only after the constructor has returned, so the constructor cannot rely on
    // the injected fields.
    memberInjector.inject(saveMistralConsentsUseCase, targetScope);
    return saveMistralConsentsUseCase;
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
