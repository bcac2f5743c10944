/*
 * Registers, in a Koin module, how the authentication feature's use cases and its
 * AuthenticationViewModel are built, and pulls in the consent, registration and synchronization
 * modules with it. Each use case is declared with factory, so every request builds a fresh
 * instance, and each get() inside a definition is resolved by parameter type only when that
 * instance is built. Two use cases are not constructed here but fetched from the Toothpick root
 * scope, so objects managed by that container can be injected into Koin-built classes. The
 * ViewModel definition ties these pieces together.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfetmoi.domain.usecase.abtest.NeedActivateAbTestUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.CheckIfAppRatingCountersMustBeResetUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.NeedToShowAppRatingAgainUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.GetAuthenticationSuccessTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsNeedHelpUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.RefreshTokensUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.DeleteRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsPersonalizedCookieCheckedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.EncryptStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedIdEcUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsNotificationAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.TriggerSatisfactionSurveyIfNecessaryUseCase
import com.zalvonex.edfetmoi.domain.usecase.navigation.CanAccessPricingOptionScreenUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.cmp.cmpModule
import com.zalvonex.edfetmoi.presentation.feature.authentication.register.registerModule
import com.zalvonex.edfetmoi.presentation.feature.authentication.synchronize.synchronizeModule
import net.openid.appauth.AuthorizationService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import toothpick.ktp.KTP

val authenticationModule = module {

    // Including these modules means loading authenticationModule alone also loads their
    // definitions, so callers need not list them separately.
    includes(cmpModule, registerModule, synchronizeModule)

    factory { CanAccessPricingOptionScreenUseCase() }

    factory {
        DeleteRememberMeChoiceUseCase(
            sharedPreferenceDataStore = get()
        )
    }

    factory {
        IsNeedHelpUseCase(enablerConfigurationRepository = get())
    }

    factory {
        EncryptStringUseCase()
    }

    // Each resolution opens the Toothpick root scope and asks it for the instance, so Koin hands
    // out whatever that scope provides rather than building a new object itself.
    factory {
        KTP.openRootScope().getInstance(IsPersonalizedCookieCheckedUseCase::class.java)
    }

    factory {
        KTP.openRootScope().getInstance(GetEncodedIdEcUseCase::class.java)
    }

    factory {
        IsNotificationAllowedUseCase(
            context = get(),
        )
    }
    // Because get() runs lazily at creation time, this definition can rely on
    // IsNotificationAllowedUseCase whatever the order of definitions in the file; a type with no
    // loaded definition fails only when this factory is first used.
    factory {
        TriggerSatisfactionSurveyIfNecessaryUseCase(
            isAudienceMeasurementCookieActiveUseCase = get(),
            satisfactionSurveyRepository = get(),
            isNotificationAllowedUseCase = get(),
            context = get()
        )
    }

    factory {
        NeedActivateAbTestUseCase(
            getCookieItemsUseCase = get(),
            getPersonalizedCookieApproval = get(),
            getEncodedIdEcUseCase = get(),
            bridaDorUtils = get()
        )
    }

    // The three incentive queries are separate types, so each get() in
    // NeedToShowAppRatingAgainUseCase below matches exactly one of them by type; giving two of
    // them the same type would make the lookups ambiguous.
    factory {
        ConfigQuery.IncentiveEmptyRating()
    }

    factory {
        ConfigQuery.IncentiveLowRating()
    }

    factory {
        ConfigQuery.IncentiveHighRating()
    }

    factory {
        NeedToShowAppRatingAgainUseCase(
            configRepository = get(),
            getIncentiveEmptyRating = get(),
            getIncentiveLowRating = get(),
            getIncentiveHighRating = get()
        )
    }

    factory {
        // This builds a new NeedToShowAppRatingAgainUseCase through the factory above, so no state
        // is shared between the two use cases across requests.
        CheckIfAppRatingCountersMustBeResetUseCase(
            needToShowAppRatingAgainUseCase = get()
        )
    }

    factory {
        RefreshTokensUseCase(
            saveAccessTokenDataUseCase = get(),
            extractUserDataFromIdTokenUseCase = get()
        )
    }

    factory {
        GetAuthenticationSuccessTagUseCase(
            getRememberMeChoiceUseCase = get()
        )
    }

    // Koin's viewModel keeps the instance in the owner's ViewModelStore, so it survives
    // configuration changes instead of being rebuilt like the factories.
    viewModel {
        // The AuthorizationService is constructed directly, with the application context rather
        // than an activity context, so the service does not keep an activity alive, and each new
        // ViewModel gets its own service.
        AuthenticationViewModel(
            generateRandomStateUseCase = get(),
            getAuthEndPointUrlUseCase = get(),
            getTokenEndPointUsecase = get(),
            getRedirectUriUrlUseCase = get(),
            getResetPasswordUrlUseCase = get(),
            checkIfAppRatingCountersMustBeResetUseCase = get(),
            needActivateAbTestUseCase = get(),
            getCookieItemsUseCase = get(),
            isAudienceMeasurementCookieCheckedUseCase = get(),
            disableFirebaseUseCase = get(),
            enableFirebaseUseCase = get(),
            triggerSatisfactionSurveyIfNecessaryUseCase = get(),
            getAdditionalParametersUseCase = get(),
            encryptStringUseCase = get(),
            isNeedHelpUseCase = get(),
            deleteRememberMeChoiceUseCase = get(),
            deleteAuthenticationTokensUseCase = get(),
            getAuthenticationSuccessTagUseCase = get(),
            saveAccessTokenDataUseCase = get(),
            encryptAndSaveStringUseCase = get(),
            refreshTokensUseCase = get(),
            getRememberMeChoiceUseCase = get(),
            authorizationExceptionMessageHandlerUseCase = get(),
            authorizationService = AuthorizationService(androidContext().applicationContext),
            context = androidContext()
        )
    }
}
