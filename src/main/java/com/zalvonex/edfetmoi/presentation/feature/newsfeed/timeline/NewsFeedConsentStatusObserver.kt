/*
 * Reacts to each consent status emitted for the news feed by showing or hiding the loader and
 * choosing the next screen. A LOADING status only shows the loader. Any other status hides it and
 * then, by ordinal, opens the waiting screen, the load-curve screen with the calendar date, the
 * electricity consent editor, or an error screen. The navigator and the date come from the host
 * fragment and are read again on every call rather than stored.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedConsentStatus
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve.WaitingLoadCurveFragment

/**
 * Used as a plain function value, so it fits wherever a (NewsFeedConsentStatus) -> Unit callback
 * is expected; its only state is the fragment reference.
 */
internal class NewsFeedConsentStatusObserver(
    private val fragment: NewsFeedFragment
) : (NewsFeedConsentStatus) -> Unit {

    override fun invoke(status: NewsFeedConsentStatus) {
        if (status != NewsFeedConsentStatus.LOADING) {
            fragment.setLoaderVisible(visible = false)
            // The cast throws ClassCastException if the fragment's navigator is of another type.
            val navigator = fragment.newsFeedNavigator as NewsFeedNavigator
            // Read once per call and may be null; both date branches format this same value.
            val date = fragment.calendarDate
            // Branches follow the declaration order of NewsFeedConsentStatus
            when (status.ordinal) {
                1 -> {
                    val waitingFragment = WaitingLoadCurveFragment()
                    navigator.navigateTo(navigator.activity, waitingFragment)
                }
                2 -> {
                    // A null date (none asked from a day row) is stored as a null string under
                    // LOAD_CURVE_DATE rather than leaving the key out.
                    val loadCurveDate = if (date != null) formatDate("yyyy-MM-dd", date) else null
                    val loadCurveFragment: Fragment = LoadCurveFragment()
                    val bundle = Bundle()
                    bundle.putString("LOAD_CURVE_DATE", loadCurveDate)
                    loadCurveFragment.arguments = bundle
                    navigator.navigateTo(navigator.activity, loadCurveFragment)
                }
                3 -> {
                    // Uses the same year-month-day pattern as the load-curve branch and passes it
                    // to the editor under LOAD_CURVE_DISPLAY_DATE, or null when no date is set.
                    val displayDate = if (date != null) formatDate("yyyy-MM-dd", date) else null
                    navigator.resetNavigation(navigator.activity)
                    val editConsentFragment: Fragment = EditLinkyConsentFragment()
                    val bundle = Bundle()
                    // The editor is opened for electricity alone, with the bi-energy flag off and
                    // the news feed as its source.
                    bundle.putSerializable("EDIT_CONSENT_ENERGY", Transco01.ELECTRICITE)
                    bundle.putSerializable(
                        "EDIT_CONSENT_SOURCE",
                        AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_NEWS_FEED
                    )
                    bundle.putString("LOAD_CURVE_DISPLAY_DATE", displayDate)
                    bundle.putBoolean("EDIT_CONSENT_IS_BI_ENERGY", false)
                    editConsentFragment.arguments = bundle
                    // POP_BACK_STACK_INCLUSIVE removes the entry with this name and every entry
                    // above it, clearing an earlier editor before the new one is added.
                    navigator.activity.supportFragmentManager.popBackStack("EDIT_CONSENT_FRAGMENT_TAG_NAME", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    // This tag must match the name popped above for a later pop to find this
                    // entry.
                    navigator.appNavigation.navigateTo(
                        navigator.activity,
                        editConsentFragment,
                        "EDIT_CONSENT_FRAGMENT_TAG_NAME"
                    )
                }
                4 -> {
                    // A default Error state supplies the title and description, so nothing from
                    // the status reaches the error screen.
                    val error = ConsentViewState.Error()
                    val title = error.title
                    val description = error.description
                    navigator.resetNavigation(navigator.activity)
                    val errorFragment = ErrorFragment.newInstance(title, description, true, true)
                    navigator.navigateTo(navigator.activity, errorFragment)
                }
            }
        } else {
            // LOADING only turns the loader on and leaves the current screen in place.
            fragment.setLoaderVisible(visible = true)
        }
    }
}
