/*
 * Bridges Toothpick into Koin: the AppsFlyerUtils instance comes from Toothpick's root scope, so
 * Koin never constructs it itself.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

val AppsFlyerUtilsDefinition: Scope.(parametersHolder: ParametersHolder) -> AppsFlyerUtils = {
    KTP.openRootScope().getInstance(AppsFlyerUtils::class.java)
}
