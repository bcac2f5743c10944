/*
 * Sets the navigator, view model and tracking fields of a NewsFeedNoDataFragment from the scope.
 * The scope must supply all three types, and if one lookup fails, the fields after it stay unset.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedNoDataFragment__MemberInjector implements MemberInjector<NewsFeedNoDataFragment> {
  @Override public void inject(NewsFeedNoDataFragment target, Scope scope) {
    target.navigator = scope.getInstance(INewsFeedNoDataContract.ViewNavigation.class);
    target.viewModel = scope.getInstance(INewsFeedNoDataContract.ViewModel.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
