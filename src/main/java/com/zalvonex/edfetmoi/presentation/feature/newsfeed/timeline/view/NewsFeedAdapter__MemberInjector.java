/*
 * Sets a NewsFeedAdapter's IsTypicalConsumptionNewsFeedItemUseCase field and its item click
 * listener. Each is looked up by its type in the given scope, overwriting whatever the fields held
 * before.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.IsTypicalConsumptionNewsFeedItemUseCase;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedAdapter__MemberInjector implements MemberInjector<NewsFeedAdapter> {

  @Override public void inject(NewsFeedAdapter target, Scope scope) {
    target.isTypicalConsumptionNewsFeedItemUseCase = scope.getInstance(IsTypicalConsumptionNewsFeedItemUseCase.class);
    target.listener = scope.getInstance(INewsFeedContract.ViewEvent.IOnNewsFeedItemClick.class);
  }
}
