package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfetmoi.common.utils.extension.hostActivity

/**
 * Callable that opens the address editor, with the fragment as both listeners.
 */
internal class ProfilePersonalDataEditAddressAccess(
    private val fragment: ProfilePersonalDataFragment
) : () -> Unit {

    override fun invoke() {

        (fragment.navigator as ProfilePersonalDataNavigator).showEditAddress(fragment.hostActivity(), fragment, fragment)

    }

}
