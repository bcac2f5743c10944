/*
 * Builds the repository and fills its request field, all against the root scope. The scope and
 * singleton flags are true and getTargetScope returns the root, so Toothpick keeps one repository
 * there, shared by every child scope.
 */
package com.zalvonex.edfdata.repository.usagebreakdown;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UsageBreakdownsRepository__Factory implements Factory<UsageBreakdownsRepository> {
  private MemberInjector<UsageBreakdownsRepository> memberInjector =
      new UsageBreakdownsRepository__MemberInjector();

  @Override public UsageBreakdownsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UsageBreakdownsRepository usageBreakdownsRepository = new UsageBreakdownsRepository();
    memberInjector.inject(usageBreakdownsRepository, targetScope);
    return usageBreakdownsRepository;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    // One instance is kept for the whole root scope.
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // createInstance also injects through this scope, so the request field is looked up in the
    // root scope rather than in the caller's scope.
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
