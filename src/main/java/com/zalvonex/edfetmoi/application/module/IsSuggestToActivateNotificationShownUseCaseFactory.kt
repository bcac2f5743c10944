/*
 * Definition function that builds an IsSuggestToActivateNotificationShownUseCase over the
 * NotificationDisplayedDataStore resolved from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.notification.IsSuggestToActivateNotificationShownUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.notification.NotificationDisplayedDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsSuggestToActivateNotificationShownUseCaseFactory :
    (Scope, ParametersHolder) -> IsSuggestToActivateNotificationShownUseCase {

    /**
     * Only the data store is pulled from the scope; if it is not declared there, Koin's get
     * throws, and the passed parameters play no part.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsSuggestToActivateNotificationShownUseCase =
        IsSuggestToActivateNotificationShownUseCase(scope.get<NotificationDisplayedDataStore>())
}
