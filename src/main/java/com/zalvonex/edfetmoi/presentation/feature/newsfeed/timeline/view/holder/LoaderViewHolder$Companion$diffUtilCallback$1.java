package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder;

import androidx.recyclerview.widget.DiffUtil;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem;

/**
 * Item callback DiffUtil uses to compare loader items when computing list changes.
 */
public final class LoaderViewHolder$Companion$diffUtilCallback$1 extends DiffUtil.ItemCallback<NewsFeedListItem.LoaderItem> {

    /** There is one loader row (a single object), so any two loader items are the same row. */
    @Override
    public boolean areItemsTheSame(NewsFeedListItem.LoaderItem oldItem, NewsFeedListItem.LoaderItem newItem) {
        return true;
    }

    /** The loader row has no content to change. */
    @Override
    public boolean areContentsTheSame(NewsFeedListItem.LoaderItem oldItem, NewsFeedListItem.LoaderItem newItem) {
        return true;
    }
}
