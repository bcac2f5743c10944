/*
 * Registers, in one Koin module, the repositories, data stores, requests, use cases, navigators
 * and view models that other code resolves with Koin's get() or view-model lookups. Each
 * definition is a lambda that Koin runs only when its type is asked for. A single keeps the first
 * instance for the life of the Koin container, while a factory builds a new one on every lookup.
 * The helpers factoryOf, singleOf, viewModelOf and new(::X) fill each constructor parameter with
 * get() by type. Many definitions pass the lookup to Toothpick's root scope through KTP, so
 * objects Toothpick builds can be reached from Koin. Because resolution is lazy, a definition may
 * rely on one declared further down. The definitions that call androidContext() need a Koin start
 * that registered an Android context.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest
import com.zalvonex.edfdata.repository.releve.post.PostElectricityIndexesRequest
import com.zalvonex.edfdata.repository.releve.post.PostGasIndexesRequest
import com.zalvonex.edfdata.repository.releve.put.PutGasIndexesRequest
import com.zalvonex.edfdata.repository.consumption.LazyLoadingConsumptionDataStore
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetConsumptionRequestUseCase
import com.zalvonex.edfdata.repository.releve.put.PutElectricityIndexesRequest
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfetmoi.domain.usecase.calendar.HasFetchAllConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.energydonation.GetSelectedTradeAgreementBusinessPartnerIdUseCase
import com.zalvonex.edfdata.repository.appupdate.AppUpdateRepository
import com.zalvonex.edfdata.repository.appupdate.IAppUpdateRepository
import com.zalvonex.edfdata.repository.ejp.mapper.TransformRawToEffacementUseCase
import com.zalvonex.edfdata.repository.indexes.GasIndexesRepository
import com.zalvonex.edfdata.repository.news.INewsRepository
import com.zalvonex.edfdata.repository.news.NewsRepository
import com.zalvonex.edfdata.network.domain.common.GetPdlNumberUseCase
import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository
import com.zalvonex.edfdata.repository.accessibilitylabels.mapper.TransformRawAccessibilityLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.accessibilitylabels.remote.GetAccessibilityLabelsFromRequest
import com.zalvonex.edfdata.repository.bill.local.BillBannerPreferencesDataStore
import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToTranscoQueriesUseCase
import com.zalvonex.edfdata.repository.configuration.remote.GetTranscoFromRequest
import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository
import com.zalvonex.edfdata.repository.consent.ConsentPreferences
import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore
import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository
import com.zalvonex.edfdata.repository.contactservice.mapper.TransformRawSoweeLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.contactservice.remote.GetSoweeLabelsRequest
import com.zalvonex.edfdata.repository.cookies.CookiesContentDataStore
import com.zalvonex.edfdata.repository.cookies.CookiesContentRepository
import com.zalvonex.edfdata.repository.cookies.mapper.TransformRawCookiesItemsToContentCookiesUseCase
import com.zalvonex.edfdata.repository.cookies.remote.GetCookiesContentFromRequest
import com.zalvonex.edfdata.repository.ejp.EjpRepository
import com.zalvonex.edfdata.repository.ejp.mapper.TransformSeasonSearchContentROtoEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.local.EnergyOfferDataStore
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.mapper.TransformRawAromErrorIntoEntityObjectUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.AromErrorExtractionUseCase
import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.opmlabels.mapper.TransformRawOpmLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.opmlabels.remote.GetOpmLabelsFromRequest
import com.zalvonex.edfdata.repository.profile.DeleteCustomerAreaLabelsRepository
import com.zalvonex.edfdata.repository.profile.ResetPasswordLabelsRepository
import com.zalvonex.edfdata.repository.profile.mapper.TransformRawDeleteCustomerAreaLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.profile.mapper.TransformRawResetPasswordLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.profile.remote.GetDeleteCustomerAreaLabelsRequest
import com.zalvonex.edfdata.repository.profile.remote.GetResetPasswordLabelsRequest
import com.zalvonex.edfdata.repository.releve.ReleveRepository
import com.zalvonex.edfdata.repository.removedconsumptions.RemovedConsumptionsRepository
import com.zalvonex.edfdata.repository.removedconsumptions.local.RemovedConsumptionsDataStore
import com.zalvonex.edfdata.repository.removedconsumptions.mapper.TransformRawRemovedConsumptionsToEntityUseCase
import com.zalvonex.edfdata.repository.removedconsumptions.remote.GetRemovedConsumptionsFromRequest
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRepository
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRequest
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchUseCase
import com.zalvonex.edfdata.repository.seasonsearch.mappers.TransformRawSeasonSearchToRealmObjectUseCase
import com.zalvonex.edfdata.repository.service.ServiceRepository
import com.zalvonex.edfetmoi.common.abtest.BridaDorUtils
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.StringResourcesAdapters
import com.zalvonex.edfetmoi.domain.data.authentication.AuthorizationExceptionMessageHandlerUseCase
import com.zalvonex.edfetmoi.domain.data.releve.DeleteElecIndexUseCase
import com.zalvonex.edfetmoi.domain.usecase.appupdate.CompareStringVersionUseCase
import com.zalvonex.edfetmoi.domain.usecase.appupdate.GetAppUpdateInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.RevokeRefreshTokenUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.HasFingerprintChoiceDisplayUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.HasRememberMeOrFingerprintChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.IsAuthenticationPreferenceDisplayLimitReachedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.IsRememberMeProcessEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.ShouldShowAuthenticationPreferencesUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.ShouldShowFingerprintPreferencesUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.SaveRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsBiEnergyConsentedUseCase
import com.zalvonex.edfetmoi.domain.usecase.batch.ShouldInitTrackingUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.TelepaymentFactoryBnpUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.TelepaymentFactoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetPaymentScheduleUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAudienceMeasurementCookieCheckedUseCase
import com.zalvonex.edfetmoi.domain.usecase.cms.GetCookieHeaderUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.IsMonthlyPaymentWithoutSurpriseActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersThreeYearsUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsEJPPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsTempoPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.cookies.IsMinVersionValidUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauTileTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsNoEjpPeriodUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsOptionTarifaireTileHeuresCreusesTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsOptionTarifaireTileVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsTempoAndNoDayRedAndWhiteLeftUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetMonthlyPaymentWithoutSurpriseUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentScheduleEntityStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.releve.IsReleveTileVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view.GetDashboardTileOptionTarifairePositionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view.GetDashboardTilePositionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.voiceassistant.IsVoiceAssistantAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.EjpDescriptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.EjpHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesImgUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.ObserveEjpTempoServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.TempoDescriptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.TempoHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol.IsPilotageVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.RefreshMonthlyPaymentWithoutSurpriseUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetNewsfeedDataWSUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RefreshTimelineDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.AreNotificationsEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.GetNotificationCookieCategoryAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.IncrementSuggestToActivateNotificationUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.IsSuggestToActivateNotificationShownUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.ShouldShowSuggestToActivateNotificationUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetGasIndexesUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.GetEjpMaxTimeUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEffacementErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEjpPeriodUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsSeasonErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.opm.GetDataNumiaUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo.GetEjpTempoViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetGazContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase
import com.zalvonex.edfetmoi.presentation.feature.about.cmp.CookiesNavigator
import com.zalvonex.edfetmoi.presentation.feature.accessibility.AccessibilityNavigator
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationNavigator
import com.zalvonex.edfetmoi.presentation.feature.authentication.cmp.CmpCookiesNavigator
import com.zalvonex.edfetmoi.presentation.feature.authentication.notification.NotificationDisplayedDataStore
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceNavigator
import com.zalvonex.edfetmoi.presentation.feature.dashboard.facture.DashboardBlocFactureViewModel
import com.zalvonex.edfetmoi.presentation.feature.dashboard.filactualites.DashboardBlocFilActualitesViewModel
import com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement.DashboardBlocPaiementViewModel
import com.zalvonex.edfetmoi.presentation.feature.dashboard.releve.DashboardBlocReleveViewModel
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTilesManager
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.IProfilePersonalDataContract.ViewNavigation
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataNavigator
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoViewModel
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexNavigator
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import toothpick.ktp.KTP

import viewmodels.suiviconso.controlEvent.SuiviConsoExternalControlEventNotifier
import com.zalvonex.edfdata.network.api.IWsConfig
import com.zalvonex.edfdata.network.api.external.edelia.ExternalEdeliaAppApiFactory
import com.zalvonex.edfdata.repository.consumebetter.local.EcoGestureDataStore
import com.zalvonex.edfdata.repository.document.local.DocumentDataStore
import com.zalvonex.edfdata.repository.document.remote.PostComposerDocumentRequest
import com.zalvonex.edfdata.repository.ejp.remote.GetEffacementServicesRequest
import com.zalvonex.edfdata.repository.indoortemperatures.local.IndoorTemperaturesPopupDataStore
import com.zalvonex.edfdata.repository.loadcurve.LoadCurveRepository
import com.zalvonex.edfdata.repository.service.local.ServiceDataStore
import com.zalvonex.edfdata.repository.subscriptionsstatus.remote.GetSubscriptionStatusRequest
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedIdEcUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.RemoveAccentsToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveBarChartColorUseCase
import org.koin.android.ext.koin.androidContext
import com.zalvonex.edfetmoi.domain.usecase.apprating.BuildEmailViewStateUseCase
import com.zalvonex.edfdata.repository.ejp.local.EjpTempoBannerPreferencesDataStore

/**
 * Koin matches each get() against the exact type a definition is registered under. A parameter
 * typed by an interface therefore finds only definitions declared with that interface, as the
 * factory<ViewNavigation> and factory<IAppUpdateRepository> ones are. Two unqualified definitions
 * of one type in the loaded modules either override each other or throw at load, depending on
 * Koin's override setting.
 */
