package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment

// action selects which button of the subscribed services screen this listener serves
class SubscribedBasiqueServicesClickListener(val fragment: SubscribedBasiqueServicesFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            // Action 0 opens the sinister declaration; every other value shows the general
            // information pop-up.
            when (action) {
                0 -> SubscribedBasiqueServicesFragment.openSinisterDeclaration(fragment)
                1 -> {
                    val popUp = PopUpInfoGeneralesFragment.newInstance(null, null)
                    // The pop-up is shown through the host activity on every device, since a
                    // freshly created pop-up has no dialog yet.
                    FragmentManagerUtils.showDialog(popUp, fragment.mActivity)
                }
                else -> {
                    val popUp = PopUpInfoGeneralesFragment.newInstance(null, null)
                    FragmentManagerUtils.showDialog(popUp, fragment.mActivity)
                }
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
