/*
 * Builds AemCmsAppApiFactory for Toothpick with its no-argument constructor and injects no fields.
 * Every annotation flag returns false, so scoping and reuse come only from the binding, and
 * AemCmsAppApiModule marks that binding as a singleton.
 */
package com.zalvonex.edfdata.network.api.cms.aem;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AemCmsAppApiFactory__Factory implements Factory<AemCmsAppApiFactory> {
  @Override
  public AemCmsAppApiFactory createInstance(Scope scope) {
    return new AemCmsAppApiFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
