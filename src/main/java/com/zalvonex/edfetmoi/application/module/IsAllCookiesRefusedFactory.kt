/*
 * Koin definition that gives IsAllCookiesRefusedUseCase the Android context held by the Koin
 * application.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAllCookiesRefusedUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsAllCookiesRefusedFactory : (Scope, ParametersHolder) -> IsAllCookiesRefusedUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsAllCookiesRefusedUseCase {
        // The context comes from androidContext(), which fails when Koin was started without one,
        // so the context must be set at startup.
        return IsAllCookiesRefusedUseCase(context = scope.androidContext())
    }

    companion object {
        val instance: IsAllCookiesRefusedFactory = IsAllCookiesRefusedFactory()
    }
}
