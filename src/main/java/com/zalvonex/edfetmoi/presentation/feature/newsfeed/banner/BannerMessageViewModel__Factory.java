/*
 * Builds BannerMessageViewModel objects for Toothpick in two stages: the Application is looked up
 * in the scope and passed to the constructor, then the member injector sets the remaining injected
 * fields from that same scope. All five flags return false, so no singleton, releasable or scope
 * rule applies.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used to instantiate an instance of {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageViewModel}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerMessageViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageViewModel__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageViewModel createInstance(
      Scope scope) {
    // getTargetScope hands back its argument, so both the lookup and the injection use the
    // caller's scope.
    scope = getTargetScope(scope);
    // The Application has to be resolvable from this scope or one of its parents before the view
    // model can be built.
    Application application = (Application) scope.getInstance(Application.class);
    com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageViewModel bannerMessageViewModel = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageViewModel(application);
    memberInjector.inject(bannerMessageViewModel, scope);
    return bannerMessageViewModel;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
