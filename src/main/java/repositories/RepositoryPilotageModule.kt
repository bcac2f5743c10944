package repositories

import org.koin.dsl.module

/**
 * The equipment-control (pilotage) repositories: PilotageRepositoryImpl bound to
 * domains.pilotage.spi.PilotageRepository (pilotageKoinModule gets it for PilotageViewModel), and
 * EquipmentsRepositoryImpl. Both classes are still on the exclusion list, so no definition is
 * written yet.
 */
val repositoryPilotageModule = module {
}
