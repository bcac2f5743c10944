package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState

/**
 * The disconnection dialog's texts by the user's remember-me choice: with a remembered session
 * (automatic or secured) the message says the identifiers stay on the device.
 */
class GetDisconnectionDialogWordingUseCase {

    fun execute(rememberMeState: RememberMeState?): DisconnectionDialogWording = when (rememberMeState) {
        RememberMeState.AUTO, RememberMeState.SECURED ->
            DisconnectionDialogWording(R.string.common_disconnection, R.string.disconnection_dialog_message_remember_me)
        else ->
            DisconnectionDialogWording(R.string.common_disconnection, R.string.disconnection_dialog_message)
    }
}
