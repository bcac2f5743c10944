package viewmodels.suiviconso

import businessrules.suiviconso.AutoConsoBusinessRules
import businessrules.suiviconso.CommonConsoBusinessRules
import businessrules.suiviconso.GetNewSuiviConsoUiStateBusinessRules
import businessrules.suiviconso.SuiviConsoBottomSheetBusinessRules
import businessrules.suiviconso.SuiviConsoBusinessRules
import businessrules.suiviconso.SuiviConsoComparisonBusinessRules
import businessrules.suiviconso.SuiviConsoForecastBusinessRules
import businessrules.suiviconso.SuiviConsoPeriodBusinessRules
import domains.globalcms.models.TranscoValuesNewGraphEnergyMngt
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The consumption-follow-up screen: SuiviConsoViewModel and its business rules.
 * SuiviConsoExternalControlEventNotifier is a single of temporaryKoinMigrationSubModule.
 */
val suiviConsoModule = module {
    factoryOf(::SuiviConsoPeriodBusinessRules)
    factoryOf(::SuiviConsoBottomSheetBusinessRules)
    factoryOf(::CommonConsoBusinessRules)
    factoryOf(::AutoConsoBusinessRules)
    factoryOf(::SuiviConsoBusinessRules)
    factoryOf(::SuiviConsoComparisonBusinessRules)
    factoryOf(::SuiviConsoForecastBusinessRules)
    factoryOf(::SuiviConsoTrackingValues)
    // The graph's transco entries are the first parameter the screen supplies.
    factory { (entries: List<TranscoValuesNewGraphEnergyMngt>) ->
        GetNewSuiviConsoUiStateBusinessRules(get(), get(), get(), get(), get(), entries, get())
    }
    // A new view model per request; the screen's parameters go on to the ui-state rules.
    factory { params ->
        SuiviConsoViewModel(
            comparisonRules = get(),
            forecastRules = get(),
            elecConsumptionsRepository = get(),
            elecForecastRepository = get(),
            comparisonRepository = get(),
            enablerRepository = get(),
            newUiStateRules = get { params },
            strings = get(),
            trackingUtils = get(),
            trackingValues = get(),
        )
    }
}
