/*
 * Acts as a Koin definition for AreNotificationsEnabledUseCase, answering Koin requests with the
 * object Toothpick's root scope resolves for that class.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.notification.AreNotificationsEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaAreNotificationsEnabledUseCase :
    Function2<Scope, ParametersHolder, AreNotificationsEnabledUseCase> {
    /**
     * Toothpick decides how the instance is built; Koin's scope and parameters do not reach the
     * lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        KTP.openRootScope().getInstance(AreNotificationsEnabledUseCase::class.java)
}
