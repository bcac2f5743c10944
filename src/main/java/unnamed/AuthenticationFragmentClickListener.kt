/*
 * Maps each click to a single fragment action chosen by the case index fixed at construction, so
 * one class serves several buttons. Cases 0 to 5 have their own actions, and any other value,
 * negative ones included, opens the contact tab.
 */
package unnamed

import android.view.View
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.BottomMenuItem

/**
 * Click listener for the [AuthenticationFragment] actions, the action being chosen by [currentCase].
 */
class AuthenticationFragmentClickListener(private val myFragment: AuthenticationFragment,
                                          private val currentCase: Int) : View.OnClickListener {

    /**
     * Runs the action matching [currentCase].
     * @param v the clicked view
     */
    override fun onClick(v: View?) {
        // The view argument is ignored; only currentCase decides the action.
        when (currentCase) {
            0 -> myFragment.onNeedHelpClicked()
            1 -> myFragment.onCreateAccountClicked()
            2 -> myFragment.activityNavigator.navigateTo(BottomMenuItem.ABOUT)
            3 -> {
                // The loading state is switched on before authentication is started, so it is
                // already shown when authenticate() runs.
                myFragment.setLoading(true)
                myFragment.authenticationViewModel.authenticate()
            }
            4 -> myFragment.activityNavigator.navigateTo(BottomMenuItem.OFFERS)
            5 -> myFragment.activityNavigator.navigateTo(BottomMenuItem.TEMPO)
            else -> myFragment.activityNavigator.navigateTo(BottomMenuItem.CONTACT)
        }
    }

}
