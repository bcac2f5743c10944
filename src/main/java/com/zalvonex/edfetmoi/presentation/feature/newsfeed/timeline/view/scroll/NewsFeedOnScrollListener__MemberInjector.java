/*
 * Injects the listener's newsFeedFragment field with whatever the scope binds to
 * INewsFeedContract.ViewCapabilities. The phone and tablet injectors reuse this for their shared
 * base field.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedOnScrollListener__MemberInjector implements MemberInjector<NewsFeedOnScrollListener> {

  @Override public void inject(NewsFeedOnScrollListener target, Scope scope) {
    target.newsFeedFragment = scope.getInstance(INewsFeedContract.ViewCapabilities.class);
  }
}
