/*
 * Maps each injected use-case type to the way Toothpick obtains it. An interface key can be
 * redirected to a concrete class, a Provider lambda can call a no-argument constructor, or
 * fromKoin can fetch the object from Koin's global container. All registrations happen in the init
 * block, so constructing the module is enough, and Toothpick reads them when the module is
 * installed. No binding here is marked singleton, so any sharing of instances comes from the
 * target classes' own factories or from how Koin defines each type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.FetchAllConsumptionsIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetDaysToShowForMonthUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.GetPaymentWithoutSurpriseDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.GetBillPaymentDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.TransformBillPaymentToBillPaymentItemUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.TransformPaymentWithoutSurpriseUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.SetHomePagePrefToNewsfeedUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news.RefreshCmsNewsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RequestElectricityWsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news.GetCmsNewsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.BuildEnergyOffersBannerUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.TransformSmartMonthlyElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsMonthlyPaymentWithoutSurpriseActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddMissingDayToLoadCurveListIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetTemperaturesDataSetsUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetSortedAndFilteredLegendUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveYMaxUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveIndoorTemperaturesMinMaxUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveVisibleXRangeUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveAnimationIndexesUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetNewSelectedIndexUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveConsumptionsTransco46UseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.FetchMaintenanceInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.GetNewsfeedDataDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfetmoi.domain.usecase.abtest.NeedActivateAbTestUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.BuildEmailViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.CheckIfAppRatingCountersMustBeResetUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.IncrementAppRatingViewCounterUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.NeedToShowAppRatingPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteAuthenticationTokensUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.GenerateRandomStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.GetAuthenticationSuccessTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsNeedHelpUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetAuthEndPointUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetRedirectUriUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetTokenEndPointUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.register.GetAdditionalParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.DeleteRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consumption.GetConsumptionMessageUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetBillsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.BuildCookiesAcceptedOrRefusedHashMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAudienceMeasurementCookieCheckedUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCMPPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.UpdateCookiesConsentsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.EncryptStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.TriggerSatisfactionSurveyIfNecessaryUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.cookies.GetCookiesPopupContentUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecMonthlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecYearlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.IsMistralConsentActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.IsEnabledDebitFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.ResetHasUserClosedPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElecConsumptionsAndStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElecConsumptionsAndStatusUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.iot.ShouldShowIndoorTemperaturePopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetCookieConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetGazparConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetLinkyConsentCellUseCase
import org.koin.core.context.GlobalContext
import toothpick.config.Module
import javax.inject.Provider

/**
 * Root-scope bindings of the use-case interfaces that the Toothpick view models and use cases
 * inject (the view models inject from the root scope, see KtpBaseViewModel), as BaseCoreModule
 * does for the core contracts:
 * - the news feed's domain contracts go to their use cases (built by their own factories);
 * - the types that are Koin definitions (TemporaryKoinMigrationModule: interfaces, and open use
 *   cases whose Koin implementation takes its collaborators in the constructor) are resolved from
 *   the started Koin at each lookup, so both containers hand out the same object graph.
 * To be installed in the root scope by the Application, after Koin is started or before (the
 * providers ask Koin only when an instance is requested).
 */
class ApplicationUseCasesModule : Module() {

