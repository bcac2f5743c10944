package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUrlImageFromCmsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetUrlImageFromCmsUseCaseDefinition : Function2<Scope, ParametersHolder, GetUrlImageFromCmsUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetUrlImageFromCmsUseCase {
        // Property injection: getCmsBaseUrlUseCase is set inside apply, so the instance is only
        // returned once it has been assigned.
        return GetUrlImageFromCmsUseCase().apply {
            getCmsBaseUrlUseCase = scope.get<GetCmsBaseUrlUseCase>()
        }
    }

    companion object {
        @JvmField val definition = GetUrlImageFromCmsUseCaseDefinition()
    }
}
