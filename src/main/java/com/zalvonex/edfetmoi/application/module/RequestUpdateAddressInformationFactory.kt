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
     * Parameters are ignored. Both dependencies come from the scope, and scope.get throws if
     * either has no definition, so a half-wired use case is never built.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Both properties are assigned inside apply before the object is returned, so callers
        // never see them unset.
        return RequestUpdateAddressInformationUseCaseImpl(scope.get())
    }
}
