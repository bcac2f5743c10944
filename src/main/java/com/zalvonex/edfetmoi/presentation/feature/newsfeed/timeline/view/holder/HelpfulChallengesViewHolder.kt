package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import androidx.compose.ui.platform.ComposeView
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.helpfulchallenges.NewsfeedEcoChallengeItemView
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * The helpful challenges card of the timeline, drawn by Compose in [composeView]; its button
 * goes to [clickListener]. The adapter disposes the composition when the row is recycled.
 */
class HelpfulChallengesViewHolder(
    val composeView: ComposeView,
    val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.EcoChallengeItem>(composeView) {

    fun bind(item: NewsFeedListItem.EcoChallengeItem) {
        composeView.setContent {
            NewsfeedEcoChallengeItemView(onClick = { clickListener.onHelpfulChallengesClick() })
        }
    }
}
