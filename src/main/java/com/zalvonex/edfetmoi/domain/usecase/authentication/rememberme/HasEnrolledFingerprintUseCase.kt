package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme

import com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase

/**
 * Whether the device has a fingerprint enrolled that can unlock the remembered session.
 */
class HasEnrolledFingerprintUseCase {

    fun execute(): Boolean = IsFingerprintAuthAvailableUseCase().execute()
}
