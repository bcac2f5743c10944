package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder;

import androidx.recyclerview.widget.DiffUtil;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem;

/**
 * Item callback DiffUtil uses to compare loader items when computing list changes.
 */
public final class LoaderViewHolder$Companion$diffUtilCallback$1 extends DiffUtil.ItemCallback<NewsFeedListItem.LoaderItem> {

    // Loader items never match, as in the feed's list diff, so each diff replaces the loader.
    @Override
    public boolean areItemsTheSame(NewsFeedListItem.LoaderItem oldItem, NewsFeedListItem.LoaderItem newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(NewsFeedListItem.LoaderItem oldItem, NewsFeedListItem.LoaderItem newItem) {
        return false;
    }
}
