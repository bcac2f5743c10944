/*
 * Creates the news data store for Toothpick and marks it as a singleton tied to the root scope, so
 * all scopes share it.
 */
package com.zalvonex.edfdata.repository.news.local;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsDataStore__Factory implements Factory<NewsDataStore> {
  @Override
  public NewsDataStore createInstance(Scope scope) {
    return new NewsDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance is held by the root scope whichever scope first requests it.
    return scope.getRootScope();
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
