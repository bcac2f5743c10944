package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The personal-data screen's contract: the injection keys of its view model and of its cell
 * listener, and where its navigator goes.
 */
interface IProfilePersonalDataContract {

    interface ViewModel

    interface ViewNavigation {
        fun openNameChangeSite(activity: FragmentActivity?)

        fun showPhoneNumbers(
            activity: FragmentActivity?,
            profilePersonalDataFragment: ProfilePersonalDataFragment,
            targetFragment: Fragment
        )

        fun showEditAddress(
            activity: FragmentActivity?,
            profilePersonalDataFragment: ProfilePersonalDataFragment,
            targetFragment: Fragment
        )

        fun showServiceUnavailableError(activity: FragmentActivity?)
    }

    interface ViewEvent {
        /** Listener of the screen's profile cells (the screen itself). */
        interface ProfileCells {
            /** A consent, notification or about cell ([cell]: its ProfileCellType) was tapped. */
            fun onProfileCellClick(cell: Any)
        }
    }
}
