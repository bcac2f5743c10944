package repositories

import domains.pilotage.spi.PilotageRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import repositories.pilotage.PilotageRepositoryImpl

/**
 * The equipment-control (pilotage) repositories: PilotageRepositoryImpl bound to
 * domains.pilotage.spi.PilotageRepository (pilotageKoinModule gets it for PilotageViewModel).
 * EquipmentsRepositoryImpl is still on the exclusion list, so it has no definition yet.
 */
val repositoryPilotageModule = module {
    factoryOf(::PilotageRepositoryImpl) bind PilotageRepository::class
}
