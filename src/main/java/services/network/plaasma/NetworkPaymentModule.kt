/*
 * Koin module that supplies PaymentRequest through its PaymentRequestImpl implementation.
 */
package services.network.plaasma

import domains.payment.spi.PaymentRequest
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import services.network.plaasma.payment.PaymentRequestImpl

val networkPaymentModule = module {
    // factoryOf creates a new instance on each resolution rather than sharing a singleton.
    factoryOf(::PaymentRequestImpl) bind PaymentRequest::class
}
