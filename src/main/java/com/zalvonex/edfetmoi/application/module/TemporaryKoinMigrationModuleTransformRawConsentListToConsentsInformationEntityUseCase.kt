/*
 * Creates a TransformRawConsentListToConsentsInformationEntityUseCase for a Koin definition with
 * no dependencies, so that the consent-list request builder can resolve it from Koin.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consent.mapper.TransformRawConsentListToConsentsInformationEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object TemporaryKoinMigrationModuleTransformRawConsentListToConsentsInformationEntityUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        TransformRawConsentListToConsentsInformationEntityUseCase()
}
