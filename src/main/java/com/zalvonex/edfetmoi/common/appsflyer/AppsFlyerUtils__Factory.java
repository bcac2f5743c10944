/*
 * A Toothpick factory that creates the object, injects its members through the matching member
 * injector, and binds it in the root scope of the requesting scope. Its flags mark it as a scoped
 * singleton, so Toothpick keeps one shared instance in that root scope.
 */
package com.zalvonex.edfetmoi.common.appsflyer;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AppsFlyerUtils__Factory implements Factory<AppsFlyerUtils> {
  /**
   * Sets the three injected fields on each new instance before createInstance returns it.
   */
  private MemberInjector<AppsFlyerUtils> memberInjector = new AppsFlyerUtils__MemberInjector();

  @Override
  public AppsFlyerUtils createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppsFlyerUtils appsFlyerUtils = new AppsFlyerUtils();
    memberInjector.inject(appsFlyerUtils, targetScope);
    return appsFlyerUtils;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used whatever scope asked, so every caller gets the one app-wide instance.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
    return true;
  }
}
