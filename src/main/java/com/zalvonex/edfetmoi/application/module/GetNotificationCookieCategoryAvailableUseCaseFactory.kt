/*
 * Definition function that returns a new GetNotificationCookieCategoryAvailableUseCase each time
 * it is invoked; nothing is resolved from the scope and the parameters holder is ignored, because
 * the constructor takes nothing.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.notification.GetNotificationCookieCategoryAvailableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNotificationCookieCategoryAvailableUseCaseFactory :
    (Scope, ParametersHolder) -> GetNotificationCookieCategoryAvailableUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetNotificationCookieCategoryAvailableUseCase =
        GetNotificationCookieCategoryAvailableUseCase()
}
