/*
 * Shows a consent-updated entry in the timeline. Its click handler notifies the fragment's
 * timelineTagDelegate, sends a tracking click event, then opens an info dialog through the
 * navigator's Activity. It casts clickListener to NewsFeedFragment and newsFeedNavigator to
 * NewsFeedNavigator, which throw for other implementations.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import androidx.recyclerview.widget.DiffUtil

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.ItemTimelineUpdatedConsentBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

class ConsentUpdatedViewHolder(
        val binding: ItemTimelineUpdatedConsentBinding,
        val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.ConsentUpdatedItem>(binding.root) {

    fun onConsentUpdatedClick() {
        with(clickListener as NewsFeedFragment) {
            timelineTagDelegate.onTagSelected()

            TrackingUtils.sendClickEvent(R.array.MonFilActu_Modif_Consentement_TC_Click, null)
            with(newsFeedNavigator as NewsFeedNavigator) {
                EDFAlertDialogUtils.showInfoDialog(activity, EDFAlertDialogType.INFO, R.string.newsfeed_consent_change_popup_title, R.string.newsfeed_consent_change_popup_text)
            }
        }
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.ConsentUpdatedItem>() {
            // Entries are identified only by date, and content is compared on that same field. Two
            // entries with an equal date therefore count as the same, unchanged item, and any
            // other difference between them never triggers a rebind.
            override fun areItemsTheSame(oldItem: NewsFeedListItem.ConsentUpdatedItem, newItem: NewsFeedListItem.ConsentUpdatedItem): Boolean =
                    oldItem.date == newItem.date

            override fun areContentsTheSame(oldItem: NewsFeedListItem.ConsentUpdatedItem, newItem: NewsFeedListItem.ConsentUpdatedItem): Boolean =
                    oldItem.date == newItem.date
        }
    }
}
