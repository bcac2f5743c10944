package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.domain.data.carousel.BrowserAction
import com.zalvonex.edfetmoi.domain.data.carousel.ButtonInfo
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselSpecificAction
import com.zalvonex.edfetmoi.domain.data.carousel.SpecificAction
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.GetCpDebitEndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.GetCpDebitUrlUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.ConsoGoalGlobalNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.ConsoGoalEditionFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Navigator of the news feed carousel: where a banner's button leads. Built by Toothpick (see its
 * factory), which injects [fragment], the news feed screen.
 */
class CarouselNavigator : BaseNavigator(), ICarouselContract.ViewNavigation, KoinComponent {

    @Inject
    lateinit var fragment: Fragment

    private val getCpDebitUrlUseCase: GetCpDebitUrlUseCase by inject()
    private val getCpDebitEndUrlUseCase: GetCpDebitEndUrlUseCase by inject()

    /**
     * Opens the customer space's direct debit page, once the customer has confirmed his
     * credentials (the news feed's result 61).
     */
    fun navigateToEspaceClientWithKey(activity: FragmentActivity) {
        openCpWithTimeout(
            activity,
            getCpDebitUrlUseCase(AppViewType.WEBVIEW),
            getCpDebitEndUrlUseCase(),
            0,
            false,
            AppViewType.WEBVIEW
        )
    }

    /**
     * Follows a banner's button: an address opens in the browser, an app feature opens its
     * screen. The direct debit banner leads to the customer space only while that feature is
     * enabled; [buildEmail] writes to the customer service for the actions with no screen.
     */
    fun handleButtonInfo(
        buttonInfo: ButtonInfo,
        isDebitFeatureEnabled: Boolean,
        fragment: Fragment,
        listener: ICarouselContract.ViewEvent.CarouselClickListener,
        buildEmail: () -> Unit
    ) {
        val activity = fragment.requireActivity()
        when (buttonInfo) {
            is BrowserAction -> openUri(Uri.parse(buttonInfo.url), activity)
            is SpecificAction -> when (buttonInfo.action) {
                CarouselSpecificAction.DEBIT ->
                    if (isDebitFeatureEnabled) navigateToEspaceClientWithKey(activity) else buildEmail()
                CarouselSpecificAction.GOAL_EDITION ->
                    ConsoGoalGlobalNavigator().navigate(activity, ConsoGoalEditionFragment(), "SFO_EDITION_FRAGMENT_TAG_NAME")
                CarouselSpecificAction.GOAL_FOLLOW_UP ->
                    ConsoGoalGlobalNavigator().navigate(activity, ConsoGoalFollowUpFragment.newInstance(false), "SFO_FOLLOW_UP_FRAGMENT_TAG_NAME")
                else -> buildEmail()
            }
            else -> buildEmail()
        }
    }
}
