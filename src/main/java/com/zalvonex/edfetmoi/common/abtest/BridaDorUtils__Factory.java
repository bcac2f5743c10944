/*
 * A Toothpick factory that builds the object and fills its injected fields from the root scope of
 * whatever scope asks for it. Its flags mark it as a scoped singleton, which Toothpick uses to
 * keep one shared instance in that root scope rather than building one per request.
 */
package com.zalvonex.edfetmoi.common.abtest;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BridaDorUtils__Factory implements Factory<BridaDorUtils> {
  private MemberInjector<BridaDorUtils> memberInjector = new BridaDorUtils__MemberInjector();

  @Override
  public BridaDorUtils createInstance(Scope scope) {
    // Member injection runs against the root scope as well, so the fields come from app-wide
    // bindings.
    Scope targetScope = getTargetScope(scope);
    BridaDorUtils bridaDorUtils = new BridaDorUtils();
    memberInjector.inject(bridaDorUtils, targetScope);
    return bridaDorUtils;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
