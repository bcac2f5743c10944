/*
 * Produces IsConsentedMoreThanAMonthUseCaseImpl for Koin, handing its single constructor argument
 * from the scope, resolved by that parameter's type. The declared return is the Impl class, which
 * Koin receives only as Any through the Function2 signature.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsConsentedMoreThanAMonthUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsConsentedMoreThanAMonthUseCaseImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsConsentedMoreThanAMonthUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	// The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
	override fun invoke(scope: Scope, parameters: ParametersHolder) = IsConsentedMoreThanAMonthUseCaseImpl(scope.get())
}
