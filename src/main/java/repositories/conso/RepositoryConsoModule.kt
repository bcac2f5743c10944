package repositories.conso

import org.koin.dsl.module

/**
 * The consumption repositories (ElecConsumptionsRepositoryImpl, ElecForecastConsumptionsRepositoryImpl,
 * ElecAutoProductionRepositoryImpl, ConsumptionsComparisonRepositoryImpl), each to be bound to its
 * domain interface. All four classes are still on the exclusion list, so no definition is written
 * yet.
 */
val repositoryConsoModule = module {
}
