/*
 * Toothpick factory for BuildConsoGoalEditionViewStateUseCase: createInstance calls the
 * no-argument constructor and injects nothing, in the scope it is asked from. All five annotation
 * flags return false, so no scope holds the use case and every request builds a new one.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class BuildConsoGoalEditionViewStateUseCase__Factory implements Factory<BuildConsoGoalEditionViewStateUseCase> {

  @Override public BuildConsoGoalEditionViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BuildConsoGoalEditionViewStateUseCase buildConsoGoalEditionViewStateUseCase = new BuildConsoGoalEditionViewStateUseCase();
    return buildConsoGoalEditionViewStateUseCase;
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
