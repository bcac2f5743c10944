package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import java.util.Date

/**
 * The news feed screen's contract: the keys its fragment binds (view model, navigator, the
 * fragment itself as capabilities, item listener and tagger) and the taps the timeline's rows
 * hand back to the fragment.
 */
interface INewsFeedContract {

    /** Injection key of the screen's view model. */
    interface ViewModel {

        /** Works out again which timeline state to show (after a load-more). */
        fun determineTimelineState()
    }

    /** Injection key of the screen's navigator. */
    interface ViewNavigation

    /** The screen itself, as the scroll listeners reach it. */
    interface ViewCapabilities {

        /** The screen's title in the toolbar. */
        fun getToolbarTitle(): String
    }

    /** Tags sent while the timeline scrolls. */
    interface ViewTag {

        /** The feed's header (first row) shows again. */
        fun onFeedHeaderShown()

        /** The feed scrolled past its header. */
        fun onFeedTagChanged()
    }

    interface ViewEvent {

        /**
         * Taps on the timeline's rows. The screen handles those it offers; a row whose tap the
         * screen does not handle does nothing.
         */
        interface IOnNewsFeedItemClick {

            fun onPayBillClick()

            fun onSeeBillClick() {}

            fun onAnnualConsumptionClick() {}

            fun onBiEnergyInfoClick() {}

            fun onHeatingInfoClick() {}

            fun onTypicalDailyConsumptionClick() {}

            fun onMonthlyElecComparisonClick() {}

            fun onMonthlyElecEstimationClick() {}

            fun onMonthlyPaymentClick() {}

            fun onConsentUpdatedClick() {}

            fun onNewsInfoClick(title: String?, message: String?) {}

            fun onCmsNewsClick(item: NewsFeedListItem.CmsNewsItem) {}

            fun onHelpfulChallengesClick() {}

            fun updateLoadCurveConsent(date: Date?) {}
        }
    }
}
