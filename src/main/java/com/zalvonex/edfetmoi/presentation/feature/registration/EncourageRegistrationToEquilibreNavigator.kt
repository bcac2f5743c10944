/*
 * Opens PopUpInfoGeneralesFragment for the registration screen: showPopUp always adds it through
 * FragmentManagerUtils, while showPopUpDialog shows it as a dialog on tablets and adds it as an
 * ordinary fragment otherwise.
 */
package com.zalvonex.edfetmoi.presentation.feature.registration

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup.PopUpInfoGeneralesFragment

object EncourageRegistrationToEquilibreNavigator {

    fun showPopUp(activity: FragmentActivity) {
        FragmentManagerUtils.addFragment(activity, PopUpInfoGeneralesFragment.newInstance())
    }

    fun showPopUpDialog(fragmentManager: FragmentManager, activity: FragmentActivity) {
            val popUp: DialogFragment = PopUpInfoGeneralesFragment.newInstance()
            if (UIHelpers.isTablet()) {
                // The tag names the dialog's entry in the given fragment manager, which here is
                // the calling fragment's child manager.
                popUp.show(fragmentManager, "PopUpInfoGeneralesFragment")
            } else {
                FragmentManagerUtils.addFragment(activity, popUp)
            }
    }
}
