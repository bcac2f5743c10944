/*
 * Constructs the about-cells view state use case by constructor injection, passing it the
 * Resources bound in the requesting scope. Its five flag methods all return false, so the scope
 * keeps no copy of its own.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.about;

import android.content.res.Resources;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetProfileAboutCellsViewStateUseCase from the scope; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetProfileAboutCellsViewStateUseCase__Factory implements Factory<GetProfileAboutCellsViewStateUseCase> {
  @Override public GetProfileAboutCellsViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resources comes from the scope the request reached, so that scope must hold a Resources
    // binding.
    GetProfileAboutCellsViewStateUseCase instance = new GetProfileAboutCellsViewStateUseCase(targetScope.getInstance(Resources.class));
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
