package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import androidx.annotation.StringRes

/**
 * The change-of-provider call dialog of the offers: its title, its message and the phone number
 * the user is offered to call (string resources).
 */
class GetProviderCallDialogDataUseCase {

    data class ProviderCallDialogData(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
        @StringRes val phoneNumberResId: Int
    )
}
