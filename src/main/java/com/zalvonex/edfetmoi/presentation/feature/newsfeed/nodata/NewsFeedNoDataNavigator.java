/*
 * Reuses BaseNewsfeedNavigator unchanged and exposes it as the no-data screen's navigation type.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNewsfeedNavigator;

public final class NewsFeedNoDataNavigator extends BaseNewsfeedNavigator implements INewsFeedNoDataContract.ViewNavigation {
}
