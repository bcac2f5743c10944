package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpMensUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpMensUrlUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpMensUrlFactory : (Scope, ParametersHolder) -> GetCpMensUrlUseCase {
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpMensUrlUseCase {
        // Both dependencies are resolved before construction, so a missing definition throws
        // before any use case is built.
        return GetCpMensUrlUseCaseImpl(scope.get())
    }

}
