package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsDateMoreThanAMonthFromNowUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsDateMoreThanAMonthFromNowUseCaseImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsDateMoreThanAMonthFromNowUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Nothing is taken from the scope, and each invocation builds a new instance.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder) = IsDateMoreThanAMonthFromNowUseCaseImpl()
}
