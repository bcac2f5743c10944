/*
 * Declares a final navigator that adds no members, so all its behavior comes from
 * BaseNewsfeedNavigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNewsfeedNavigator;

public final class NewsFeedErrorNavigator extends BaseNewsfeedNavigator {

}
