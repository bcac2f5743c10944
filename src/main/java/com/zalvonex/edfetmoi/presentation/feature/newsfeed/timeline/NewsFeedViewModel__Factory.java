/*
 * A Toothpick factory for NewsFeedViewModel. createInstance reads the Application from the target
 * scope, constructs the view model with it, then runs the member injector to set its use-case
 * fields before returning. All annotation flags are false, so the factory does not ask for caching
 * or release.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedViewModel__Factory implements Factory<NewsFeedViewModel> {
  private MemberInjector<NewsFeedViewModel> memberInjector =
      new NewsFeedViewModel__MemberInjector();

  @Override public NewsFeedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution fails here if no Application binding is reachable from the scope.
    Application application = targetScope.getInstance(Application.class);
    NewsFeedViewModel newsFeedViewModel = new NewsFeedViewModel(application);
    // Use-case fields are assigned only after the constructor has run.
    memberInjector.inject(newsFeedViewModel, targetScope);
    return newsFeedViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
