package com.zalvonex.edfetmoi.domain.usecase.common

import androidx.annotation.StringRes

/**
 * The texts of the disconnection confirmation dialog (string resources).
 */
data class DisconnectionDialogWording(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int
)
