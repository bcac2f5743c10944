/*
 * Koin definition that builds BillBannerPreferencesDataStore over the application context rather
 * than any Activity context.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.bill.local.BillBannerPreferencesDataStore
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * androidApplication() fails unless Koin was started with an Android context.
 */
val BillBannerPreferencesDataStoreDefinition: Scope.(parametersHolder: ParametersHolder) -> BillBannerPreferencesDataStore = {
    BillBannerPreferencesDataStore(context = androidApplication().applicationContext)
}
