/*
 * Passes each non-null authentication state to the fragment together with a flag. The flag is
 * derived by comparing the current time with the stored synchronizer timestamp, both in the app's
 * configured time zone.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfdata.repository.synchronizer.local.SynchronizerDataStore
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationState
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.Minutes

// Handles the authentication state, synchronizing again when the last synchronization is more than 10 minutes old
private class AuthenticationStateObserver(private val fragment: AuthenticationFragment) : (AuthenticationState?) -> Unit {
    override fun invoke(it: AuthenticationState?) {
        it?.let {
            val currentDate = LocalDateTime.now(DateTimeZone.forID(GlobalConstants.TIME_ZONE_ID))
            val timestamp = SynchronizerDataStore.getTimestampByWs(SynchronizerDataStore.SynchronizerWs.SYNCHRONIZER)
            // A missing timestamp falls back to epoch zero, so the difference is huge and the flag
            // is true.
            val lastSynchroDate = LocalDateTime(timestamp ?: 0L, DateTimeZone.forID(GlobalConstants.TIME_ZONE_ID))
            // Minutes are truncated. A sync at 10:00 checked at 10:10:59 gives 10, which is false;
            // at 10:11 it gives 11, which is true.
            val diffInMin = Minutes.minutesBetween(lastSynchroDate, currentDate).minutes
            fragment.handleAuthenticationStateChange(it, diffInMin > 10)
        }
    }
}
