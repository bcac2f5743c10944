package com.zalvonex.edfetmoi.domain.usecase.dashboard.onboardingprofile

import io.reactivex.Completable

/**
 * Remembers that the profile onboarding has been shown, so [ShouldShowOnBoardingProfileUseCase]
 * does not show it again.
 */
class SaveOnBoardingProfileShownUseCase {

    fun execute(): Completable = Completable.fromAction { OnBoardingProfilePreferences.isShown = true }
}
