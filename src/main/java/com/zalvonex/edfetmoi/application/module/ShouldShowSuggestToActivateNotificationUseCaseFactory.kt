/*
 * Definition function that builds ShouldShowSuggestToActivateNotificationUseCase from the
 * notifications-enabled check, the suggestion-shown check and an Android Context, all three
 * resolved from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.notification.AreNotificationsEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.IsSuggestToActivateNotificationShownUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.ShouldShowSuggestToActivateNotificationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless; every invocation resolves its dependencies anew, and the parameters holder is never
 * consulted.
 */
internal object ShouldShowSuggestToActivateNotificationUseCaseFactory :
    (Scope, ParametersHolder) -> ShouldShowSuggestToActivateNotificationUseCase {

    /**
     * A Context must be registered in the scope, for example through Koin's Android context setup,
     * or the third get throws after the two use cases have already been resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldShowSuggestToActivateNotificationUseCase =
        ShouldShowSuggestToActivateNotificationUseCase(
            scope.get<AreNotificationsEnabledUseCase>(),
            scope.get<IsSuggestToActivateNotificationShownUseCase>(),
            scope.get<Context>()
        )
}
