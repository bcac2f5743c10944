/*
 * Registers DateUtilsImpl as a single Koin instance bound to DateUtils, with its Strings
 * dependency resolved by Koin.
 */
package services.dates

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

import services.utils.DateUtils

val dateUtilsModule: Module = module {
  singleOf(::DateUtilsImpl) bind DateUtils::class
}
