package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.HelpfulChallengesRegistrationFragment

class RegistrationClickListener(
    val fragment: HelpfulChallengesRegistrationFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The enter and exit callbacks bracket the click handling.
        Callback.onClick_enter(view)
        try {
            fragment.onSubscribeClicked()
        } finally {
            // Runs even when onButtonClicked throws, so every enter has a matching exit.
            Callback.onClick_exit()
        }
    }
}
