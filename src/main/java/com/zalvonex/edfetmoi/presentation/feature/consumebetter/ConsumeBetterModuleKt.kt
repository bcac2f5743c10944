/*
 * Registers the Koin definitions for the "Consume Better" feature. The pager adapter is built from
 * a FragmentManager that the caller passes as a parameter. The list adapter is created with empty,
 * unselected defaults. The shared view model takes one dependency from the graph plus the
 * application resources.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter

import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.details.EcoGesturesPagerAdapter
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.list.EcoGesturesAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * "Consume Better" module
 */
val consumeBetterModule = module {

    /**
     * Pager adapter
     */
    factory { params ->
        EcoGesturesPagerAdapter(
            manager = params.get<FragmentManager>()
        )
    }

    /**
     * List adapter
     */
    factory {
        // Being a factory, each injection gets a fresh adapter, so no items or selection carry
        // over between screens.
        EcoGesturesAdapter().apply {
            items = listOf()
            shouldAnimate = true
            // -1 is not a valid list index, so no row starts out selected.
            selectedPosition = -1
        }
    }

    /**
     * "Consume Better" common view model
     */
    viewModel {
        // The first argument is resolved from the Koin graph by type. The resources come from the
        // Android context registered with Koin.
        ConsumeBetterCommonViewModel(
            get(),
            androidContext().resources
        )
    }
}
