/*
 * Binds the ContactRepository interface to ContactRepositoryImpl in a Koin module.
 */
package repositories.globalcms

import domains.contact.spi.ContactRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import repositories.globalcms.contact.ContactRepositoryImpl

val repositoryMiscModule = module {

    // factoryOf builds a fresh ContactRepositoryImpl for each injection and pulls its constructor
    // arguments from Koin.
    factoryOf(::ContactRepositoryImpl) bind ContactRepository::class
}
