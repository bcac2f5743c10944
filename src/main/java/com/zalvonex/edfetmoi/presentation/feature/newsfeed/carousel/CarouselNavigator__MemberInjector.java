package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel;

import androidx.fragment.app.Fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarouselNavigator__MemberInjector implements MemberInjector<CarouselNavigator> {
  @Override public void inject(CarouselNavigator target, Scope scope) {
    // The screen that hosts the carousel, bound by the news feed's fragment module.
    target.fragment = scope.getInstance(Fragment.class);
  }
}
