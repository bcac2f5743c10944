package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

import com.zalvonex.edfetmoi.common.utils.StringResourcesAdapters
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val helpfulChallengesRegistrationModule = module {

    // The view model's use cases come from Koin; its texts are the app's string resources (Koin
    // has no Map of its own to give), as helpfulChallengesModule and the challenge page's module
    // give them.
    viewModel { HelpfulChallengesRegistrationViewModel(get(), get(), get(), get<StringResourcesAdapters>().resources) }
}
