package repositories.conso

import domains.conso.spi.ConsumptionsComparisonRepository
import domains.conso.spi.ElecAutoProductionRepository
import domains.conso.spi.ElecConsumptionsRepository
import domains.conso.spi.ElecForecastConsumptionsRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import repositories.conso.comparison.ConsumptionsComparisonRepositoryImpl
import repositories.conso.elec.ElecAutoProductionRepositoryImpl
import repositories.conso.elec.ElecConsumptionsRepositoryImpl
import repositories.conso.elec.ElecForecastConsumptionsRepositoryImpl

/**
 * The consumption repositories, each bound to its domain interface (SuiviConsoViewModel and
 * GetNewSuiviConsoUiStateBusinessRules ask for the interfaces). Their data stores come from
 * dataEdeliaModule, their requests from networkEdeliaModule, DateUtils from dateUtilsModule.
 */
val repositoryConsoModule = module {
    factoryOf(::ElecConsumptionsRepositoryImpl) bind ElecConsumptionsRepository::class
    factoryOf(::ElecForecastConsumptionsRepositoryImpl) bind ElecForecastConsumptionsRepository::class
    factoryOf(::ElecAutoProductionRepositoryImpl) bind ElecAutoProductionRepository::class
    factoryOf(::ConsumptionsComparisonRepositoryImpl) bind ConsumptionsComparisonRepository::class
}
