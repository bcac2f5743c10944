/*
 * Koin module that bundles dataMiscModule with one shared DriverFactory instance.
 */
package services.data.misc

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val androidDataMiscModule: Module =
    module {
        includes(dataMiscModule)
        singleOf(::DriverFactory)
    }
