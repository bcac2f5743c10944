/*
 * Registers tracking with Koin: one shared CommonTrackingUtilsImpl, and a new
 * CommonDynatraceUtilsImpl each time DynatraceUtils is resolved.
 */
package services.tracking

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val commonTrackingModule: Module =
    module {
        singleOf(::CommonTrackingUtilsImpl) bind CommonTrackingUtils::class
        factoryOf(::CommonDynatraceUtilsImpl) bind DynatraceUtils::class
    }
