/*
 * Creates a YoutubePlayerViewModel by constructor injection. createInstance looks up the
 * Application in the target scope and passes it to the constructor. Because getTargetScope returns
 * the scope it receives, the Application lookup starts from the caller's scope. All five
 * annotation queries return false.
 */
package com.zalvonex.edfetmoi.presentation.common.video;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class YoutubePlayerViewModel__Factory implements Factory<YoutubePlayerViewModel> {
  @Override public YoutubePlayerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new YoutubePlayerViewModel(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
