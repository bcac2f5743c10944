/*
 * Registers Koin factories, so each lookup builds a new PilotageViewModel or
 * PilotageTrackingValues. The view model takes its tracking values from the second factory.
 */
package viewmodels.pilotage

import org.koin.dsl.module
import services.configuration.spi.Config
import services.tracking.CommonTrackingUtils
import services.utils.Strings
import services.webview.spi.AddAppTrackParameterToUrl
import domains.pilotage.spi.PilotageRepository

val pilotageKoinModule = module {
    // Callers must pass the Boolean first, then the String, as parameters.
    factory { (flag: Boolean, text: String) ->
        PilotageViewModel(
            get<PilotageRepository>(),
            get<AddAppTrackParameterToUrl>(),
            get<Strings>(),
            get<Config>(),
            flag,
            text,
            get<CommonTrackingUtils>(),
            get<PilotageTrackingValues>()
        )
    }
    factory {
        PilotageTrackingValues(get<CommonTrackingUtils>())
    }
}
