/*
 * Definition function that wires an IncrementSuggestToActivateNotificationUseCase to the
 * NotificationDisplayedDataStore found in the given scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.notification.IncrementSuggestToActivateNotificationUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.notification.NotificationDisplayedDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncrementSuggestToActivateNotificationUseCaseFactory :
    (Scope, ParametersHolder) -> IncrementSuggestToActivateNotificationUseCase {

    /**
     * Resolution happens per call; a missing NotificationDisplayedDataStore definition makes
     * Koin's get throw before the use case is created, and the parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IncrementSuggestToActivateNotificationUseCase =
        IncrementSuggestToActivateNotificationUseCase(scope.get<NotificationDisplayedDataStore>())
}
