/*
 * Toothpick factory creating AemCmsNewsfeedApiFactory through its no-argument constructor, with no
 * member injection. Every annotation query returns false, so Toothpick binds it to no scope and
 * builds a fresh instance per request; getTargetScope hands back the scope it receives.
 */
package com.zalvonex.edfdata.network.api.aem;

import toothpick.Factory;
import toothpick.Scope;

public final class AemCmsNewsfeedApiFactory__Factory implements Factory<AemCmsNewsfeedApiFactory> {
  @Override
  public AemCmsNewsfeedApiFactory createInstance(Scope scope) {
    return new AemCmsNewsfeedApiFactory(
			);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
