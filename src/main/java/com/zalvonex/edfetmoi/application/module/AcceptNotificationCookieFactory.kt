/*
 * Builds an AcceptNotificationCookieUseCase for Koin by resolving the consent-update use case and
 * the Android context from the resolving scope, then passing both to its constructor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.UpdateCookiesConsentsUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.AcceptNotificationCookieUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AcceptNotificationCookieFactory : Function2<Scope, ParametersHolder, AcceptNotificationCookieUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AcceptNotificationCookieUseCase {
        // Koin throws here if no definition of UpdateCookiesConsentsUseCase can be reached from
        // this scope.
        val updateCookiesConsentsUseCase = scope.get<UpdateCookiesConsentsUseCase>(clazz = UpdateCookiesConsentsUseCase::class)
        // Requires the Android context to have been registered with Koin at startup; otherwise
        // this call fails.
        val context = scope.androidContext()

        return AcceptNotificationCookieUseCase(cookieUseCase = updateCookiesConsentsUseCase, context = context)
    }

    companion object {
        val instance: AcceptNotificationCookieFactory = AcceptNotificationCookieFactory()
    }
}
