package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed

import android.content.Context
import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.domain.data.onboarding.OnBoardingSlide

/**
 * The news feed onboarding's contract: its view model (slides, current page, scale of the
 * illustrations) and what the screen does with them.
 */
interface IOnboardingContract {

    interface ViewModel {

        fun observeSlides(): LiveData<List<OnBoardingSlide>>

        fun observeCurrentSlide(): LiveData<OnBoardingSlide>

        fun observeLastPage(): LiveData<Boolean>

        /** The page at [position] is shown. */
        fun selectPage(position: Int)

        fun updateLastPage(isLastPage: Boolean)

        /** The circular border around the illustration now measures [borderSize]. */
        fun updateBorderSize(borderSize: Float)

        /** The scale of the slides' illustrations, from the border's size. */
        fun computeScale(): Float

        /** The slide's description with its arguments. */
        fun formatDescription(context: Context, description: String, args: List<Int>?): CharSequence
    }

    interface ViewTag {

        fun startAnimations(animation: OnboardingFragment.Animation)

        fun showSlide(slide: OnBoardingSlide)

        fun showSlides(onboardingSlides: List<OnBoardingSlide>)

        fun updateButton(isLastPage: Boolean)

        /** Tags the display of the slide at [position] (1-based). */
        fun trackSlideClick(position: Int, forTablet: Boolean = false)

        fun closeScreen()
    }
}
