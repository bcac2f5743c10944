/*
 * Registers the dashboard view model and its tracking values with Koin as factories, so each
 * lookup builds a new instance. pilotageEnabled is supplied as a lookup parameter.
 */
package viewmodels.dashboard

import org.koin.dsl.module

val dashboardKoinModule = module {
    factory { (pilotageEnabled: Boolean) ->
        DashboardKmpViewModel(
            config = get(),
            dashboardRepository = get(),
            enablerRepository = get(),
            strings = get(),
            pilotageEnabled = pilotageEnabled,
            commonTrackingUtils = get(),
            dashboardTrackingValues = get()
        )
    }
    factory {
        DashboardTrackingValues(
            get()
        )
    }
}