val temporaryKoinMigrationSubModule = module {
    // new(::GetPdlNumberUseCase) calls get() once for each parameter of the constructor reference.
    // A new constructor parameter compiles without a matching definition, and Koin then throws
    // when it resolves this definition at run time.
    factory { new(::GetPdlNumberUseCase) }
    factory { new(::ZenFlexNavigator) }
    factory { TransformRawRemovedConsumptionsToEntityUseCase() }
    factory { GetRemovedConsumptionsFromRequest(get()) }
    // Registered as a single, so every RemovedConsumptionsRepository built by the factory below
    // receives this same store.
    single { RemovedConsumptionsDataStore() }
    // Built once, on first lookup. Whatever get() returns for its argument at that moment stays in
    // this instance for the container's life. ZenFlexViewModel reads its resources property, so
    // each new view model sees that same captured value.
    single { StringResourcesAdapters(get()) }
    factory {
        // The typed get calls name the three collaborators. Each call to this factory builds a new
        // repository and a new request and mapper, while the store underneath is always the shared
        // single.
        RemovedConsumptionsRepository(
            get<RemovedConsumptionsDataStore>(),
            get<GetRemovedConsumptionsFromRequest>(),
            get<TransformRawRemovedConsumptionsToEntityUseCase>()
        )
    }
    factory { ServiceRepository(get()) }
    // Koin resolves the nine untyped get() calls from each constructor parameter's declared type.
    // If two parameters have the same type, both receive what the one definition for that type
    // provides.
    factory {
        // As a plain factory, each lookup builds a new view model. No ViewModelStore retains the
        // instance. The arguments follow the view model's constructor (ZenFlexViewModelFactory).
        ZenFlexViewModel(
            get<StringResourcesAdapters>().resources,
            get<RemovedConsumptionsRepository>(),
            get(), get(), get(),
            get<ServiceRepository>(),
            get(), get(), get(), get(), get(), get()
        )
    }
    factory { TransformRawOpmLabelsToEntityUseCase() }
    factory { new(::GetOpmLabelsFromRequest) }
    factory {
        OpmLabelsRepository(
            get()
        )
    }
    factory { new(::TransformRawAccessibilityLabelsToEntityUseCase) }
    factory { new(::GetAccessibilityLabelsFromRequest) }
    factory {
        AccessibilityLabelsRepository(
            get<GetAccessibilityLabelsFromRequest>()
        )
    }
    factory { GetActiveElectricityContractUseCase() }
    factory { TelepaymentFactoryUseCase(get()) }
    factory { TelepaymentFactoryBnpUseCase(get()) }
    factory { CmpCookiesNavigator(get()) }
    factory { CookiesNavigator(get()) }
    factory { AccessibilityNavigator(get()) }
    factory { AuthenticationNavigator(get()) }
    factory { AuthenticationPreferenceNavigator(get()) }
    // Registered under the ViewNavigation interface only, so callers must ask for ViewNavigation.
    // A lookup for ProfilePersonalDataNavigator by its own class finds no definition here.
    factory<ViewNavigation> { ProfilePersonalDataNavigator() }
    // A single, so every definition resolving ConsentPreferences shares one instance built from
    // the argument available at first lookup.
    single { ConsentPreferences(get()) }
    factory { GetSeasonSearchRequest(get()) }
    factory {
        GetSeasonSearchRepository(
            get(),
            get()
        )
    }
    factory { TransformRawSeasonSearchToRealmObjectUseCase() }
    factory { GetSeasonSearchUseCase(get()) }
    // Held as singles, so any state these two stores keep in memory is shared by every component
    // that resolves them. Their two arguments are each resolved only once.
    single { GlobalConsumptionDataStore(get(), get()) }
    single { GlobalGasConsumptionDataStore(get(), get()) }
    single { BillBannerPreferencesDataStore(get()) }
    single { GetCmsBaseUrlUseCase(get()) }
    single { AppsFlyerUtils() }
    // Koin stores the object TrackingUtils.getInstance() returns at first lookup. Later lookups
    // hand back that object without calling getInstance() again.
    single { TrackingUtils.getInstance() }
    // Combining single with new resolves the constructor's parameters once. Any factory
    // definitions among them are built a single time for this shared use case.
    single { new(::GetAndDecryptStringUseCase) }
    single { new(::IsAudienceMeasurementCookieCheckedUseCase) }
    single { new(::BridaDorUtils) }
    single { UrlWsEdfRepository(get()) }
    // Toothpick's root scope is asked only at the first Koin lookup, and Koin caches the result.
    // Koin and Toothpick callers share one ConfigRepository only if Toothpick's own binding
    // returns the same object each time.
    single {
        KTP.openRootScope().getInstance(ConfigRepository::class.java)
    }
    single { KTP.openRootScope().getInstance(TranscoRepository::class.java) }
    // As a single, the repository's three dependencies are resolved once and kept. A dependency
    // registered as a factory, such as a mapper declared further down, is built a single time for
    // this repository, not per caller.
    single {
        EjpRepository(
            get(),
            get(),
            get()
        )
    }
    factory { RevokeRefreshTokenUseCase(get()) }
    factory { new(::GetAppUpdateInfoUseCase) }
    factory { new(::AddCpTagParametersToUriUseCase) }
    // Registered under the concrete UrlRepository type. A lookup for the IUrlRepository interface
    // does not match this definition and uses the separate interface definition near the end of
    // the module.
    single { KTP.openRootScope().getInstance(UrlRepository::class.java) }
    factory { new(::AreNotificationsEnabledUseCase) }
    factory { ShouldInitTrackingUseCase(get(), get()) }
    factory { CompareStringVersionUseCase() }
    factory { IsMinVersionValidUseCase(get()) }
    factory { new(::TransformRawCookiesItemsToContentCookiesUseCase) }
    // The store and the repository below are both singles. Any request or mapper factory they take
    // is therefore fixed at their first lookup.
    single {
        CookiesContentDataStore(
            get(),
            get()
        )
    }
    // A factory, but when a single takes it as a parameter, that single keeps the one instance it
    // received.
    factory { GetCookiesContentFromRequest(get(), get()) }
    single {
        CookiesContentRepository(
            get(),
            get()
        )
    }
    // Both preference stores are singles, so every use case that takes one of them shares the same
    // instance during the container's life.
    single { AuthenticationPreferenceDataStore(get()) }
    single { NotificationDisplayedDataStore(get()) }
    factory { new(::IsRememberMeAllowedUseCase) }
    factory { GetRememberMeChoiceUseCase() }
    // Cached by Koin after the first Toothpick lookup, like the other single definitions that call
    // KTP.
    single { KTP.openRootScope().getInstance(EnablerConfigurationRepository::class.java) }
    factory { IsRememberMeProcessEnablerActiveUseCase(get()) }
    factory { new(::HasRememberMeOrFingerprintChoiceUseCase) }
    factory { IsAuthenticationPreferenceDisplayLimitReachedUseCase(get()) }
    factory { IsSuggestToActivateNotificationShownUseCase(get()) }
    factory {
        ShouldShowSuggestToActivateNotificationUseCase(
            get(),
            get(),
            get()
        )
    }
    factory {
        ShouldShowAuthenticationPreferencesUseCase(
            get(),
            get(),
            get()
        )
    }
    factory { HasFingerprintChoiceDisplayUseCase(get()) }
    factory {
        ShouldShowFingerprintPreferencesUseCase(
            get(),
            get(),
            get()
        )
    }
    factory { SaveRememberMeChoiceUseCase() }
    // A factory that asks Toothpick on every lookup. Whether a caller gets a fresh object then
    // depends on how Toothpick binds the class, not on this definition.
    factory { KTP.openRootScope().getInstance(IsFingerprintAuthAvailableUseCase::class.java) }
    factory { GetBeginAndEndDateParametersThreeYearsUseCase() }
    factory { IncrementSuggestToActivateNotificationUseCase(get()) }
    factory { GetNotificationCookieCategoryAvailableUseCase(get()) }
    factory { GetCookiesConsentsConfigurationUseCase() }
    factory { GetCookieHeaderUseCase(get()) }
    // ElectricityIndexesDataStore is declared further down. Koin resolves it when this factory
    // runs, so the order of definitions inside the module does not matter. Because that store is a
    // factory, each repository gets its own store instance.
    factory {
        ReleveRepository(
            get<ElectricityIndexesDataStore>(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Unlike RemovedConsumptionsDataStore, this store is a factory. Two holders never share one
    // instance, so any in-memory fields are per holder.
    factory { new(::ElectricityIndexesDataStore) }
    factory { new(::DeleteElecIndexUseCase) }
    factory { new(::GetSelectedTradeAgreementEntityUseCaseRx) }
    factory { new(::GetNewsfeedDataWSUseCase) }
    factory { new(::RefreshTimelineDataUseCase) }
    factory { new(::GetConsentUseCase) }
    factory { new(::GetLinkyDailyConsentUseCase) }
    factory { new(::GetGasConsentUseCase) }
    factory { new(::IsBiEnergyConsentedUseCase) }
    factory { new(::RequestUpdateConsentUseCase) }
    factory { new(::AromErrorExtractionUseCase) }
    factory { new(::TransformRawAromErrorIntoEntityObjectUseCase) }
    // These seven use cases are singles. Each keeps the dependency it resolved on first lookup,
    // and every factory-built object that takes one of them, view models included, receives the
    // same instance.
    single { EjpDescriptionUseCase(get()) }
    single { EjpHistoryUseCase(get()) }
    single { TempoHistoryUseCase(get()) }
    single { TempoDescriptionUseCase(get()) }
    single { GetGestesUtilesImgUrlUseCase(get()) }
    single { GetEjpMaxTimeUseCase(get()) }
    single { GetGestesUtilesRedirectUrlUseCase(get()) }
    // The eight use cases follow the view model's constructor (EjpTempoViewModelFactory); it takes
    // GetEjpTempoViewStateUseCase, a factory, by injection, so each view model gets a fresh one.
    factory {
        EjpTempoViewModel(
            get(), get(), get(), get(),
            get(), get(), get(), get()
        )
    }
    // Built with no arguments and kept for the container's life, so every holder shares one
    // instance of each pricing-contract check.
    single { IsEJPPricingContractUseCase() }
    single { IsTempoPricingContractUseCase() }
    factory { IsSeasonErrorUseCase(get()) }
    factory { IsEffacementErrorUseCase(get()) }
    // new(::IsEjpPeriodUseCase) resolves its constructor parameters on each lookup, because this
    // is a factory.
    factory { new(::IsEjpPeriodUseCase) }
    single { TransformSeasonSearchContentROtoEntityUseCase() }
    // One instance for the container, so every component that resolves this use case works with
    // the same object and with the dependency it captured at first lookup.
    single { ObserveEjpTempoServicesUseCase(get()) }
    factory {
        GetEjpTempoViewStateUseCase(
            get(),
            get(),
            get()
        )
    }
    factory { new(::TransformRawDeleteCustomerAreaLabelsToEntityUseCase) }
    factory { GetDeleteCustomerAreaLabelsRequest(get()) }
    factory {
        DeleteCustomerAreaLabelsRepository(
            get()
        )
    }
    // factoryOf builds a fresh repository on each lookup. Its request and mapper parameters are
    // resolved by type from the two factories above, so each repository gets new ones too.
    factoryOf(::TransformRawSoweeLabelsToEntityUseCase)
    factoryOf(::GetSoweeLabelsRequest)
    factoryOf(::SoweeLabelsRepository)
    factory { TransformRawResetPasswordLabelsToEntityUseCase() }
    factory { GetResetPasswordLabelsRequest(get()) }
    factory {
        ResetPasswordLabelsRepository(
            get()
        )
    }
    // Constructor-reference factories: Koin calls get() for every parameter of each referenced
    // constructor, so each parameter type needs a definition in some loaded module.
    factoryOf(::DashboardTilesManager)
    factoryOf(::AuthorizationExceptionMessageHandlerUseCase)
    factoryOf(::IsVoiceAssistantAvailableUseCase)
    factoryOf(::GetMeteoReseauTileTypeUseCase)
    factoryOf(::IsElectricityOnlyUseCase)
    factoryOf(::IsGazOnlyUseCase)
    factory { new(::IsBiEnergyUseCase) }
    // Registered as view models. When they are requested through Koin's view-model lookups, the
    // owner's ViewModelStore keeps the instance and reuses it across configuration changes. The
    // dashboard view models registered with factoryOf below are instead built anew on every get().
    viewModelOf(::DashboardBlocPaiementViewModel)
    viewModelOf(::DashboardBlocFactureViewModel)
    factoryOf(::IsTradeAgreementTerminatedUseCase)
    // factoryOf gives this view model no ViewModelStore retention, so each get() returns a new
    // instance.
    factoryOf(::DashboardBlocFilActualitesViewModel)
    factory { new(::GetGasIndexesUseCase) }
    factoryOf(::IsReleveTileVisibleUseCase)
    factoryOf(::GetGazContractUseCase)
    factoryOf(::DashboardBlocReleveViewModel)
    factoryOf(::IsOptionTarifaireTileVisibleUseCase)
    factoryOf(::IsOptionTarifaireTileHeuresCreusesTypeUseCase)
    factoryOf(::GetDashboardTilePositionUseCase)
    factoryOf(::GetPaymentScheduleEntityStateUseCase)
    factoryOf(::GetPaymentScheduleUseCase)
    factoryOf(::GetMonthlyPaymentWithoutSurpriseUseCase)
    factoryOf(::IsMonthlyPaymentWithoutSurpriseActiveUseCase)
    // Explicit constructor call with one get(). The argument's type is taken from the
    // constructor's single parameter.
    factory { RefreshMonthlyPaymentWithoutSurpriseUseCase(get()) }
    factoryOf(::IsPilotageVisibleUseCase)
    factory { IsNoEjpPeriodUseCase(get()) }
    factory { IsTempoAndNoDayRedAndWhiteLeftUseCase(get()) }
    factoryOf(::GetDashboardTileOptionTarifairePositionUseCase)
    factory { GetAuthenticationCodeUseCase(get()) }
    factory {
        GetDataNumiaUrlUseCase(
            get(),
            get()
        )
    }
    // One notifier per container, so every component that resolves it works with the same
    // instance. A factory here would give each holder its own.
    singleOf(::SuiviConsoExternalControlEventNotifier)
    // The transco mapper and request are singles, so each is built once and shared by every
    // definition that takes it.
    singleOf(::TransformRawToTranscoQueriesUseCase)
    singleOf(::GetTranscoFromRequest)
    // A factory, so each holder of EnergyOfferDataStore gets its own instance.
    factoryOf(::EnergyOfferDataStore)

    // Types that the definitions of this module and of temporaryKoinMigrationModule take through
    // get() and that no definition provided: the Android resources, the CMS web-service
    // configuration that GetCmsBaseUrlUseCase reads by default (Toothpick's "AEM" one), the
    // service store, and the classes that Toothpick builds (taken from its root scope, as for
    // EnablerConfigurationRepository above) or that need nothing.
    factory { androidContext().resources }
    // The second argument is Toothpick's binding name. Toothpick cannot build an interface on its
    // own, so this first lookup fails unless the root scope binds IWsConfig under exactly that
    // name. Koin registers the result with no qualifier, so Koin callers ask for plain IWsConfig.
    single<IWsConfig> { KTP.openRootScope().getInstance(IWsConfig::class.java, "AEM") }
    // The bare name is used as a value, so Koin registers the object that ServiceDataStore
    // evaluates to rather than building a new instance.
    single { ServiceDataStore }
    // Kept after the first Toothpick lookup, so every Koin holder shares that one
    // ExternalEdeliaAppApiFactory.
    single { KTP.openRootScope().getInstance(ExternalEdeliaAppApiFactory::class.java) }
    // These factories call Toothpick on each Koin lookup, so the lifetime of what they return
    // follows Toothpick's bindings for each class.
    factory { KTP.openRootScope().getInstance(GetEffacementServicesRequest::class.java) }
    factory { KTP.openRootScope().getInstance(LoadCurveRepository::class.java) }
    factory { KTP.openRootScope().getInstance(DocumentDataStore::class.java) }
    factory { KTP.openRootScope().getInstance(PostComposerDocumentRequest::class.java) }
    factory { KTP.openRootScope().getInstance(GetEncodedIdEcUseCase::class.java) }
    factory { KTP.openRootScope().getInstance(GetUserAgentUseCase::class.java) }
    factory { KTP.openRootScope().getInstance(GetLoadCurveBarChartColorUseCase::class.java) }
    factory { KTP.openRootScope().getInstance(IndoorTemperaturesPopupDataStore::class.java) }
    // Built by Koin directly, not by Toothpick, with each constructor parameter resolved through
    // get() by type.
    factoryOf(::EcoGestureDataStore)
    factoryOf(::GetContractByEnergyUseCase)
    factoryOf(::RemoveAccentsToStringUseCase)
    factoryOf(::GetSubscriptionStatusRequest)
    // Looked up by the start's screens themselves (news feed view model, dashboard): the e-mail
    // state use case and the EJP/Tempo banner preferences.
    factoryOf(::BuildEmailViewStateUseCase)
    // androidContext() throws when the Koin start registered no Android context. The context is
    // read at first lookup and kept inside this single.
    single { EjpTempoBannerPreferencesDataStore(androidContext()) }
    // Taken through get() by the definitions above and defined nowhere: EjpRepository's effacement
    // mapper; the update check's repository (GetAppUpdateInfoUseCase, asked for by the sign-in's
    // synchronisation step), the gas indexes' repository (GetGasIndexesUseCase) and the news
    // repository (RefreshCmsNewsUseCase), which Toothpick builds with their injected members.
    factoryOf(::TransformRawToEffacementUseCase)
    // Registered under the IAppUpdateRepository interface while Toothpick is asked for the
    // concrete AppUpdateRepository. Koin callers must therefore request the interface.
    factory<IAppUpdateRepository> { KTP.openRootScope().getInstance(AppUpdateRepository::class.java) }
    // Registered under the concrete GasIndexesRepository type, so only lookups for that class
    // match.
    factory { KTP.openRootScope().getInstance(GasIndexesRepository::class.java) }
    // As with the update repository, Koin exposes Toothpick's concrete NewsRepository only under
    // the INewsRepository interface.
    factory<INewsRepository> { KTP.openRootScope().getInstance(NewsRepository::class.java) }
    // Also asked for through get() and defined nowhere (found by resolving every definition
    // once): the URL repositories' and the meter readings' requests, which Toothpick builds, and
    // the consumption calendar's "all fetched" check with the selected partner's id and its store
    // (Toothpick's root-scope instance, shared with FetchAllConsumptionsIfNeededUseCase), and the
    // consumption request use case FetchAllConsumptionsIfNeededUseCaseImpl is given.
    factory<IUrlRepository> { KTP.openRootScope().getInstance(IUrlRepository::class.java) }
    factory { KTP.openRootScope().getInstance(GetUrlWsFromRequest::class.java) }
    // The electricity and gas post and put requests are factories, so each Koin lookup goes back
    // to Toothpick for an instance.
    factory { KTP.openRootScope().getInstance(PostElectricityIndexesRequest::class.java) }
    factory { KTP.openRootScope().getInstance(PutElectricityIndexesRequest::class.java) }
    factory { KTP.openRootScope().getInstance(PostGasIndexesRequest::class.java) }
    factory { KTP.openRootScope().getInstance(PutGasIndexesRequest::class.java) }
    factory { KTP.openRootScope().getInstance(LazyLoadingConsumptionDataStore::class.java) }
    factory { KTP.openRootScope().getInstance(GetConsumptionRequestUseCase::class.java) }
    // Registered under the contract's nested interface type. The concrete class is built here with
    // no arguments, not taken from Toothpick.
    factory<INewsFeedDomainContract.GetSelectedTradeAgreementBusinessPartnerIdUseCase> { GetSelectedTradeAgreementBusinessPartnerIdUseCase() }
    // factoryOf resolves each constructor parameter by type, including the business-partner id use
    // case registered above under its interface.
    factoryOf(::HasFetchAllConsumptionsUseCase)
}
