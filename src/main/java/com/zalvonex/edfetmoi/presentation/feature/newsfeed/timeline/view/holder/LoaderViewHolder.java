/*
 * View holder for the news feed's loader row, tagged with view type 0. It has no binding logic of
 * its own beyond the base holder.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder;

import android.view.View;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem;

public final class LoaderViewHolder extends AbstractNewsFeedItemViewHolder<NewsFeedListItem.LoaderItem> {

    public final static int VIEW_TYPE = 0;

    public LoaderViewHolder(View itemView) {
        super(itemView);
    }
}
