/*
 * Registers a Koin module that builds HelpfulChallengesLifeViewModel, resolving each constructor
 * dependency from the container by its explicit type.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import com.zalvonex.edfetmoi.common.utils.StringResourcesAdapters
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.ChallengeSuiviDatastore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This module must be loaded into the Koin application before the view model is requested.
 * Otherwise each get call throws at resolution time for any type that has no definition.
 */
val helpfulChallengesLifeModule = module {
    // The viewModel definition ties each instance to its Android ViewModel owner, so the instance
    // survives configuration changes and is not rebuilt on every injection.
    viewModel {
        // Receives the adapter's resources property, not the StringResourcesAdapters object
        // itself.
        HelpfulChallengesLifeViewModel(
            helpfulChallengesViewModelResources = get<StringResourcesAdapters>().resources,
            requestUpdateConsentUseCase = get<RequestUpdateConsentUseCase>(),
            getGestesUtilesRedirectUrlUseCase = get<GetGestesUtilesRedirectUrlUseCase>(),
            getNotificationConsentCellUseCase = get<GetNotificationConsentCellUseCase>(),
            challengeSuiviDatastore = get<ChallengeSuiviDatastore>(),
        )
    }
}
