/*
 * Builds the Android tracking Koin module on top of the common one. It shares one tracking-utils
 * instance across the app and makes a new Dynatrace provider on each injection.
 */
package services.tracking

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val androidTrackingModule =
    module {
        includes(commonTrackingModule)

        // A single instance, so every consumer shares the same attributes map.
        singleOf(::AndroidTrackingUtils) bind PlatformSpecificTrackingUtils::class

        factoryOf(::AndroidDynatraceUtilsProvider) bind PlatformSpecificDynatraceUtilsProvider::class
    }
