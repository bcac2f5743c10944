/*
 * Acts as a Koin definition for TrackingUtils that hands Koin the object returned by its static
 * getInstance accessor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleLambdaTrackingUtils : Function2<Scope, ParametersHolder, TrackingUtils> {
    /**
     * Koin's scope and parameters play no part in producing the result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TrackingUtils.getInstance()
}
