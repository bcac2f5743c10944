/*
 * Builds GetCookiesMandatoryContentUseCase for Koin with a cookiesContentRepository resolved from
 * the scope by the parameter's inferred type; resolution throws if no definition of that type
 * exists.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cookies.GetCookiesMandatoryContentUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetCookiesMandatoryContentUseCaseFactory: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetCookiesMandatoryContentUseCase(
        cookiesContentRepository = scope.get()
    )
}
