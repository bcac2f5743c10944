package unnamed

import android.view.View
import android.widget.ScrollView
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMesEquipementsFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpModeDeVieFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMonLogementFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpVehiculeElectriqueFragment

/**
 * Runs one of several unrelated tasks picked by action. The target must be of the type its branch
 * casts to, or run throws ClassCastException. The library tasks that R8 had merged in here (the
 * other actions) are in RunnableDispatcherLibraryTasks, which stays out of the build; an action
 * not matched here does nothing.
 */
class RunnableDispatcher(val target: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            11 -> {
                val scrollView = target as ScrollView
                // 130 is View.FOCUS_DOWN, so this scrolls to the bottom of the content.
                scrollView.fullScroll(130)
            }
            12 -> {
                // The target must be a no-argument function; its result is discarded.
                val doAfter = target as () -> Unit
                doAfter()
            }
            13 -> {
                val fragment = target as PopUpMesEquipementsFragment
                // A null loader view (AbsProfilePopup.contentView) is skipped, and
                // the popup container is shown either way. Actions 14 to 16 follow the same rule.
                fragment.contentView?.visibility = View.GONE
                fragment.binding.content.root.visibility = View.VISIBLE
            }
            14 -> {
                val popUpModeDeVieFragment = target as PopUpModeDeVieFragment
                popUpModeDeVieFragment.contentView?.visibility = View.GONE
                popUpModeDeVieFragment.binding.popupModedevieContent.visibility = View.VISIBLE
            }
            15 -> {
                val popUpMonLogementFragment = target as PopUpMonLogementFragment
                popUpMonLogementFragment.contentView?.visibility = View.GONE
                popUpMonLogementFragment.binding.popupLogementContent.visibility = View.VISIBLE
            }
            16 -> {
                val popUpVehiculeElectriqueFragment = target as PopUpVehiculeElectriqueFragment
                popUpVehiculeElectriqueFragment.contentView?.visibility = View.GONE
                popUpVehiculeElectriqueFragment.binding.content.visibility = View.VISIBLE
            }
        }
    }
}
