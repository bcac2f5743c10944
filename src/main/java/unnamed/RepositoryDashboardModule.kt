package unnamed

import domains.dashboard.spi.DashboardRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import repositories.dashboard.DashboardRepositoryImpl

/**
 * The dashboard repository, bound to its domain interface for DashboardKmpViewModel. Its data store
 * comes from dataAemModule (through androidDataCmsModule), its request from networkAemModule.
 */
val repositoryDashboardModule = module {
    factoryOf(::DashboardRepositoryImpl) bind DashboardRepository::class
}
