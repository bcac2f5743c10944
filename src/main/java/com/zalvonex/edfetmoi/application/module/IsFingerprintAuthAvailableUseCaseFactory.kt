package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

// Still provided by the Toothpick root scope during the migration to Koin
internal object IsFingerprintAuthAvailableUseCaseFactory :
    (Scope, ParametersHolder) -> IsFingerprintAuthAvailableUseCase {

    /**
     * The Koin scope and parameters go unused. The result is whatever Toothpick's root scope
     * returns for this class, not a Koin-built instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsFingerprintAuthAvailableUseCase =
        KTP.openRootScope().getInstance(IsFingerprintAuthAvailableUseCase::class.java)
}
