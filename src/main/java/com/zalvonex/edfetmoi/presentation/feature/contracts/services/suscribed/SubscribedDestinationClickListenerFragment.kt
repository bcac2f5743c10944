package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.view.View
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.EquilibreProfileFragment

/**
 * Click on a subscribed service screen's link button: opens the destination named by [action]
 * over the screen of [fragment].
 */
class SubscribedDestinationClickListenerFragment(
    private val fragment: SubscribedBasiqueServicesFragment,
    private val action: Action
) : View.OnClickListener {

    enum class Action {
        /** The customer's Equilibre profile, to fill in or edit. */
        GO_SAF_PROFIL_EQUILIBRE
    }

    override fun onClick(view: View?) {
        val activity = fragment.activity ?: return
        when (action) {
            Action.GO_SAF_PROFIL_EQUILIBRE -> FragmentManagerUtils.showFragment(EquilibreProfileFragment.newInstance(), activity)
        }
    }
}
