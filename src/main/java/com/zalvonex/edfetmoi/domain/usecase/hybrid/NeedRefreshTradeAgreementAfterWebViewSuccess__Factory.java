/*
 * Builds NeedRefreshTradeAgreementAfterWebViewSuccess for Toothpick with a plain constructor call.
 * It has no member injector, so it ignores the scope passed to createInstance. Every annotation
 * flag returns false, so each call yields an unscoped new object.
 */
package com.zalvonex.edfetmoi.domain.usecase.hybrid;

import toothpick.Factory;
import toothpick.Scope;

public final class NeedRefreshTradeAgreementAfterWebViewSuccess__Factory implements Factory<NeedRefreshTradeAgreementAfterWebViewSuccess> {
  @Override
  public NeedRefreshTradeAgreementAfterWebViewSuccess createInstance(Scope scope) {
    return new NeedRefreshTradeAgreementAfterWebViewSuccess();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
