/*
 * Shows a waiting screen for the electricity load curve and restyles the host activity's toolbar
 * while the screen is alive. The Toothpick module supplies the view binding and binds the
 * navigator to WaitingLoadCurveNavigator, which the single button uses to go to the dashboard.
 * onViewCreated recolors and retitles the toolbar, onResume clears the activity's display options,
 * and onDestroy puts the news feed colors, title and options back. Every activity cast is
 * optional, so a host that implements neither contract simply sees no toolbar changes.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentWaitingLoadCurveBinding
import com.zalvonex.edfetmoi.presentation.common.base.EDFCommonContract
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class WaitingLoadCurveFragment : KtpVbBaseFragment<FragmentWaitingLoadCurveBinding>() {

	override fun getModules(): Array<Module> =
		arrayOf(module {
			// This binding is inflated without a parent and is a separate instance from the one
			// createViewBinding returns for the fragment's view.
			bind<FragmentWaitingLoadCurveBinding>().toInstance(FragmentWaitingLoadCurveBinding.inflate(layoutInflater, null, false))
			bind(IWaitingLoadCurveContract.ViewNavigator::class.java).to(WaitingLoadCurveNavigator::class.java)
		})

	@Inject
	lateinit var navigator: IWaitingLoadCurveContract.ViewNavigator

	@Inject
	lateinit var trackingUtils: TrackingUtils

	/**
	 * Kept from onViewCreated so onDestroy restores the same activity it changed; it stays null
	 * when the activity does not implement the contract.
	 */
	private var viewCapabilities: EDFCommonContract.ViewCapabilities? = null

	override fun onDestroy() {
		// Restore the news feed toolbar when leaving this screen
		viewCapabilities?.let {
			it.applyDefaultToolbarColors()
			it.setTitle(getString(R.string.menu_news_feed))
		}
		(getFragmentActivity() as? IEDFCoreContract.ViewCapabilities)?.let {
			// Unlike onResume, which passes all false, this passes true for the second option,
			// undoing what onResume cleared.
			it.updateDisplayOptions(false, true, false, false)
		}
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()

		(getFragmentActivity() as? IEDFCoreContract.ViewCapabilities)?.let {
			it.updateDisplayOptions(false, false, false, false)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewCapabilities = getFragmentActivity() as? EDFCommonContract.ViewCapabilities
		viewCapabilities?.let {
			it.applyToolbarColors(R.color.toolbar_default_textcolor, R.color.white)
			it.setTitle(getString(R.string.load_curve_elec_consumption_title))
		}

		viewBinding.button.setOnClickListener {
			// The navigator resolves to WaitingLoadCurveNavigator through the binding in
			// getModules.
			navigator.navigateToDashboard(getFragmentActivity())
		}
	}

	override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentWaitingLoadCurveBinding {
		return FragmentWaitingLoadCurveBinding.inflate(inflater, parent, false)
	}
}
