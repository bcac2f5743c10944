package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import androidx.annotation.StringRes

/**
 * The content of the "call to change provider" dialog of the energy offer screens.
 */
class GetProviderCallDialogDataUseCase {

    /**
     * Title, message and phone number of the dialog, as string resources. The positive button
     * dials the number held by phoneNumberResId.
     */
    data class ProviderCallDialogData(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
        @StringRes val phoneNumberResId: Int
    )
}