    /**
     * Each type is bound exactly once in this block, so no line overrides another and the grouping
     * only aids reading; moving a line between groups changes nothing at lookup time.
     */
    init {
        // With to(...), a request for the contract key becomes a request for the concrete class,
        // so any scope or singleton rule on that class's factory also applies to the contract.
        bind(INewsFeedDomainContract.BuildEmailViewStateUseCase::class.java).to(BuildEmailViewStateUseCase::class.java)
        bind(INewsFeedDomainContract.IncrementAppRatingViewCounterUseCase::class.java).to(IncrementAppRatingViewCounterUseCase::class.java)
        bind(INewsFeedDomainContract.NeedToShowAppRatingPopupUseCase::class.java).to(NeedToShowAppRatingPopupUseCase::class.java)
        bind(INewsFeedDomainContract.ResetHasUserClosedPopupUseCase::class.java).to(ResetHasUserClosedPopupUseCase::class.java)
        bind(INewsFeedDomainContract.IsEnabledDebitFeatureUseCase::class.java).to(IsEnabledDebitFeatureUseCase::class.java)
        bind(INewsFeedDomainContract.SetHomePagePrefToNewsfeedUseCaseRx::class.java).to(SetHomePagePrefToNewsfeedUseCaseRx::class.java)

        // toProviderInstance without providesSingleton runs the lambda on every lookup, so each
        // injection point gets a new object. Here the key is the interface and the result is its
        // Impl class, the only pair in this group whose key and built type differ.
        bind(MergeElecConsumptionsAndStatusUseCase::class.java).toProviderInstance(Provider { MergeElecConsumptionsAndStatusUseCaseImpl() })
        // These five are keyed by their own concrete classes yet still go through a Provider, so
        // Toothpick uses the lambda rather than any factory to build them.
        bind(GetDaysToShowForMonthUseCase::class.java).toProviderInstance(Provider { GetDaysToShowForMonthUseCase() })
        bind(GetPaymentWithoutSurpriseDBUseCase::class.java).toProviderInstance(Provider { GetPaymentWithoutSurpriseDBUseCase() })
        bind(TransformPaymentWithoutSurpriseUseCase::class.java).toProviderInstance(Provider { TransformPaymentWithoutSurpriseUseCase() })
        bind(GetBillPaymentDBUseCase::class.java).toProviderInstance(Provider { GetBillPaymentDBUseCase() })
        bind(TransformBillPaymentToBillPaymentItemUseCase::class.java).toProviderInstance(Provider { TransformBillPaymentToBillPaymentItemUseCase() })

        // Koin is reached only inside the Provider, at injection time. If the lookup runs before
        // startKoin, GlobalContext.get() throws, and if Koin has no definition for the type, its
        // get throws instead. Either failure surfaces where the type is injected, not when this
        // module is installed.
        fromKoin(GetConsentPopupViewStateUseCase::class.java)
        fromKoin(FetchAllConsumptionsIfNeededUseCase::class.java)
        fromKoin(GetTelePaymentInfoUseCase::class.java)
        fromKoin(GetBillsUseCase::class.java)
        fromKoin(GetLoyaltyClubStateUseCase::class.java)
        fromKoin(ShouldCallAuthenticationCodeUseCase::class.java)
        fromKoin(GetEnergyConsentTypeUseCase::class.java)
        fromKoin(GetSmartDailyElecConsumptionsDBUseCase::class.java)
        fromKoin(HasElecConsumptionsUseCase::class.java)
        fromKoin(HasGasConsumptionsUseCase::class.java)
        fromKoin(IsLoyaltyClubEnablerActiveUseCase::class.java)
        fromKoin(IsMistralConsentActiveUseCase::class.java)
        fromKoin(GetDailyWeatherDBUseCase::class.java)
        fromKoin(GetConsumptionIdentifierUseCase::class.java)
        fromKoin(GetUniquePrimaryKeyIdUseCase::class.java)
        fromKoin(ShouldShowIndoorTemperaturePopupUseCase::class.java)
        fromKoin(GetCookieConsentCellUseCase::class.java)
        fromKoin(GetGazparConsentCellUseCase::class.java)
        // The three consent cells are independent keys, so a screen injecting all of them triggers
        // three separate Koin lookups.
        fromKoin(GetLinkyConsentCellUseCase::class.java)

        // The sign-in view model's members: Koin definitions of the sign-in screen's own module
        // (loaded by the screen before its view model is made) and of the app-wide modules.
        fromKoin(NeedActivateAbTestUseCase::class.java)
        // A type defined only in the sign-in screen's module resolves only after the screen has
        // loaded that module; a lookup before that finds no definition and Koin throws.
        fromKoin(CheckIfAppRatingCountersMustBeResetUseCase::class.java)
        fromKoin(DeleteAuthenticationTokensUseCase::class.java)
        fromKoin(GenerateRandomStateUseCase::class.java)
        fromKoin(GetAuthenticationSuccessTagUseCase::class.java)
        fromKoin(IsNeedHelpUseCase::class.java)
        fromKoin(GetAuthEndPointUrlUseCase::class.java)
        fromKoin(GetRedirectUriUrlUseCase::class.java)
        fromKoin(GetTokenEndPointUrlUseCase::class.java)
        fromKoin(DeleteRememberMeChoiceUseCase::class.java)
        fromKoin(GetCookieItemsUseCase::class.java)
        fromKoin(IsAudienceMeasurementCookieCheckedUseCase::class.java)
        fromKoin(EncryptStringUseCase::class.java)
        fromKoin(TriggerSatisfactionSurveyIfNecessaryUseCase::class.java)
        fromKoin(GetAdditionalParametersUseCase::class.java)
        // Like the rest, this is an ordinary root-scope key, so any class injecting it receives
        // the Koin object, not only the sign-in view model.
        fromKoin(GetConsumptionMessageUseCase::class.java)

        // The cookie-consent view model's members (the consent screen's module) and the dashboard
        // euro graph's use cases.
        fromKoin(BuildCookiesAcceptedOrRefusedHashMapUseCase::class.java)
        // Each consent use case is its own key with its own Koin lookup, so a missing definition
        // fails only the injections that ask for that one type.
        fromKoin(IsConsentCookiesModuleCmpActiveUseCase::class.java)
        fromKoin(ShouldShowCMPPopupUseCase::class.java)
        fromKoin(UpdateCookiesConsentsUseCase::class.java)
        fromKoin(GetCookiesPopupContentUseCase::class.java)
        fromKoin(GetCleanHtmlTextUseCase::class.java)
        // Because the Provider asks Koin on every request, whether two view models share one
        // instance of these builders depends on the Koin definition (single or factory), not on
        // this module.
        fromKoin(BuildBcElecMonthlyElecEnergyUseCase::class.java)
        fromKoin(BuildBcElecYearlyElecEnergyUseCase::class.java)
        // As with every fromKoin line, Koin must be able to resolve this exact class; a definition
        // reachable only under another type would not match the lookup.
        fromKoin(GetMonthlyElecConsumptionUseCase::class.java)

        // Asked for by member injectors and built by no Toothpick factory (none, or one that
        // builds the class under an older form): the public shell's maintenance check, the
        // personal-data screen's consent state, the news feed's stored data, the load curve's
        // missing-day filler, the payment schedule's option check and the consent update.
        fromKoin(FetchMaintenanceInfoUseCase::class.java)
        fromKoin(GetConsentViewStateUseCase::class.java)
        fromKoin(GetNewsfeedDataDBUseCase::class.java)
        fromKoin(AddMissingDayToLoadCurveListIfNeededUseCase::class.java)
        fromKoin(IsMonthlyPaymentWithoutSurpriseActiveUseCase::class.java)
        fromKoin(RequestUpdateConsentUseCase::class.java)
        // The news feed's web-service refresh: its electricity request and the CMS news refresh.
        fromKoin(RequestElectricityWsUseCase::class.java)
        // Both refresh use cases are returned exactly as Koin builds them; Toothpick does not
        // construct or fill these two objects from the root scope's API modules.
        fromKoin(RefreshCmsNewsUseCase::class.java)
        // The news feed's stored items: the CMS news and the smart meter's previous month.
        bind(GetCmsNewsDBUseCase::class.java).toProviderInstance(Provider { GetCmsNewsDBUseCase() })
        // A Provider over the constructor: each request gets a new transform, and no Koin
        // definition is needed for it.
        bind(TransformSmartMonthlyElecConsumptionsUseCase::class.java).toProviderInstance(Provider { TransformSmartMonthlyElecConsumptionsUseCase() })
        // Resolved from Koin, so unlike the constructor bindings around it, this query fails at
        // injection if Koin has not been started or does not define it.
        fromKoin(GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase::class.java)
        // The carousel's energy donation banner.
        bind(BuildEnergyOffersBannerUseCase::class.java).toProviderInstance(Provider { BuildEnergyOffersBannerUseCase() })
        // The load curve view model's members: its chart state (a Koin definition) and the use
        // cases it holds without calling them yet.
        fromKoin(GetLoadCurveViewStateUseCase::class.java)
        // These eight load-curve helpers use constructor Providers that do not go through Koin.
        // Within this group, only GetLoadCurveViewStateUseCase above depends on a Koin definition.
        bind(GetTemperaturesDataSetsUseCase::class.java).toProviderInstance(Provider { GetTemperaturesDataSetsUseCase() })
        bind(GetSortedAndFilteredLegendUseCase::class.java).toProviderInstance(Provider { GetSortedAndFilteredLegendUseCase() })
        bind(GetLoadCurveYMaxUseCase::class.java).toProviderInstance(Provider { GetLoadCurveYMaxUseCase() })
        bind(GetLoadCurveIndoorTemperaturesMinMaxUseCase::class.java).toProviderInstance(Provider { GetLoadCurveIndoorTemperaturesMinMaxUseCase() })
        bind(GetLoadCurveVisibleXRangeUseCase::class.java).toProviderInstance(Provider { GetLoadCurveVisibleXRangeUseCase() })
        bind(GetLoadCurveAnimationIndexesUseCase::class.java).toProviderInstance(Provider { GetLoadCurveAnimationIndexesUseCase() })
        bind(GetNewSelectedIndexUseCase::class.java).toProviderInstance(Provider { GetNewSelectedIndexUseCase() })
        // Like the rest of this group, each request builds a fresh object, so two view models
        // never receive the same instance of these helpers.
        bind(GetLoadCurveConsumptionsTransco46UseCase::class.java).toProviderInstance(Provider { GetLoadCurveConsumptionsTransco46UseCase() })
    }

    /** Binds [type] to the Koin definition of the same type, looked up at each request. */
    private fun <T : Any> fromKoin(type: Class<T>) {
        // type.kotlin converts the Java class to the KClass that Koin's get takes, while T fixes
        // only the returned type. No qualifier or parameters are passed, so only the unnamed
        // definition of this type matches. GlobalContext.get() is read inside the lambda, so after
        // stopKoin and a new startKoin, which WrappingApplication does on each onCreate, later
        // lookups reach the new container.
        bind(type).toProviderInstance(Provider { GlobalContext.get().get<T>(type.kotlin) })
    }
}
