/*
 * Creates GetProfileViewStateUseCase with its no-argument constructor, then has the member
 * injector set its four collaborators from the requesting scope before returning it. The injector
 * is held in a field, built once with the factory and shared by every instance it creates.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.rework;

import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase;
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds GetProfileViewStateUseCase and injects its members from the scope; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetProfileViewStateUseCase__Factory implements Factory<GetProfileViewStateUseCase> {
  private MemberInjector<GetProfileViewStateUseCase> memberInjector = new GetProfileViewStateUseCase__MemberInjector();

  @Override public GetProfileViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetProfileViewStateUseCase instance = new GetProfileViewStateUseCase();
    // Resolving the collaborators here can build further objects in turn, such as the category
    // builder with its own injector.
    memberInjector.inject(instance, targetScope);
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
