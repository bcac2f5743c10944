package repositories

import domains.pilotage.spi.PilotageRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import repositories.pilotage.PilotageRepositoryImpl

/**
 * The equipment-control (pilotage) repositories: PilotageRepositoryImpl bound to
 * domains.pilotage.spi.PilotageRepository (pilotageKoinModule gets it for PilotageViewModel).
 * repositories/equipments/EquipmentsRepositoryImpl.kt and its data store and request are an older
 * copy of this chain (nothing names their interfaces): they stay out, with no definition.
 */
val repositoryPilotageModule = module {
    factoryOf(::PilotageRepositoryImpl) bind PilotageRepository::class
}
