/*
 * Acts as a Koin definition that builds IsAudienceMeasurementCookieCheckedUseCase with its
 * no-argument constructor, without Toothpick.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAudienceMeasurementCookieCheckedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleLambdaIsAudienceMeasurementCookieCheckedUseCase : Function2<Scope, ParametersHolder, IsAudienceMeasurementCookieCheckedUseCase> {
    /**
     * Every call to invoke creates a fresh instance; how often Koin calls it depends on how the
     * definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IsAudienceMeasurementCookieCheckedUseCase()
}
