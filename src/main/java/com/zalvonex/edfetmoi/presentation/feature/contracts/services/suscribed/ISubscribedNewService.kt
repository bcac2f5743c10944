package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import androidx.fragment.app.FragmentActivity

/**
 * The subscribed service screens' contract: the view model key and the navigation to the online
 * claim declaration.
 */
interface ISubscribedNewService {

    /** Injection key of the screens' view model. */
    interface ViewModel

    interface ViewNavigation {
        fun openOnlineDeclaration(activity: FragmentActivity)
    }
}
