/*
 * Singleton navigator that creates a new IotWebComponentFragment and passes it to the inherited
 * navigateToFragment helper to show it in the given activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.iot.IotWebComponentFragment

object EdeliaProfileNavigator : BaseNavigator() {

    fun openIotWebComponent(activity: FragmentActivity) {
        val fragment = IotWebComponentFragment.newInstance()
        navigateToFragment(activity, fragment)
    }
}
