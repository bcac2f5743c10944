/*
 * Opens the equipment pop-up and chooses how it is presented by device type.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMesEquipementsFragment

object ConsoRepartitionNavigator {

    fun showEquipmentsPopUp(activity: FragmentActivity,
                            manager: FragmentManager) {

        // On tablets the new instance is shown through the given manager under a fixed tag.
        // Otherwise it goes to FragmentManagerUtils.showFragment with the activity, and manager is
        // unused.
        PopUpMesEquipementsFragment.newInstance()
                .apply {
                    when (UIHelpers.isTablet()) {
                        true -> show(manager, "PopUpEquipementsFragment")
                        false -> FragmentManagerUtils.showFragment(activity, this)
                    }
                }
    }
}
