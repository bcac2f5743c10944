package com.zalvonex.edfetmoi.data.model.enums

/**
 * Whether the device credential is to be asked again before a sensitive screen
 * (MustAskForCredentialUseCase): ASK when the last explicit authentication is too old.
 */
enum class AskForCredentialState {
    ASK,
    DO_NOT_ASK
}
