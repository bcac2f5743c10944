/*
 * Shows the savings texts from its view model's single LiveData state and opens the good plans
 * page from one button. getModules binds the view model and a new MySavingsNavigator into the
 * fragment's scope, which then fills the injected fields. The button hands its clicks to a shared
 * dispatcher, and onBonsPlansClick opens the page through the injected navigator and tags the
 * click.
 */
package com.zalvonex.edfetmoi.presentation.feature.savings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.databinding.FragmentMySavingsBinding
import com.zalvonex.edfetmoi.domain.data.savings.SavingsContentViewState
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ClickDispatcher

/**
 * The "my savings" screen of the menu: texts on saving energy and a button that opens the good
 * plans page.
 */
class MySavingsFragment : KtpVbBaseFragment<FragmentMySavingsBinding>() {

    @Inject
    lateinit var viewModel: MySavingsContract.ViewModel

    @Inject
    lateinit var navigator: MySavingsContract.ViewNavigator

    @Inject
    lateinit var trackingUtils: TrackingUtils

    override fun getModules(): Array<Module> = arrayOf(module {
        bind(MySavingsContract.ViewModel::class.java).toInstance(viewModelOf(MySavingsViewModel::class.java))
        bind(MySavingsContract.ViewNavigator::class.java).toInstance(MySavingsNavigator())
    })

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMySavingsBinding =
        FragmentMySavingsBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Action 6 of the shared click listener is this screen's good plans button.
        binding.validateButton.setOnClickListener(ClickDispatcher(this, 6))
    }

    override fun onResume() {
        super.onResume()
        // Sets the title on every resume, so coming back to this screen restores it.
        requireActivity().setTitle(R.string.my_savings_screen_title)
    }

    override fun startViewModelObservations() {
        // Observed with viewLifecycleOwner, so each state rewrites every text of the current view
        // only.
        viewModel.viewState.observe(viewLifecycleOwner) { showContent(it) }
    }

    private fun showContent(state: SavingsContentViewState) {
        binding.title.setText(state.title)
        binding.subTitle.setText(state.subTitle)
        binding.description.setText(state.description)
        binding.asterisk.setText(state.asterisk)
        binding.goodPlansTitle.setText(state.goodPlansTitle)
        binding.validateButton.setText(state.validateLabel)
        // The good plans title and the button share one switch; when it is off both are hidden,
        // though their texts are still set above.
        binding.goodPlansTitle.isVisible = state.isGoodPlansActive
        binding.validateButton.isVisible = state.isGoodPlansActive
    }

    companion object {

        @JvmStatic
        fun newInstance(): MySavingsFragment = MySavingsFragment()

        /** The good plans button: opens the good plans page and tags the click. */
        @JvmStatic
        fun onBonsPlansClick(fragment: MySavingsFragment) {
            // Uses the navigator bound in getModules; requireActivity throws if the fragment is no
            // longer attached.
            fragment.navigator.openGoodPlans(fragment.requireActivity())
            // This tag carries no redirection, unlike the moving screen's click tags.
            TrackingUtils.sendClickEventFromResource(R.array.Bons_plans_TC_CLICK, null)
        }
    }
}
