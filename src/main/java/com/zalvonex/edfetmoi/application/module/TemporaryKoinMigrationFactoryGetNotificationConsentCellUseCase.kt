/*
 * Builds GetNotificationConsentCellUseCase for Koin from two sources: the
 * AreNotificationsEnabledUseCase found in the given scope and the Android context Koin was started
 * with. A single factory object lives in the companion.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.notification.AreNotificationsEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being a Lambda of arity 2 and a Function2 lets this object stand where Koin expects a definition
 * taking a scope and parameters.
 */
internal class TemporaryKoinMigrationFactoryGetNotificationConsentCellUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * androidContext() throws if Koin started without an Android context. The lookup throws if no
     * unqualified definition exists. In either case nothing is built.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any =
        GetNotificationConsentCellUseCase(
            areNotificationsEnabledUseCase = scope.get(
                clazz = AreNotificationsEnabledUseCase::class,
                null,
                null,
            ),
            context = scope.androidContext(),
        )

    companion object {
        // @JvmField exposes instance to Java as a static field rather than a getter.
        @JvmField
        internal val instance = TemporaryKoinMigrationFactoryGetNotificationConsentCellUseCase(2)
    }
}
