/*
 * Declares a Koin module that wires the network-weather dashboard: API factory, raw-data mappers,
 * remote requests, data stores, repositories and use cases for the Ecowatt and Ecogaz signals,
 * ending with the screen's ViewModel. Koin resolves each constructor's parameters from the other
 * definitions here, so every needed type must be registered in some loaded module.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather

import com.zalvonex.edfdata.network.api.aemsitecp.AemSiteCpApiFactory
import com.zalvonex.edfdata.repository.ecogaz.EcogazRepository
import com.zalvonex.edfdata.repository.ecogaz.local.EcogazDataStore
import com.zalvonex.edfdata.repository.ecogaz.mapper.TransformRawToEcogazSignalsEntityUseCase
import com.zalvonex.edfdata.repository.ecogaz.remote.GetEcogazSignalsRequest
import com.zalvonex.edfdata.repository.ecowatt.EcowattRepository
import com.zalvonex.edfdata.repository.ecowatt.local.EcowattDataStore
import com.zalvonex.edfdata.repository.ecowatt.mapper.TransformRawToEcowattSignalsEntityUseCase
import com.zalvonex.edfdata.repository.ecowatt.mapper.TransformRawToMeteoReseauUseCase
import com.zalvonex.edfdata.repository.ecowatt.remote.GetEcowattSignalsRequest
import com.zalvonex.edfdata.repository.ecowatt.remote.GetMeteoReseauFromRequest
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecogaz.GetEcogazRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecogaz.GetEcogazSignalsUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetEcowattRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetEcowattSignalsUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauDefaultValuesUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauNeedRefreshUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * factoryOf builds a new instance on every injection, while singleOf builds one instance that all
 * consumers share.
 */
val networkWeatherModule = module {

  factoryOf(::AemSiteCpApiFactory)

  factoryOf(::TransformRawToEcowattSignalsEntityUseCase)

  singleOf(::TransformRawToMeteoReseauUseCase)

  factoryOf(::GetEcowattSignalsRequest)

  singleOf(::GetMeteoReseauFromRequest)

  // A single data store means every new EcowattRepository from the factory below receives the same
  // store instance.
  singleOf(::EcowattDataStore)

  factoryOf(::EcowattRepository)

  factoryOf(::GetEcowattSignalsUseCase)

  factoryOf(::GetEcowattRedirectUrlUseCase)


  // An explicit lambda is needed because the argument comes from androidContext(), which fails to
  // resolve unless an Android context was given when Koin started.
  factory {
    GetMeteoReseauDefaultValuesUseCase(
      resources = androidContext().resources,
    )
  }

  factoryOf(::GetMeteoReseauUseCase)

  // Takes the context itself rather than only its resources.
  factory {
    GetMeteoReseauNeedRefreshUseCase(androidContext())
  }

  factoryOf(::TransformRawToEcogazSignalsEntityUseCase)

  factoryOf(::GetEcogazSignalsRequest)

  // Shared for the same reason as EcowattDataStore.
  singleOf(::EcogazDataStore)

  factoryOf(::EcogazRepository)

  factoryOf(::GetEcogazSignalsUseCase)

  factoryOf(::GetEcogazRedirectUrlUseCase)

  /* ViewModel */

  viewModelOf(::NetworkWeatherViewModel)
}
