/*
 * Shows a CMS news entry in the timeline and provides its actions: playing the entry's video in
 * YoutubePlayerActivity, showing an information dialog, and loading the entry image with Glide.
 * The video and dialog actions reach the host Activity by casting clickListener to
 * NewsFeedFragment and its newsFeedNavigator to NewsFeedNavigator, so both casts throw if this
 * holder is built with other implementations. The companion diff callback identifies entries by
 * news identifier and compares the whole news object for content.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import android.content.Intent

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.application.GlideRequests
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.ImageViewUtils
import com.zalvonex.edfetmoi.databinding.ItemTimelineCmsNewsBinding
import com.zalvonex.edfetmoi.presentation.common.customview.EDFAlertDialogBuilder
import com.zalvonex.edfetmoi.presentation.common.video.YoutubePlayerActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

import unnamed.DialogButtonListener

class CmsNewsViewHolder(val binding: ItemTimelineCmsNewsBinding, val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.CmsNewsItem>(binding.root) {

    fun openNewsVideo(newsItem: NewsFeedListItem.CmsNewsItem) {
        val videoId = newsItem.news.videoId
        // News without a video id make this a no-op, so callers can invoke it for any entry.
        if (videoId != null) {
            with(clickListener as NewsFeedFragment) {
                val activity = (newsFeedNavigator as NewsFeedNavigator).activity
                val intent = Intent(activity, YoutubePlayerActivity::class.java)
                intent.putExtra("VIDEO_ID", videoId)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * title is a string resource resolved through the navigator's Activity, while serviceMessage
     * is passed on unresolved and may be null.
     */
    fun showNewsDialog(@StringRes title: Int, serviceMessage: String?) {
        with(clickListener as NewsFeedFragment) {
            val navigator = newsFeedNavigator as NewsFeedNavigator
            val titleText = navigator.activity.getString(title)
            // The background colour and icon are the same for every CMS news dialog; only the
            // title and message vary.
            val background = R.color.mine_shaft
            val iconId = R.drawable.ic_edf_ask

            val dialogBuilder = EDFAlertDialogBuilder(navigator.activity)
            dialogBuilder.setColorAndIcon(background, iconId)
            EDFAlertDialogUtils.setupDialog(dialogBuilder, titleText, serviceMessage, dismissListener = null, isSwipable = true)
            dialogBuilder.setPositiveButton(R.string.common_ok, DialogButtonListener(9))
            AlertDialogUtils.showDialog(dialogBuilder)
        }
    }

    /**
     * Clears any earlier Glide request on the image view and empties it before starting the new
     * load, so a recycled holder does not keep showing the previous entry's image while this one
     * loads.
     */
    fun loadImage(url: String?) {
        with(binding.image) {
            (Glide.with(ToothpickUtils.getApplication().baseContext) as GlideRequests).clear(this)
            this.setImageDrawable(null)

            ImageViewUtils.loadImage(
                    Glide.with(ToothpickUtils.getApplication().baseContext) as GlideRequests,
                    this,
                    url,
                    null,
                    CmsNewsImageRequestListener(this))
        }
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.CmsNewsItem>() {
            override fun areItemsTheSame(oldItem: NewsFeedListItem.CmsNewsItem, newItem: NewsFeedListItem.CmsNewsItem): Boolean =
                    oldItem.news.identifier == newItem.news.identifier

            override fun areContentsTheSame(oldItem: NewsFeedListItem.CmsNewsItem, newItem: NewsFeedListItem.CmsNewsItem): Boolean =
                    oldItem.news == newItem.news
        }
    }
}
