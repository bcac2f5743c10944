/*
 * Registers with Koin the helpful challenges feature's classes: label loading, ChallengeSuivi
 * fetching and mapping, subscription state checks, engagement submission, consent lookups and
 * navigation. Each get() is filled by the type of the constructor parameter at that position,
 * looked up in any loaded module when the instance is first requested, so declaration order here
 * does not matter. A single entry is built once and shared by every consumer; a factory entry is
 * built anew on each request.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges

import com.zalvonex.edfdata.repository.consent.usecase.UpdateConsentDataInCacheRxUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.PutEngagementUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.ChallengeSuiviRepository
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.mapper.TransformRawAromErrorIntoRealmObjectUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.mapper.TransformRawChallengeSuiviToRealmObjectUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.remote.GetChallengeSuiviFromRequest
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.HelpfulChallengesLabelsRepository
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.mapper.TransformRawHelpfulChallengesLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.remote.GetHelpfulChallengesLabelsFromRequest
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.PutEngagementRepository
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.mapper.TransformRawToEngagementEntity
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.remote.PutEngagementRequest
import com.zalvonex.edfetmoi.common.utils.StringResourcesAdapters
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetChallengeConsoConsentUseCase
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife.HelpfulChallengesNavigator
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.HelpfulChallengesRegistrationViewModel
import org.koin.dsl.module

val helpfulChallengesModule = module {

    // Labels
    factory { TransformRawHelpfulChallengesLabelsToEntityUseCase() }
    // Being a factory, each injection gets a new request object, and a missing definition for its
    // dependency fails only when this is first requested, not at module load.
    factory { GetHelpfulChallengesLabelsFromRequest(get()) }
    factory { HelpfulChallengesLabelsRepository(get()) }

    // ChallengeSuivi
    single { TransformRawChallengeSuiviToRealmObjectUseCase(get()) }
    // Shared as a single, so every consumer that injects this mapper receives the same instance.
    single { TransformRawAromErrorIntoRealmObjectUseCase() }
    factory { GetChallengeSuiviUseCase(get(), get()) }
    factory { ChallengeSuiviRepository(get(), get()) }
    factory { GetChallengeSuiviFromRequest(get(), get(), get()) }

    // Subscription
    single { TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase() }
    single { IsEligibleToHelpfulChallengesUseCase() }
    single { IsInscribableToHelpfulChallengesUseCase() }
    single { IsSubscribedToHelpfulChallengesUseCase() }
    // Six dependencies resolved positionally by type; rebuilt on each request, so it picks up
    // current instances of any factory dependencies.
    factory { IsHelpfulChallengesFeatureVisibleUseCase(get(), get(), get(), get(), get(), get()) }

    single { HelpfulChallengesNavigator() }
    single { TryInsertHelpfulChallengesTileUseCase() }


    factory { GetHelpfulChallengesRedirectionTypeUseCase(get(), get()) }

    // Engagement
    single { TransformRawToEngagementEntity(get()) }
    factory { PutEngagementRequest(get(), get()) }
    // As a single, whatever factory-built dependency it receives at first creation stays fixed for
    // as long as this instance lives.
    single { PutEngagementRepository(get()) }
    factory { PutEngagementUseCase(get(), get()) }

    // Consent
    single{ UpdateConsentDataInCacheRxUseCase() }

    // ViewModel
    single { HelpfulChallengesRegistrationViewModel(get(),get(),get(),get<StringResourcesAdapters>().resources) }


    single { GetDaysAndHoursRemainingUseCase() }
    single { GetMarathonStartDateRemaningTimeUseCase(get()) }

    // Two dependencies resolved by type once, at first creation.
    single { IsHelpfulChallenges500kLimitErrorUseCase(get(),get()) }
    single { GetConsentUseCase() }
    single { GetChallengeConsoConsentUseCase() }
    // Built once with five dependencies; any factory dependency among them is captured at that
    // first creation and not refreshed afterwards.
    single { GetHelpfulChallengesSubscriptionStatesUseCase(get(), get(), get(), get(), get()) }
}
