/*
 * Wraps the item list in a Single from the feature visibility use case, called with the current
 * subscription state and NOT_SUBSCRIBED as the wanted set. The use case result then goes to
 * TryInsertHelpfulChallengesTile, built with these items, which produces the final list.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.HelpfulChallengesSubscriptionState
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.IsHelpfulChallengesFeatureVisibleUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Single
import java.util.EnumSet

internal class LoadNewsfeedItemsHelpfulChallenges(private val viewModel: NewsFeedViewModel) :
    Function1<List<NewsFeedListItem>, Single<List<NewsFeedListItem>>> {
    override fun invoke(items: List<NewsFeedListItem>): Single<List<NewsFeedListItem>> {
        // The state is read once, when invoke runs, not when the Single is later subscribed.
        val subscriptionState = viewModel.helpfulChallengesState.value.subscriptionState
        return (viewModel.isHelpfulChallengesFeatureVisibleUseCase.value as IsHelpfulChallengesFeatureVisibleUseCase).execute(
            null,
            subscriptionState,
            EnumSet.of(HelpfulChallengesSubscriptionState.NOT_SUBSCRIBED)
        ).map(TryInsertHelpfulChallengesTile(viewModel, items)::invoke)
    }
}
