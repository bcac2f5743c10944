/*
 * Koin factory function that returns the NotificationDisplayedDataStore resolved from Toothpick's
 * root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.authentication.notification.NotificationDisplayedDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private class TemporaryKoinMigrationSubModuleLambdaNotificationDisplayedDataStore :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // The lookup bypasses the Koin scope entirely, so Toothpick's root scope must be able to
        // supply this type.
        return KTP.openRootScope().getInstance(NotificationDisplayedDataStore::class.java)
    }
}
