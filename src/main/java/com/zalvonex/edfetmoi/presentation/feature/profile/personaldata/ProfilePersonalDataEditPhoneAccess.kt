package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfetmoi.common.utils.extension.hostActivity

/**
 * Callable that opens the phone editor, with the fragment as both listeners.
 */
internal class ProfilePersonalDataEditPhoneAccess(
    private val fragment: ProfilePersonalDataFragment
) : () -> Unit {

    override fun invoke() {

        (fragment.navigator as ProfilePersonalDataNavigator).showPhoneNumbers(fragment.hostActivity(), fragment, fragment)

    }

}
