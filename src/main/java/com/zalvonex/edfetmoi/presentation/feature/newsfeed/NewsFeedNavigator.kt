package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.zalvonex.edfetmoi.presentation.common.base.BaseNewsfeedNavigator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.domain.usecase.conso.GetRepartitionTabIndexUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error.NewsFeedErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import toothpick.ktp.KTP

/**
 * The news feed screen's navigator: the calendar, the main shell's tabs, the error popups of the
 * timeline and the notification screens. It works from the news feed fragment that its scope
 * binds.
 */
class NewsFeedNavigator : BaseNewsfeedNavigator(), INewsFeedContract.ViewNavigation, KoinComponent {

    @Inject
    lateinit var fragment: Fragment

    @Inject
    lateinit var appsFlyerUtils: AppsFlyerUtils

    val getRepartitionTabIndexUseCase: GetRepartitionTabIndexUseCase by inject()

    val calendarNavigator = CalendarNavigator()

    /** The activity of the news feed screen. */
    val activity: FragmentActivity
        get() = fragment.requireActivity()

    /** The main shell's navigator, from the activity's scope. */
    val homeNavigator: IHomeViewContract.ViewNavigation
        get() = KTP.openScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java)

    fun requireActivity(): FragmentActivity = fragment.requireActivity()

    fun hostActivity(): FragmentActivity = requireActivity()

    fun getResources(): Resources = fragment.resources

    /**
     * Shows the timeline's error popup in the feed's content area (the feed's child fragments, as
     * its other error and no-data screens); with [showConsentButtons] it offers the consent choices.
     */
    fun showErrorDialog(fragmentManager: FragmentManager, title: String, message: String, showConsentButtons: Boolean) {
        val errorFragment = NewsFeedErrorFragment()
        errorFragment.arguments = Bundle().apply {
            putString(NewsFeedErrorFragment.ERROR_FRAGMENT_TITLE_KEY, title)
            putString(NewsFeedErrorFragment.ERROR_FRAGMENT_DESCRIPTION_KEY, message)
            putBoolean(NewsFeedErrorFragment.ERROR_FRAGMENT_SHOW_CONSENT_BUTTONS, showConsentButtons)
        }
        fragmentManager.beginTransaction()
            .add(R.id.newsfeedContainer, errorFragment, ERROR_FRAGMENT_TAG)
            .addToBackStack(ERROR_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * Before the feed shows its error screen in its content area: the timeline's error popup, if
     * shown, is closed.
     */
    fun prepareErrorDisplay() {
        fragment.childFragmentManager.findFragmentByTag(ERROR_FRAGMENT_TAG)?.let { errorFragment ->
            fragment.childFragmentManager.beginTransaction().remove(errorFragment).commitAllowingStateLoss()
        }
    }

    /**
     * The system has the app's notifications off: opens the app's notification settings (from the
     * bill card when [fromBill]).
     */
    fun navigateToNotificationOnboarding(context: Context, fromBill: Boolean) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }

    /** The user refused the notifications consent: the screen that suggests turning them on. */
    fun navigateToAboutNotificationBill(fragmentManager: FragmentManager) {
        val notificationFragment = SuggestToActivateNotificationFragment.newInstance(
            SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE
        )
        navigateTo(requireActivity(), notificationFragment)
    }

    companion object {
        const val ERROR_FRAGMENT_TAG = "NEWSFEED_ERROR_FRAGMENT"
    }
}
