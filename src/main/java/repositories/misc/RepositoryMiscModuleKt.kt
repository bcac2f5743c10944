/*
 * Registers a Koin module that binds the contact and payment repository interfaces to their
 * implementations.
 */
package repositories.misc

import domains.contact.spi.ContactRepository
import domains.payment.spi.PaymentRepository
import org.koin.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import repositories.misc.contact.ContactRepositoryImpl
import repositories.misc.payment.PaymentRepositoryImpl

val repositoryMiscModule = module {
    // factoryOf builds a new instance on every injection, filling its constructor parameters from
    // the container.
    factoryOf(::ContactRepositoryImpl) bind ContactRepository::class
    factoryOf(::PaymentRepositoryImpl) bind PaymentRepository::class
}
