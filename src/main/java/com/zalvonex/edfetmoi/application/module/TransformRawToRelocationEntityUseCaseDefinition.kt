/*
 * Builds TransformRawToRelocationEntityUseCase for Koin through constructor injection, resolving
 * an image-URL use case and an HTML-cleaning use case from the calling scope.
 * GetRelocationSlideFromRequest receives the result.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.relocation.mapper.TransformRawToRelocationEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUrlImageFromCmsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawToRelocationEntityUseCaseDefinition : Function2<Scope, ParametersHolder, TransformRawToRelocationEntityUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformRawToRelocationEntityUseCase {
        // Positional arguments: the URL use case must come first and the HTML cleaner second,
        // matching the constructor. Either lookup throws if its type has no binding.
        return TransformRawToRelocationEntityUseCase(
            scope.get<GetUrlImageFromCmsUseCase>(),
            scope.get<GetCleanHtmlTextUseCase>()
        )
    }

    companion object {
        @JvmField val definition = TransformRawToRelocationEntityUseCaseDefinition()
    }
}
