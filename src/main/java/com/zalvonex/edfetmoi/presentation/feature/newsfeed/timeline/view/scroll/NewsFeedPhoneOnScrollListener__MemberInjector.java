/*
 * Injects a NewsFeedPhoneOnScrollListener in two steps. It first fills the field declared on
 * NewsFeedOnScrollListener, then its view model and tracking fields from the scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedPhoneOnScrollListener__MemberInjector implements MemberInjector<NewsFeedPhoneOnScrollListener> {

  private MemberInjector<NewsFeedOnScrollListener> superMemberInjector = new NewsFeedOnScrollListener__MemberInjector();

  @Override public void inject(NewsFeedPhoneOnScrollListener target, Scope scope) {
    // Delegates the inherited newsFeedFragment field to the base injector, so that lookup is
    // written in one place.
    superMemberInjector.inject(target, scope);
    target.newsFeedViewModel = scope.getInstance(INewsFeedContract.ViewModel.class);
    target.tracking = scope.getInstance(INewsFeedContract.ViewTag.class);
  }
}
