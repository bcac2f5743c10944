/*
 * Fills the no-data view model's e-mail use case from a Toothpick scope, looking it up by its
 * contract interface rather than by a concrete class.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata;


import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedNoDataViewModel__MemberInjector implements MemberInjector<NewsFeedNoDataViewModel> {
  @Override public void inject(NewsFeedNoDataViewModel target, Scope scope) {
    target.buildEmailViewStateUseCase = scope.getInstance(INewsFeedDomainContract.BuildEmailViewStateUseCase.class);
  }
}
