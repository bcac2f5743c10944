/*
 * Koin module that includes miscKoinModule and binds MakeCalls to a new AndroidMakeCalls on each
 * injection, with its constructor arguments resolved by Koin.
 */
package viewmodels.misc.contact

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import viewmodels.misc.contact.domain.AndroidMakeCalls
import viewmodels.misc.contact.domain.MakeCalls
import viewmodels.misc.miscKoinModule

val androidContactModule = module {
    includes(miscKoinModule)
    factoryOf(::AndroidMakeCalls) bind MakeCalls::class
}
