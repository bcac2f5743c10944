/*
 * Registers a Koin module that builds a new EjpTempoNavigator on every request.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import org.koin.dsl.module

val ejpModule =
    module {
        factory { EjpTempoNavigator() }
    }
