/*
 * Creates BuildProfileCategoriesUseCase with its no-argument constructor, then fills its two
 * lateinit fields through the member injector before handing it out. The injector is built once
 * with the factory and reused for each instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.rework;

import com.zalvonex.edfdata.repository.configuration.IEnablerRepository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds BuildProfileCategoriesUseCase and injects its members from the scope; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class BuildProfileCategoriesUseCase__Factory implements Factory<BuildProfileCategoriesUseCase> {
  private MemberInjector<BuildProfileCategoriesUseCase> memberInjector = new BuildProfileCategoriesUseCase__MemberInjector();

  @Override public BuildProfileCategoriesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BuildProfileCategoriesUseCase instance = new BuildProfileCategoriesUseCase();
    // Injection must come before the return: the lateinit fields stay unset until this call, and
    // reading them earlier throws.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These false flags report no scope or singleton annotation, so no scope caches the result.
   */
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
