/*
 * Produces IsDateMoreThanAMonthFromNowUseCaseImpl from its no-argument constructor; the scope and
 * parameters go unread, so building it needs no other Koin definition, and Koin receives the
 * result only as Any.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsDateMoreThanAMonthFromNowUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsDateMoreThanAMonthFromNowUseCaseImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsDateMoreThanAMonthFromNowUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	// The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
	override fun invoke(scope: Scope, parameters: ParametersHolder) = IsDateMoreThanAMonthFromNowUseCaseImpl()
}
