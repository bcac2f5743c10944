/*
 * Android Koin module that includes dataEdeliaModule and registers one shared DriverFactory.
 */
package services.data.edelia

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val androidDataEdeliaModule = module {
    includes(dataEdeliaModule)
    singleOf(::DriverFactory)
}
