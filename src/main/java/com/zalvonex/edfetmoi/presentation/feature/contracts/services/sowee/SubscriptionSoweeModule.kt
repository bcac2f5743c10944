/*
 * Koin module providing SubscriptionSoweeViewModel through the androidx viewModel definition.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val subscriptionSoweeModule = module {
    viewModel {
        // Each get() resolves one constructor argument from Koin by its type.
        SubscriptionSoweeViewModel(
            get(),
            get()
        )
    }
}
