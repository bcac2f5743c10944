package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetCookieHeaderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCookieHeaderUseCaseFactory :
    (Scope, ParametersHolder) -> GetCookieHeaderUseCase {

    /**
     * The cookies content repository comes from the scope; the parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCookieHeaderUseCase =
        GetCookieHeaderUseCase(scope.get())
}
