/*
 * Registers one shared CommonDatastoresUtilsImpl in Koin, resolvable as CommonDatastoresUtils,
 * with constructor arguments injected.
 */
package services.data

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import services.datastores.spi.CommonDatastoresUtils

val datastoresCoreModule = module {
    singleOf(::CommonDatastoresUtilsImpl) bind CommonDatastoresUtils::class
}
