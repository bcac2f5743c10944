/*
 * Lets a Toothpick scope build SendEstimateBillUseCase. createInstance calls the no-argument
 * constructor that Kotlin provides because the repository parameter has a default, so each
 * instance gets its own ReleveRepository. The five annotation flags answer false, so no instance
 * is kept in or bound to a scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.releve.ws;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class SendEstimateBillUseCase__Factory implements Factory<SendEstimateBillUseCase> {

  @Override public SendEstimateBillUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SendEstimateBillUseCase sendEstimateBillUseCase = new SendEstimateBillUseCase();
    return sendEstimateBillUseCase;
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
