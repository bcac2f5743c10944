/*
 * Koin module for this feature; it currently registers no definitions.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import org.koin.dsl.module

val zenFlexModule = module {
}
