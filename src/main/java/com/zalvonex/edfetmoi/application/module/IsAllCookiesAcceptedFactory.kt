/*
 * Koin definition that wraps the Android context registered with Koin in an
 * IsAllCookiesAcceptedUseCase.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAllCookiesAcceptedUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsAllCookiesAcceptedFactory : (Scope, ParametersHolder) -> IsAllCookiesAcceptedUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsAllCookiesAcceptedUseCase {
        // androidContext() throws if Koin was started without an Android context, so startup must
        // supply one before this resolves.
        return IsAllCookiesAcceptedUseCase(context = scope.androidContext())
    }

    companion object {
        val instance: IsAllCookiesAcceptedFactory = IsAllCookiesAcceptedFactory()
    }
}
