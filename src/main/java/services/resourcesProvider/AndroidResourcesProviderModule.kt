/*
 * Builds the Android Koin module. It pulls in the shared resourcesProvider bindings and adds
 * singletons whose dependencies come from the container.
 */
package services.resourcesProvider

import org.koin.dsl.bind
import org.koin.dsl.module

import services.configuration.spi.PlatformInfo
import services.resourcesProvider.configuration.AssetsResourceReader
import services.resourcesProvider.configuration.ResourceReader
import services.resourcesProvider.drawables.AndroidDrawables
import services.resourcesProvider.strings.AndroidStrings
import services.utils.Strings

val androidResourcesProviderModule = module {
    includes(resourcesProviderModule)
    // Registered only under its own class, so callers must request AndroidDrawables directly.
    single { AndroidDrawables(get()) }
    single { AndroidStrings(get()) } bind Strings::class
    single { AndroidPlatformInfo(get()) } bind PlatformInfo::class
    single { AssetsResourceReader(get()) } bind ResourceReader::class
}
