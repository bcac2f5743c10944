/*
 * Supplies the "see more" button availability use case to Koin. The use case receives, through its
 * constructor, the cookie-consents configuration use case and the notification cookie-category use
 * case, both resolved from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.GetNotificationCookieCategoryAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.IsSeeMoreButtonAvailableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsSeeMoreButtonAvailableUseCaseFactory:(Scope,ParametersHolder)->IsSeeMoreButtonAvailableUseCase{
	companion object{val INSTANCE=IsSeeMoreButtonAvailableUseCaseFactory()}
	/**
	 * Arguments are evaluated left to right, so the configuration use case is resolved before the
	 * category one.
	 */
	override fun invoke(scope:Scope,parameters:ParametersHolder)= IsSeeMoreButtonAvailableUseCase(scope.get<GetCookiesConsentsConfigurationUseCase>(),scope.get<GetNotificationCookieCategoryAvailableUseCase>())
}
