/*
 * Supplies NewsFeedNoDataNavigator to Toothpick through its no-argument constructor. Nothing is
 * injected afterward, so the scope argument goes unused, and the false flags leave the binding
 * unscoped and not cached.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsFeedNoDataNavigator__Factory implements Factory<NewsFeedNoDataNavigator> {
  
  @Override public NewsFeedNoDataNavigator createInstance(Scope scope) {
    return new NewsFeedNoDataNavigator();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
