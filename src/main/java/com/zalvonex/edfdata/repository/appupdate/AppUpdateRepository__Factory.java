/*
 * Creates AppUpdateRepository instances for Toothpick in two steps. First it builds the object
 * with the no-argument constructor. Then it hands the object to
 * AppUpdateRepository__MemberInjector, which fills its dependencies from the target scope. Every
 * annotation flag is false, so nothing is cached.
 */
package com.zalvonex.edfdata.repository.appupdate;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppUpdateRepository__Factory implements Factory<AppUpdateRepository> {
  private MemberInjector<AppUpdateRepository> memberInjector = new AppUpdateRepository__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public AppUpdateRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppUpdateRepository appUpdateRepository = new AppUpdateRepository();
    // Injection runs after construction, so the constructor cannot use the injected fields. They
    // are set before the object is returned.
    memberInjector.inject(appUpdateRepository, targetScope);
    return appUpdateRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
