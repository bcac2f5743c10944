/*
 * Combines the shared contact bindings with the Android MakeCalls implementation for Koin.
 */
package features.contact

import features.contact.domain.AndroidMakeCalls
import features.contact.domain.MakeCalls
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val androidContactModule = module {
    includes(contactKoinModule)
    // New instance per lookup.
    factoryOf(::AndroidMakeCalls).bind<MakeCalls>()
}
