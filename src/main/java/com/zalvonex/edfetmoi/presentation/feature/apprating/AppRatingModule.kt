/*
 * Wires the app-rating feature into Koin. Three config queries feed
 * NeedToShowAppRatingAgainUseCase, which together with the enabler configuration builds
 * ShouldAskForAppRatingUseCase, while two e-mail valve use cases build SaveNewAppRatingUseCase.
 * Both of those reach AppRatingViewModel, and every other entry is a factory, so each get()
 * creates a new instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.apprating

import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.apprating.CheckIfRatingValveForEmailUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.CheckRatingValveForFeedbackEmailUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.NeedToShowAppRatingAgainUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.SaveNewAppRatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.ShouldAskForAppRatingUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appRatingModule = module {
    factory { ConfigQuery.IncentiveEmptyRating() }
    factory { ConfigQuery.IncentiveLowRating() }
    factory { ConfigQuery.IncentiveHighRating() }
    // Arguments are resolved by type, so each incentive query must stay registered above as its
    // own type; if one is missing, this factory fails when it is resolved.
    factory {
        NeedToShowAppRatingAgainUseCase(
            get<ConfigRepository>(),
            get<ConfigQuery.IncentiveEmptyRating>(),
            get<ConfigQuery.IncentiveLowRating>(),
            get<ConfigQuery.IncentiveHighRating>()
        )
    }
    factory {
        CheckIfRatingValveForEmailUseCase(
            get<EnablerConfigurationRepository>()
        )
    }
    factory {
        CheckRatingValveForFeedbackEmailUseCase(
            get<EnablerConfigurationRepository>()
        )
    }

    factory {
        SaveNewAppRatingUseCase(
            get<CheckRatingValveForFeedbackEmailUseCase>(),
            get<CheckIfRatingValveForEmailUseCase>()
        )
    }

    factory {
        ShouldAskForAppRatingUseCase(
            get<NeedToShowAppRatingAgainUseCase>(),
            get<EnablerConfigurationRepository>()
        )
    }
    // Scoped to the Android ViewModel lifecycle, so its use cases are built once per ViewModel and
    // survive configuration changes.
    viewModel {
        AppRatingViewModel(
            get<ShouldAskForAppRatingUseCase>(),
            get<SaveNewAppRatingUseCase>()
        )
    }
}
