package viewmodels.suiviconso

import org.koin.dsl.module

/**
 * The consumption-follow-up screen: SuiviConsoViewModel. The class is still on the exclusion list,
 * so no definition is written yet. SuiviConsoExternalControlEventNotifier is a single of
 * temporaryKoinMigrationSubModule.
 */
val suiviConsoModule = module {
}
