/*
 * Builds a Koin module that supplies the SDC assistance subscription screen's view model and
 * everything it needs. Four dependencies come from the Toothpick root scope, while the data store,
 * repository, use cases and navigator are built here. UrlRepository and
 * AddCpTagParametersToUriUseCase are not declared here, so another loaded Koin module must provide
 * them before the view model is resolved.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.sdc.SdcPackageRepository
import com.zalvonex.edfdata.repository.sdc.local.SdcPackagesDataStore
import com.zalvonex.edfdata.repository.sdc.remote.GetSdcPackagesRequest
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcFinUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcPackagesKeyAndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcPackagesUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import toothpick.ktp.KTP

val subscriptionAssistanceDepannageModule: Module = module {
  // Dependencies still provided by the Toothpick root scope
  factory<GetSdcPackagesRequest> {
    // Koin keeps no factory result, so each resolution asks Toothpick again; Toothpick's own
    // binding decides whether the same object comes back.
    KTP.openRootScope().getInstance(GetSdcPackagesRequest::class.java)
  }

  factory<GetContactsUseCase> {
    KTP.openRootScope().getInstance(GetContactsUseCase::class.java)
  }

  factory<HasTelephonyOrSkypeFeatureUseCase> {
    KTP.openRootScope().getInstance(HasTelephonyOrSkypeFeatureUseCase::class.java)
  }

  factory<IsContactServiceOpenedUseCase> {
    KTP.openRootScope().getInstance(IsContactServiceOpenedUseCase::class.java)
  }

  // As a single, one data store is shared by every SdcPackageRepository the factory below creates.
  single<SdcPackagesDataStore> {
    SdcPackagesDataStore()
  }

  factory<SdcPackageRepository> {
    SdcPackageRepository(get<SdcPackagesDataStore>(), get<GetSdcPackagesRequest>())
  }

  factory<GetSdcPackagesUseCase> {
    GetSdcPackagesUseCase(get<SdcPackageRepository>())
  }

  factory<SubscriptionAssistanceDepannageNavigator> {
    SubscriptionAssistanceDepannageNavigator()
  }

  factory<GetSdcFinUrlUseCase> {
    GetSdcFinUrlUseCase(get<UrlRepository>())
  }

  // Built once per Koin context, unlike GetSdcFinUrlUseCase, which is rebuilt on each request.
  single<GetSdcPackagesKeyAndUrlUseCase> {
    GetSdcPackagesKeyAndUrlUseCase(get<UrlRepository>(), get<AddCpTagParametersToUriUseCase>())
  }

  // The six arguments are resolved when the view model is created, so a missing binding fails then
  // rather than at module load.
  viewModel {
    SubscriptionAssistanceDepannageViewModel(
      get<GetSdcFinUrlUseCase>(),
      get<GetSdcPackagesKeyAndUrlUseCase>(),
      get<GetSdcPackagesUseCase>(),
      get<GetContactsUseCase>(),
      get<HasTelephonyOrSkypeFeatureUseCase>(),
      get<IsContactServiceOpenedUseCase>()
    )
  }
}
