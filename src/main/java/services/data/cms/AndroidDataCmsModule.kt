/*
 * Loads dataCmsModule and adds the one DriverFactory its database binding reads the context from.
 */
package services.data.cms

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val androidDataCmsModule = module {
    includes(dataCmsModule)

    singleOf(::DriverFactory)
}
