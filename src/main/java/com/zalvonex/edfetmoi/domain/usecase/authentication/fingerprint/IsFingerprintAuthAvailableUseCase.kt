package com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint

import androidx.biometric.BiometricManager
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Whether the device can authenticate the customer with an enrolled fingerprint (strong biometric).
 */
class IsFingerprintAuthAvailableUseCase {

    fun execute(): Boolean =
        BiometricManager.from(ToothpickUtils.getContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    fun isFingerprintAuthAvailable(): Boolean = execute()
}
