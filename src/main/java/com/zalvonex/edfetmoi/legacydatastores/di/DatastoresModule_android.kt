/*
 * Registers one shared DriverFactory in Koin, built from an injected dependency.
 */
package com.zalvonex.edfetmoi.legacydatastores.di

import com.zalvonex.edfetmoi.legacydatastores.DriverFactory
import org.koin.dsl.module

fun platformSpecificModule() = module {
    single { DriverFactory(get()) }
}
