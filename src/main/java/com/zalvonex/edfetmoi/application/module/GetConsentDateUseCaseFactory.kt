/*
 * Supplies the consent-date use case to Koin. The class has the (Scope, ParametersHolder) -> T
 * shape of a Koin definition, so its shared INSTANCE can be registered directly. Each call to
 * invoke builds a new GetConsentDateUseCaseImpl and takes nothing from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetConsentDateByNewsFeedTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetConsentDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetConsentDateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetConsentDateUseCaseFactory:(Scope,ParametersHolder)->GetConsentDateUseCase{
	/**
	 * One shared object is enough because invoke keeps no state between calls.
	 */
	companion object{val INSTANCE=GetConsentDateUseCaseFactory()}
	// The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
	override fun invoke(scope:Scope,parameters:ParametersHolder)=GetConsentDateUseCaseImpl()
}
