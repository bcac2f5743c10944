/*
 * Koin module that builds the suggestion view model from its constructor arguments and supplies
 * its navigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

val suggestToActivateSystemNotificationModule: Module = module {
    viewModelOf(::SuggestToActivateSystemNotificationViewModel)
    // factory creates a new navigator on every request.
    factory { SuggestToActivateSystemNotificationNavigator() }
}
