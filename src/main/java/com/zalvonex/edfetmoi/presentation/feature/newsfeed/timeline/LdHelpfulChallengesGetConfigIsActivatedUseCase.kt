package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

/**
 * A feature flag the news feed view model injects (lazily, from Koin) and never reads; no Koin
 * module binds it, so it is never resolved.
 */
class LdHelpfulChallengesGetConfigIsActivatedUseCase
