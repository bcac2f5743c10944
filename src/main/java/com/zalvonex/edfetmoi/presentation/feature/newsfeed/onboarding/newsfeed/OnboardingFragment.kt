/*
 * Shows onboarding slides in a ViewPager whose pages are scaled to a circular border's size.
 * onViewCreated shows a progress bar and observes the view model's slides; showSlides then hides
 * it, installs the pager adapter with the view model's current scale and listens for page changes.
 * Each page selection reports to the view model whether it is the last page, and the observed flag
 * restyles the bottom button between next and finish. Border size changes go to the view model,
 * and the scale it computes is pushed back to the adapter. Closing pops the back stack on tablets
 * and finishes the host activity otherwise.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.obtainViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.common.utils.extension.hostContext
import com.zalvonex.edfetmoi.databinding.FragmentOnboardingBinding
import com.zalvonex.edfetmoi.domain.data.onboarding.OnBoardingSlide
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.borderview.CircularBorderView
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class OnboardingFragment : KtpVbBaseFragment<FragmentOnboardingBinding>(), IOnboardingContract.ViewTag, ViewPager.OnPageChangeListener, CircularBorderView.CircularBorderViewListener {

    @Inject
    lateinit var viewModel: IOnboardingContract.ViewModel

    /**
     * The title and text get separate animations, the text using the long variants; the
     * description and star info are both given the same text animation object.
     */
    override fun startAnimations(animation: Animation) {
        val context = hostContext()
        val titleAnimation = AnimationUtils.loadAnimation(context, if (animation == Animation.FADE_IN) R.anim.fade_in else R.anim.fade_out)
        val textAnimation = AnimationUtils.loadAnimation(context, if (animation == Animation.FADE_IN) R.anim.fade_in_long else R.anim.fade_out_long)
        binding.onboardingTitle.startAnimation(titleAnimation)
        binding.onboardingDescription.startAnimation(textAnimation)
        binding.onboardingStarInfo.startAnimation(textAnimation)
    }

    /**
     * In startAnimations, FADE_IN picks the fade-in resources and any other value picks the
     * fade-out ones.
     */
    enum class Animation {
        FADE_IN,
        FADE_OUT
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed: each
     * current slide is rendered and each last-page flag restyles the bottom button.
     */
    override fun startViewModelObservations() {
        with (viewModel) {
            observeCurrentSlide().observe(viewLifecycleOwner) {
                showSlide(it)
            }

            observeLastPage().observe(viewLifecycleOwner) {
                updateButton(it)
            }
        }
    }

    /**
     * A slide with no info resource clears the star info to an empty string; the description goes
     * through the view model's formatter with the slide's arguments.
     */
    override fun showSlide(slide: OnBoardingSlide) {
        val context = hostContext()
        binding.onboardingTitle.text = getString(slide.titleResId)
        binding.onboardingDescription.text = viewModel.formatDescription(context, getString(slide.descriptionResId), slide.descriptionArgs)
        binding.onboardingStarInfo.text = slide.infoResId?.let { getString(it) } ?: ""
        startAnimations(Animation.FADE_OUT)

        startAnimations(Animation.FADE_IN)
    }

    /**
     * The adapter is set before its scale, so existing pages are rebuilt with the view model's
     * current scale, and this fragment is registered so page changes reach onPageSelected.
     */
    override fun showSlides(onboardingSlides: List<OnBoardingSlide>) {
        requireView().findViewById<View>(R.id.progress_bar).visibility = View.GONE

        with(binding.onboardingViewPager) {
            adapter = OnboardingPagerAdapter(onboardingSlides)
            (adapter as OnboardingPagerAdapter).setScale(viewModel.computeScale())
            addOnPageChangeListener(this@OnboardingFragment)
        }
        binding.onboardingIndicator.setupWithViewPager(binding.onboardingViewPager)
    }

    /**
     * Builds one OnboardingSlideView per page on demand, bound to its slide and to the current
     * scale.
     */
    inner class OnboardingPagerAdapter(private val slides: List<OnBoardingSlide>) : PagerAdapter() {
        /**
         * Stays 0 until setScale, so pages built before then are bound with 0.
         */
        private var scale: Float = 0f

        override fun isViewFromObject(view: View, objet: Any) = (view == objet)

        override fun getCount() = slides.size

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val view = OnboardingSlideView(hostContext())
            view.bind(slides[position], scale)
            collection.addView(view)
            return view
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        /**
         * Pages are views, not slides, so they normally get POSITION_NONE; notifyDataSetChanged
         * then makes the pager destroy and rebuild them, which is how a new scale reaches pages
         * already shown.
         */
        override fun getItemPosition(objet: Any): Int {
            return if (slides.contains(objet)) {
                slides.indexOf(objet)
            } else {
                POSITION_NONE
            }
        }

        /**
         * Stores the scale and notifies the pager, which rebuilds the visible pages through
         * getItemPosition.
         */
        fun setScale(scale : Float) {
            this.scale = scale
            notifyDataSetChanged()
        }

        /** Radius of the circular border, set by the border view on each draw (px). */
        var radius: Float = 0f

        /** Rebuilds the pages (the border view asks after each draw). */
        fun refresh() {
            notifyDataSetChanged()
        }
    }

    // PRESENTATION

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = FragmentOnboardingBinding.inflate(inflater, parent, false)

    /**
     * The last-page flag is reset to false so the button starts as next, and the first slide is
     * tracked here as 1, while later pages are tracked from onPageSelected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.circularBorderView.setOnSizeChangedListener(this)
        requireView().findViewById<View>(R.id.progress_bar).visibility = View.VISIBLE
        viewModel.updateLastPage(false)
        viewModel.observeSlides().observe(viewLifecycleOwner) { onboardingSlides -> showSlides(onboardingSlides) }

        trackSlideClick(1)
        binding.onboardingBtnClose.setOnClickListener { goBack() }
    }

    /**
     * Tablets pop this fragment's back stack entry; other devices finish the host activity through
     * closeScreen.
     */
    private fun goBack() {
        if (UIHelpers.isTablet()) {
            parentFragmentManager.popBackStack()
        } else {
            closeScreen()
        }
    }

    /**
     * Advances one page; it is only wired to the button while the current page is not the last
     * one.
     */
    private fun goToNextPage() {
        binding.onboardingViewPager.currentItem = binding.onboardingViewPager.currentItem + 1
    }

    /**
     * Each call replaces the click listener: the last page gets a filled blue finish button that
     * closes onboarding, and other pages get a bordered next button.
     */
    override fun updateButton(isLastPage: Boolean) {
        with(binding.onboardingBottomButton) {
            if (isLastPage) {
                setTextColor(ContextCompat.getColor(hostContext(), R.color.white))
                setBackgroundResource(R.drawable.default_blue_button_background_selector)
                text = getString(R.string.newsfeed_onboarding_finish_button_title)
                setOnClickListener { closeOnboarding() }
            } else {
                setTextColor(ContextCompat.getColor(hostContext(), R.color.science_blue))
                setBackgroundResource(R.drawable.default_blue_border_button_background)
                text = getString(R.string.newsfeed_onboarding_next_button_title)
                setOnClickListener { goToNextPage() }
            }
        }
    }

    private fun closeOnboarding() {
        if (UIHelpers.isTablet()) {
            parentFragmentManager.popBackStack()
        } else {
            closeScreen()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * With 4 slides, position 3 gives 3 + 1 == 4, so it is the last page; with no adapter the flag
     * is false. Tracking uses the 1-based number.
     */
    override fun onPageSelected(position: Int) {
        viewModel.updateLastPage(binding.onboardingViewPager.adapter?.count?.let { position + 1 == it } ?: false)
        viewModel.selectPage(position)
        trackSlideClick(position + 1)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Before the slides arrive the adapter is null and the rescale is skipped; showSlides reads
     * computeScale itself later.
     */
    override fun onBorderSizeChanged(borderSize: Float) {
        viewModel.updateBorderSize(borderSize)
        binding.onboardingViewPager.adapter?.let {
            (it as OnboardingPagerAdapter).setScale(viewModel.computeScale())
        }
    }

    /**
     * Binds the view model obtained for OnboardingViewModel and a binding inflated from
     * layoutInflater as the instances to inject.
     */
    override fun modules(): Array<Module> {
        return arrayOf(
                module {
                    bind<IOnboardingContract.ViewModel>().toInstance(obtainViewModel(OnboardingViewModel::class.java))
                    bind<FragmentOnboardingBinding>().toInstance(FragmentOnboardingBinding.inflate(layoutInflater))
                }
        )
    }

    /**
     * Sends the 1-based slide number as the click name, using the tablet or mobile tag array
     * chosen by forTablet.
     */
    override fun trackSlideClick(position: Int, forTablet : Boolean) {
        if (forTablet) {
            TrackingUtils.getInstance().trackClickWithName(position.toString(), resources.getStringArray(R.array.Mon_fil_actu_Onboarding_ecran_tablette_TC_CLICK))
        } else {
            TrackingUtils.getInstance().trackClickWithName(position.toString(), resources.getStringArray(R.array.Mon_fil_actu_Onboarding_ecran_mobile_TC_CLICK))
        }
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    override fun closeScreen() {
        hostActivity().finish()
    }

    companion object {
        fun newInstance() = OnboardingFragment()
    }

}
