/*
 * Koin definitions: one shared view model built from two resolved dependencies, and a new filter
 * use case for each lookup.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import org.koin.dsl.module

val zenFlexHistoricModule = module {

    single {
        ZenFlexHistoricViewModel(
            get(),
            get()
        )
    }

    factory {
        FilterHistoricConsumptionsUseCase()
    }

}
