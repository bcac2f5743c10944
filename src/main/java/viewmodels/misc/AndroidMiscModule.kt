package viewmodels.misc

import org.koin.dsl.module
import viewmodels.misc.contact.androidContactModule

/**
 * The Android side of the misc screens: androidContactModule binds MakeCalls to AndroidMakeCalls and
 * includes miscKoinModule, the platform-independent definitions.
 */
val androidMiscModule = module {
    includes(androidContactModule)
}
