package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed

import android.app.Application
import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.onboarding.OnBoardingSlide

/**
 * The news feed onboarding: its slides, the page shown, whether it is the last one, and the size
 * of the circular border the illustrations are scaled to.
 */
class OnboardingViewModel(application: Application) : KtpBaseViewModel(application), IOnboardingContract.ViewModel {

    private val slides = listOf(
        OnBoardingSlide(R.string.newsfeed_onboarding_slide_1_title, R.string.newsfeed_onboarding_slide_1_description),
        OnBoardingSlide(R.string.newsfeed_onboarding_slide_2_title, R.string.newsfeed_onboarding_slide_2_description),
        OnBoardingSlide(
            R.string.newsfeed_onboarding_slide_3_title,
            R.string.newsfeed_onboarding_slide_3_description,
            infoResId = R.string.newsfeed_onboarding_slide_3_info
        ),
    )

    private val slidesLiveData = MutableLiveData(slides)
    private val currentSlideLiveData = MutableLiveData(slides.first())
    private val lastPageLiveData = MutableLiveData<Boolean>()

    /** Radius of the circular border, as the border view last drew it (px). */
    var circleRadius: Float = 0f

    /** Size of the circular border (px); 0 until the border view reports it. */
    private var borderSize: Float = 0f

    override fun observeSlides(): LiveData<List<OnBoardingSlide>> = slidesLiveData

    override fun observeCurrentSlide(): LiveData<OnBoardingSlide> = currentSlideLiveData

    override fun observeLastPage(): LiveData<Boolean> = lastPageLiveData

    override fun selectPage(position: Int) {
        slides.getOrNull(position)?.let { currentSlideLiveData.value = it }
    }

    override fun updateLastPage(isLastPage: Boolean) {
        lastPageLiveData.value = isLastPage
    }

    override fun updateBorderSize(borderSize: Float) {
        this.borderSize = borderSize
    }

    /**
     * The illustrations are drawn for a border of [ILLUSTRATION_REFERENCE_SIZE] px; until the
     * border is measured they keep their size (1).
     */
    override fun computeScale(): Float =
        if (borderSize > 0f) borderSize / ILLUSTRATION_REFERENCE_SIZE else 1f

    /** The description's format filled with its string arguments, HTML markup applied. */
    override fun formatDescription(context: Context, description: String, args: List<Int>?): CharSequence {
        val text = if (args.isNullOrEmpty()) description
        else String.format(description, *args.map { context.getString(it) }.toTypedArray())
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    companion object {
        private const val ILLUSTRATION_REFERENCE_SIZE = 600f
    }
}
