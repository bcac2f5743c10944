package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

internal val helpfulChallengesRegistrationModule = module {

    // viewModelOf builds the view model, resolving every constructor parameter from Koin.
    viewModelOf(::HelpfulChallengesRegistrationViewModel)
}
