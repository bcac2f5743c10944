/*
 * Creates a RequestUpdateAddressInformationUseCaseImpl whose single constructor dependency is
 * resolved from the Koin scope at call time.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.address.mapper.GetComplementFromStreetUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.profile.RequestUpdateAddressInformationUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.RequestUpdateAddressInformationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class RequestUpdateAddressInformationFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = RequestUpdateAddressInformationFactory()
    }

    /**
     * The type requested by scope.get() is inferred from the Impl constructor's first parameter,
     * so changing that parameter's type changes what gets resolved. The Impl instance is returned
     * typed as Any.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return RequestUpdateAddressInformationUseCaseImpl(scope.get())
    }
}
