/*
 * Builds BuildNotificationCookieDetailsViewStateUseCase for Koin from its no-argument constructor,
 * after first resolving three use cases from the scope; the parameters holder is not read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import com.zalvonex.edfetmoi.domain.usecase.cms.GetCookieHeaderUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.BuildNotificationCookieDetailsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.GetNotificationCookieCategoryAvailableUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BuildNotificationCookieDetailsViewStateUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
		// Dependencies are resolved but not handed to the use case
		scope.get<GetNotificationCookieCategoryAvailableUseCase>()
		scope.get<GetCookieHeaderUseCase>()
		scope.get<GetCookiesConsentsConfigurationUseCase>()
		return BuildNotificationCookieDetailsViewStateUseCase()
	}
}
