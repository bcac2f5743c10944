/*
 * Toothpick factory of ParseDateToStringUseCase: each lookup builds a new instance with no
 * dependencies. That is enough, since the class keeps no state and creates a SimpleDateFormat on
 * each call.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.date;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class ParseDateToStringUseCase__Factory implements Factory<ParseDateToStringUseCase> {

  @Override public ParseDateToStringUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ParseDateToStringUseCase parseDateToStringUseCase = new ParseDateToStringUseCase();
    return parseDateToStringUseCase;
  }

  /**
   * The instance belongs to the scope it was requested from, as the class has no scope annotation.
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
