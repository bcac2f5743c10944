/*
 * Shows the equilibre consumption profile screen, made of a list of profile categories, a
 * completion progress bar and an expandable "why complete" explanation. The view model's viewState
 * drives the screen: Loading shows the loader, Data fills the category adapter and starts the
 * progress animation, Error adds an error child fragment, and SessionExpired is handed to the host
 * activity. The view model's isLoading flag expands or collapses the explanation, and taps on the
 * explanation's header toggle it. Taps on a category reach this fragment as the adapter's listener
 * and open that category's questionnaire. The progress bar is reset in onPause and refreshed again
 * in onResume and on each Data state.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre

import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.getViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.safeActivity
import com.zalvonex.edfetmoi.common.utils.extension.safeContext
import com.zalvonex.edfetmoi.databinding.FragmentEquilibreProfileBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.profile.EquilibreProfileViewState
import com.zalvonex.edfetmoi.domain.usecase.profile.BuildProfileConsoLearnMoreTextUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.common.base.context
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.common.CustomDividerItemDecorator
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.category.ProfileCategoryAdapter
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMesEquipementsFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpModeDeVieFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMonLogementFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpVehiculeElectriqueFragment
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.EdeliaProfileNavigator
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategoryEntity
import javax.inject.Inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ProgressBarAnimatorListener

/**
 * Injected members come from Toothpick through the modules below, while the learn-more use case
 * comes from Koin's global container, so both containers must be set up before the fragment is
 * used.
 */
class EquilibreProfileFragment : KtpVbBaseFragment<FragmentEquilibreProfileBinding>(), IEquilibreProfileContract.ViewEvent.ProfileCategoryListener, KoinComponent {

    /**
     * Resolves Koin lookups against the application-wide container started in GlobalContext rather
     * than a scoped one.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Lazily resolved by Koin on first access, which here is onViewCreated.
     */
    private val learnMoreTextUseCase: BuildProfileConsoLearnMoreTextUseCase by inject()

    /**
     * Bound in modules() to the instance returned by getViewModel; several methods cast it to
     * EquilibreProfileViewModel, so any other bound type would fail with a ClassCastException.
     */
    @Inject
    lateinit var viewModel: IEquilibreProfileContract.ViewModel

    @Inject
    lateinit var navigator: IEquilibreProfileContract.ViewNavigation

    @Inject
    lateinit var profileCategoryAdapter: ProfileCategoryAdapter

    @Inject
    lateinit var trackingUtils: TrackingUtils
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEquilibreProfileBinding.inflate(inflater, container)

    /**
     * Supplies the Toothpick bindings for this fragment's injections: a binding instance, the view
     * model and EquilibreProfileNavigator as the navigation contract.
     */
    override fun modules(): Array<Module> = arrayOf(
        module {
            bind<FragmentEquilibreProfileBinding>().toInstance(FragmentEquilibreProfileBinding.inflate(layoutInflater, null))
            bind<IEquilibreProfileContract.ViewModel>().toInstance(getViewModel(EquilibreProfileViewModel::class.java))
            bind(IEquilibreProfileContract.ViewNavigation::class.java).to(EquilibreProfileNavigator::class.java)
        }
    )

    /**
     * Clears the bar so that the next updateProgress call from onResume draws it again from its
     * reset state.
     */
    override fun onPause() {
        super.onPause()
        binding!!.progressBar.resetProgress()
    }

