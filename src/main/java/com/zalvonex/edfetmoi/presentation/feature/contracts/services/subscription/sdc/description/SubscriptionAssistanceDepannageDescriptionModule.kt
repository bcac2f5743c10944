/*
 * Registers the Koin bindings for the assistance-depannage subscription description screen: a URL
 * use case built anew on each injection, a second one shared as a single instance, and the
 * screen's view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description

import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcFinUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcPackagesKeyAndUrlUseCase
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val subscriptionAssistanceDepannageDescriptionModule = module {
    // A factory builds a new instance for each request, and its one constructor argument is
    // resolved from the graph by type.
    factory<GetSdcFinUrlUseCase> {
        GetSdcFinUrlUseCase(
            get()
        )
    }

    singleOf(::GetSdcPackagesKeyAndUrlUseCase)

    viewModelOf(::SubscriptionAssistanceDepannageDescriptionViewModel)
}
