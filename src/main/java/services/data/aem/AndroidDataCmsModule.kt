/*
 * Koin module that pulls in dataAemModule's definitions and adds one shared DriverFactory.
 */
package services.data.aem

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val androidDataCmsModule = module {
    includes(dataAemModule)
    singleOf(::DriverFactory)
}
