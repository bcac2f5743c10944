/*
 * Builds NewsFeedNoDataViewModel objects for Toothpick. createInstance looks up the Application in
 * the scope, passes it to the constructor and then runs the member injector on the new view model.
 * Constructor and field dependencies therefore both come from the same scope, and the all-false
 * flags mean each call builds a new view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedNoDataViewModel__Factory implements Factory<NewsFeedNoDataViewModel> {
  private MemberInjector<NewsFeedNoDataViewModel> memberInjector;

  public NewsFeedNoDataViewModel__Factory() {
    memberInjector = new NewsFeedNoDataViewModel__MemberInjector();
  }

  @Override public NewsFeedNoDataViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must be able to supply an Application, because the constructor needs one.
    Application application = targetScope.getInstance(Application.class);
    NewsFeedNoDataViewModel newsFeedNoDataViewModel = new NewsFeedNoDataViewModel(application);
    memberInjector.inject(newsFeedNoDataViewModel, targetScope);
    return newsFeedNoDataViewModel;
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
