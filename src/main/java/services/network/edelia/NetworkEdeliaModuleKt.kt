/*
 * Registers the Edelia network request implementations in a Koin module, each bound to its domain
 * interface, so code that asks for the interface gets these classes.
 */
package services.network.edelia

import domains.conso.spi.ConsumptionsRequest
import domains.conso.spi.ElecForecastConsumptionsRequest
import domains.pilotage.spi.IotStatusRequest
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import services.network.edelia.conso.ConsumptionsRequestImpl
import services.network.edelia.conso.ElecForecastConsumptionsRequestImpl
import services.network.edelia.iotStatus.IotStatusRequestImpl

val networkEdeliaModule = module {
    // factoryOf builds a new instance on each injection and resolves the constructor parameters
    // from the Koin graph.
    factoryOf(::ConsumptionsRequestImpl) bind ConsumptionsRequest::class
    factoryOf(::ElecForecastConsumptionsRequestImpl) bind ElecForecastConsumptionsRequest::class
    factoryOf(::IotStatusRequestImpl) bind IotStatusRequest::class
}
