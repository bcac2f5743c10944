/*
 * Creates a GetConsentsListFromRequest for a Koin definition, passing the raw-consent-list mapper
 * resolved from the Koin scope to its constructor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consent.mapper.TransformRawConsentListToConsentsInformationEntityUseCase
import com.zalvonex.edfdata.repository.consent.remote.GetConsentsListFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object TemporaryKoinMigrationModuleGetConsentsListFromRequest : Function2<Scope, ParametersHolder, Any> {
    /**
     * The mapper type must have its own Koin definition, such as the one that builds it with no
     * arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = GetConsentsListFromRequest(
        scope.get<TransformRawConsentListToConsentsInformationEntityUseCase>()
    )
}
