/*
 * Toothpick factory for ProfileRepository. createInstance first resolves the root scope, builds
 * the repository with its no-arg constructor, then has the member injector fill its fields from
 * that root scope. The scope and singleton flags return true, so one instance is kept in the root
 * scope and shared by every child scope.
 */
package com.zalvonex.edfdata.repository.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileRepository__Factory implements Factory<ProfileRepository> {
  private MemberInjector<ProfileRepository> memberInjector = new ProfileRepository__MemberInjector();

  @Override public ProfileRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileRepository profileRepository = new ProfileRepository();
    memberInjector.inject(profileRepository, targetScope);
    return profileRepository;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
