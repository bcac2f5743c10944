package unnamed

import android.webkit.ValueCallback
import timber.log.Timber

/**
 * Receives the club entry that the loyalty club page's session storage holds after it was written
 * (LoyaltyClubSessionStorageCallback reads it back); the value is only logged.
 */
class SessionStorageReadCallback : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        Timber.d("@@@ sessionStorage AT_clubedf read back: ${value != null && value != "null"}")
    }
}
