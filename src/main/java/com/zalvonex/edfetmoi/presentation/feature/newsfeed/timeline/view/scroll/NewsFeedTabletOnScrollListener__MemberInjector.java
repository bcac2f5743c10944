/*
 * Injects a NewsFeedTabletOnScrollListener. The base injector sets newsFeedFragment, then only the
 * tracking field is added, unlike the phone variant, which also receives a view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedTabletOnScrollListener__MemberInjector implements MemberInjector<NewsFeedTabletOnScrollListener> {

  private MemberInjector<NewsFeedOnScrollListener> superMemberInjector = new NewsFeedOnScrollListener__MemberInjector();

  @Override public void inject(NewsFeedTabletOnScrollListener target, Scope scope) {
    // Runs before the tablet field, so inherited fields are set first.
    superMemberInjector.inject(target, scope);
    target.tracking = scope.getInstance(INewsFeedContract.ViewTag.class);
  }
}
