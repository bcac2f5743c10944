package unnamed

import org.koin.dsl.module

/**
 * The dashboard repository: repositories.dashboard.DashboardRepositoryImpl, to be bound to its domain
 * interface for DashboardKmpViewModel. The class is still on the exclusion list, so no definition is
 * written yet.
 */
val repositoryDashboardModule = module {
}
