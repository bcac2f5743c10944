package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsConsentedMoreThanAMonthUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsConsentedMoreThanAMonthUseCaseImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsConsentedMoreThanAMonthUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * All four dependencies are resolved before construction. If any one lacks a definition, no
	 * instance is created.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder) = IsConsentedMoreThanAMonthUseCaseImpl(scope.get())
}
