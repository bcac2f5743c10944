/*
 * Declares a Koin module that binds two CMS repository implementations to their domain interfaces.
 */
package repositories.globalcms

import domains.enablers.EnablerRepository
import domains.urls.UrlRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import repositories.globalcms.enabler.EnablerRepositoryImpl
import repositories.globalcms.url.UrlRepositoryImpl

val repositoryCmsModule = module {
    // factoryOf builds a new instance on each injection and resolves its constructor parameters
    // from Koin.
    factoryOf(::EnablerRepositoryImpl) bind EnablerRepository::class
    factoryOf(::UrlRepositoryImpl) bind UrlRepository::class
}