    /**
     * Builds the learn-more text only when the host activity has a trade agreement entity; the
     * activity cast throws if the host is not EDFFragmentActivityPrivate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as EDFFragmentActivityPrivate).tradeAgreement?.tradeAgreementEntity?.let { entity ->
            val learnMoreBuilder = StringBuilder()
            // The comparison counts as active only when the "suspended for all" enabler is off and
            // either the OM enabler is off or the trade agreement checker accepts the entity. For
            // example, with both enablers off, the text becomes the main text, a blank line, then
            // the sub text.
            val isSuspendedForAll = ToothpickUtils.getConfigurationRepository()
                .getRemoteEnabler(EnablerQuery.IsFoyersSimilairesSuspenduTousActive()).isEnable
            val textResources = learnMoreTextUseCase.resources
            // The sub text is only added when the similar homes comparison is not suspended for this agreement
            val lastTextRes = if (!isSuspendedForAll &&
                (!ToothpickUtils.getConfigurationRepository()
                    .getRemoteEnabler(EnablerQuery.IsFoyersSimilairesSuspenduOmActive()).isEnable ||
                    learnMoreTextUseCase.tradeAgreementChecker.check(entity))
            ) {
                learnMoreBuilder.append(textResources.getString(R.string.profile_conso_learn_more_text))
                learnMoreBuilder.append("\n\n")
                R.string.profile_conso_learn_more_sub_text
            } else {
                R.string.profile_conso_learn_more_text
            }
            // In the suspended case the builder is still empty, so only the main text is appended
            // and shown.
            val learnMoreText = learnMoreBuilder.append(textResources.getString(lastTextRes)).toString()
            // ifEmpty turns an empty result into null, which is only possible when the chosen
            // resource string is itself empty.
            binding!!.whyCompleteBinding.learnMoreText.text = learnMoreText.ifEmpty { null }
        }
        // The tap only asks the view model to toggle; the visible expanded or collapsed state
        // follows from the isLoading observer below.
        binding!!.whyCompleteBinding.root.setOnClickListener {
            (viewModel as EquilibreProfileViewModel).toggleWhyCompleteText()
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun startViewModelObservations() {
        (viewModel as EquilibreProfileViewModel).viewState.observe(viewLifecycleOwner) {
            when (it) {
                is EquilibreProfileViewState.Loading -> {
                    setLoadingVisible(true)
                }
                is EquilibreProfileViewState.Data -> {
                    setLoadingVisible(false)
                    binding!!.whyCompleteBinding.root.visibility = View.VISIBLE
                    // Add link style to "why complete profile"
                    binding!!.whyCompleteBinding.linkText.paintFlags = binding!!.whyCompleteBinding.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // Runs on every Data emission, so each new Data state adds one more divider
                    // decoration to the list.
                    ContextCompat.getDrawable(safeContext(), R.drawable.recycler_profile_category_divider)?.let {
                        binding!!.profileCategories.addItemDecoration(CustomDividerItemDecorator(safeContext(), it))
                    }
                    with(binding!!.profileCategories) {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        adapter = profileCategoryAdapter
                        profileCategoryAdapter.listener = this@EquilibreProfileFragment
                        // The adapter keeps a mutable items list that is replaced in place and
                        // then fully redrawn with notifyDataSetChanged.
                        profileCategoryAdapter.items.clear()
                        profileCategoryAdapter.items.addAll(it.categories.toMutableList())
                        profileCategoryAdapter.notifyDataSetChanged()
                    }
                    updateProgress()
                }
                is EquilibreProfileViewState.Error -> {
                    setLoadingVisible(false)
                    binding!!.progressBar.visibility = View.GONE
                    // Casts to BaseNavigator in order to borrow its context for the error strings;
                    // this throws if the bound navigator is another type.
                    val baseNavigator: BaseNavigator = navigator as EquilibreProfileNavigator
                    val errorFragment = ErrorFragment.newInstance(
                        baseNavigator.context.getString(R.string.error_generic_title),
                        baseNavigator.context.getString(R.string.error_generic_message),
                    )
                    childFragmentManager.beginTransaction().apply {
                        // Each Error emission adds another ErrorFragment into the container rather
                        // than replacing the existing one.
                        add(com.zalvonex.edfetmoi.R.id.profileConsoErrorContainer, errorFragment)
                        commit()
                    }
                }
                is EquilibreProfileViewState.SessionExpired -> {
                    (safeActivity() as? EDFFragmentActivityPrivate)?.handleAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                }
            }
        }
        (viewModel as EquilibreProfileViewModel).isLoading.observe(viewLifecycleOwner) { loadingVisibility ->
            if (loadingVisibility) {
                // A true value sends the tracking click event and expands the explanation with an
                // up arrow; false collapses it and shows the down arrow.
                trackingUtils.sendClickEventFromResource(R.array.Completer_mon_profil_popup_savoir_plus_TC_Click, null)
                binding!!.whyCompleteBinding.learnMoreText.visibility = View.VISIBLE
                binding!!.whyCompleteBinding.arrowImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up_description))
            } else {
                binding!!.whyCompleteBinding.learnMoreText.visibility = View.GONE
                binding!!.whyCompleteBinding.arrowImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down_description))
            }
        }
    }

    /**
     * Only toggles the loader overlay; the other views keep their own visibility.
     */
    private fun setLoadingVisible(visible: Boolean) {
        binding!!.loader.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reads the value from getProfileId as a completion percentage; null hides the bar, any other
     * value shows it and, unless animating is already set, starts an animation.
     */
    private fun updateProgress() {
        val progress: Int? = (viewModel as EquilibreProfileViewModel).getProfileId()
        if (progress != null) {
            binding!!.progressBar.apply bar@{
                visibility = View.VISIBLE
                this.progress = progress
                // Start the animations only once: check that the animation is not yet started.
                if (!animating) {
                    animating = true
                    // A full profile gets a fade-in from 0 to 255 followed by a brief scale pulse,
                    // while any other value animates the arc and the percentage up to the target.
                    if (progress == 100) {
                        // fade in
                        val percentAnimator = ValueAnimator.ofInt(0, 255).apply {
                            duration = 300
                            startDelay = 200
                            interpolator = AccelerateInterpolator()
                            addUpdateListener(ProgressBarAnimatorListener(this@bar, 1))
                            addListener(ProfileCompleteFadeInListener(this@bar))
                        }

                        // scale in/out
                        val scaleAnimator = ValueAnimator.ofPropertyValuesHolder(
                            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.02f, 1f),
                            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f, 1f),
                        ).apply {
                            duration = 200
                            interpolator = LinearInterpolator()
                            addUpdateListener(ProgressBarAnimatorListener(this@bar, 2))
                        }
                        // Start
                        val animatorSet = AnimatorSet()
                        // after() chains the two so that the scale pulse starts only once the 300
                        // ms fade, delayed by 200 ms, has ended.
                        animatorSet.play(percentAnimator)
                        animatorSet.play(scaleAnimator).after(percentAnimator)
                        animatorSet.start()
                    } else {
                        // Equals 10 ms per percent, so 60 takes 600 ms and 25 takes 250 ms, after
                        // a 500 ms delay.
                        val duration: Long = 400 * progress.toLong() / 40
                        // The arc angle scales arcSweep by the percentage, so 50 sweeps half of
                        // arcSweep, while the shown percent counts up from 1 to the target.
                        val percentAnimator = ValueAnimator.ofPropertyValuesHolder(
                            PropertyValuesHolder.ofInt("angle", 0, (progress.toFloat() / 100 * arcSweep).toInt()),
                            PropertyValuesHolder.ofInt("percent", 1, progress),
                        ).apply {
                            startDelay = 500
                            this.duration = duration
                            interpolator = LinearInterpolator()
                            addUpdateListener(ProgressBarAnimatorListener(this@bar, 0))
                            addListener(ProgressAnimationListener(this@bar))
                        }
                        percentAnimator.start()
                    }
                }
            }
        } else {
            binding!!.progressBar.visibility = View.GONE
        }
    }

    /** Opens the category's questionnaire popup as the consumption profile's cards open it (a dialog on tablets). */
    override fun onProfileCategoryClicked(category: ProfileCategoryEntity) {
        // Iot has no popup: it returns early after opening the web component, so only the other
        // five categories reach the display step.
        val popup = when (category) {
            is ProfileCategoryEntity.General -> PopUpInfoGeneralesFragment.newInstance(getString(R.string.profile_title), null)
            is ProfileCategoryEntity.House -> PopUpMonLogementFragment()
            is ProfileCategoryEntity.Lifestyle -> PopUpModeDeVieFragment()
            is ProfileCategoryEntity.Equipment -> PopUpMesEquipementsFragment.newInstance()
            is ProfileCategoryEntity.ElectricCar -> PopUpVehiculeElectriqueFragment()
            is ProfileCategoryEntity.Iot -> return EdeliaProfileNavigator.openIotWebComponent(requireActivity())
        }
        // Tablets show the popup as a dialog owned by the child fragment manager, tagged with its
        // class name; other devices hand it to FragmentManagerUtils on the activity.
        if (UIHelpers.isTablet()) popup.show(childFragmentManager, popup.javaClass.simpleName)
        else FragmentManagerUtils.showFragment(requireActivity(), popup)
    }

    /**
     * Refreshes the bar after onPause has reset it; before any Data state has arrived, the view
     * model's current value decides whether the bar shows.
     */
    override fun onResume() {
        super.onResume()
        updateProgress()
    }
}
