package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder;

import androidx.recyclerview.widget.DiffUtil;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem;

/**
 * Item callback DiffUtil uses to compare loader items when computing list changes.
 */
public final class LoaderViewHolder$Companion$diffUtilCallback$1 extends DiffUtil.ItemCallback<NewsFeedListItem.LoaderItem> {
}
