package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Opens and closes the news feed's calendar dialog, and hands it the screen that hears its
 * events (through the activity's "calendar" scope, which the dialog injects from).
 */
class CalendarNavigator : BaseNavigator(), ICalendarContract.ViewNavigation {

    /** The calendar's events go to [listener] from now on. */
    fun setDateSelectionListener(activity: FragmentActivity, listener: ICalendarContract.ViewEvent.DateSelection) {
        KTP.openScopes(activity, CALENDAR_SCOPE)
            .installModules(module {
                bind<ICalendarContract.ViewEvent.DateSelection>().toInstance(listener)
            })
    }

    /** Closes the calendar that [fragmentManager] shows, if any. */
    fun hideCalendar(fragmentManager: FragmentManager) {
        dismissCalendar(fragmentManager)
    }

    companion object {
        const val CALENDAR_TAG = "NewsfeedCalendarFragment"
        const val CALENDAR_SCOPE = "calendar"

        /** Takes the calendar that [fragmentManager] holds in its container away, if any. */
        fun removeCalendarFragment(fragmentManager: FragmentManager) {
            fragmentManager.findFragmentByTag(CALENDAR_TAG)?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }

        /** The calendar's events go to [listener] from now on. */
        fun attachCalendarListener(activity: FragmentActivity, listener: ICalendarContract.ViewEvent.DateSelection) {
            CalendarNavigator().setDateSelectionListener(activity, listener)
        }

        /** Closes the calendar dialog that [fragmentManager] shows, if any. */
        fun dismissCalendar(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(CALENDAR_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
