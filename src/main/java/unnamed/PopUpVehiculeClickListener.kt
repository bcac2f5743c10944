package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpVehiculeElectriqueFragment

/**
 * One listener class serves all the popup's buttons. The variant picks the action, and any value
 * above 5 falls through to the no answer.
 */
class PopUpVehiculeClickListener(
    val fragment: PopUpVehiculeElectriqueFragment,
    val variant: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val trackingId = PopUpVehiculeElectriqueFragment.DEFAULT_ZERO
        Callback.onClick_enter(view)
        try {
            when (variant) {
                0 -> PopUpVehiculeElectriqueFragment.saveElectricVehicle(fragment)
                // When dialog is null the click does nothing.
                1 -> fragment.dialog?.dismiss()
                2 -> PopUpVehiculeElectriqueFragment.onUrbanTripsClicked(fragment)
                3 -> PopUpVehiculeElectriqueFragment.onMixedTripsClicked(fragment)
                4 -> PopUpVehiculeElectriqueFragment.onHighwayTripsClicked(fragment)
                5 -> PopUpVehiculeElectriqueFragment.onYesClicked(fragment)
                else -> PopUpVehiculeElectriqueFragment.onNoClicked(fragment)
            }
        } finally {
            // Runs even when the action throws, so every enter has a matching exit.
            Callback.onClick_exit()
        }
    }
}
