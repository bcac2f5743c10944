/*
 * Acts as a Koin definition that builds ShouldInitTrackingUseCase from two dependencies resolved
 * in the Koin scope it receives.
 */
package com.zalvonex.edfetmoi.application.module

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.batch.ShouldInitTrackingUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.AreNotificationsEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleLambdaShouldInitTrackingUseCase :
    Function2<Scope, ParametersHolder, ShouldInitTrackingUseCase> {
    /**
     * Both AreNotificationsEnabledUseCase and Context must have Koin definitions in that scope, or
     * scope.get throws before the use case is constructed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ShouldInitTrackingUseCase(scope.get<AreNotificationsEnabledUseCase>(), scope.get<Context>())
}
