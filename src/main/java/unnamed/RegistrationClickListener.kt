package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.HelpfulChallengesRegistrationFragment

class RegistrationClickListener(
    val fragment: HelpfulChallengesRegistrationFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val redirectionUrl: EDFRedirectionUrl = HelpfulChallengesRegistrationFragment.REDIRECTION_URL
        // The enter and exit callbacks bracket the click handling.
        Callback.onClick_enter(view)
        try {
            fragment.onButtonClicked()
        } finally {
            // Runs even when onButtonClicked throws, so every enter has a matching exit.
            Callback.onClick_exit()
        }
    }
}
