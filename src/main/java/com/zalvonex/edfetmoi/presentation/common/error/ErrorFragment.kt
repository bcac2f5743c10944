/*
 * Shows an error screen whose title, description, button visibility and newsfeed flag come from
 * the arguments Bundle built by newInstance, which onViewCreated copies into the binding. The
 * Toothpick module binds ErrorNavigator as the navigator injected below. On resume, on
 * options-menu preparation and on destroy, updateMainActivityChrome resets the host activity's
 * toolbar.
 */
package com.zalvonex.edfetmoi.presentation.common.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.findFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentErrorBinding
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.MultiClickListener

class ErrorFragment : KtpVbBaseFragment<FragmentErrorBinding>() {

	/**
	 * Stays false when no arguments are set, which keeps the drop-down hidden.
	 */
	var isFromNewsfeed = false

	@JvmField
	@Inject
	var navigator:IErrorContract.ViewNavigator? = null

	override fun getModules(): Array<Module> =
		arrayOf(module {
			// Fragment
			bind<FragmentErrorBinding>().toInstance(FragmentErrorBinding.inflate(layoutInflater))
			// Supplies the implementation injected into navigator.
			bind<IErrorContract.ViewNavigator>().to<ErrorNavigator>()
		})

	override fun inflateBinding(inflater:LayoutInflater, container:ViewGroup?):ViewBinding {
		return FragmentErrorBinding.inflate(inflater, container, false)
	}

	// region OVERRIDDEN METHODS

	override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Needed so onPrepareOptionsMenu runs and can reset the toolbar.
		setHasOptionsMenu(true)
		binding.apply {

			arguments?.let { mutableArguments ->
				val emptyStateTitle = mutableArguments.getString(ERROR_FRAGMENT_TITLE_KEY)
				val emptyStateDescription = mutableArguments.getString(ERROR_FRAGMENT_DESCRIPTION_KEY)
				// getBoolean returns false for a missing key, so the button is hidden unless
				// newInstance stored true.
				val canBeRefresh = mutableArguments.getBoolean(ERROR_FRAGMENT_SHOW_BACK_BUTTON)

				errorTitle.text = emptyStateTitle
				errorDescription.text = emptyStateDescription
				errorButton.visibility = if (canBeRefresh) {
					View.VISIBLE
				} else {
					// INVISIBLE keeps the button's layout space, unlike GONE.
					View.INVISIBLE
				}
				isFromNewsfeed = mutableArguments.getBoolean(ERROR_FRAGMENT_IS_FROM_NEWSFEED)
			}

			// Example: newsfeed true on a phone gives VISIBLE; newsfeed false, or any tablet,
			// gives GONE.
			dropDownContainer.visibility = if (!isFromNewsfeed || UIHelpers.isTablet()) {
				View.GONE
			} else {
				View.VISIBLE
			}

			// region Listeners

			errorButton.setOnClickListener(MultiClickListener(this@ErrorFragment, 3))

			// endregion
		}
	}

	fun updateMainActivityChrome() {
		// Acts only when the host activity implements IEDFCoreContract.ViewCapabilities, then
		// passes false for all four toolbar flags.
		val firstFragmentActivity = this.findFragmentActivity()
		(firstFragmentActivity as? IEDFCoreContract.ViewCapabilities)?.let {
			(it as EDFMainActivity).updateToolbar(false, false, false, false)
		}
	}

	override fun onDestroy() {
		updateMainActivityChrome()
		super.onDestroy()
	}

	override fun onPrepareOptionsMenu(menu:Menu) {
		updateMainActivityChrome()
	}

	override fun onResume() {
		super.onResume()
		updateMainActivityChrome()
	}

	// endregion

	// region STATIC METHODS

	companion object {

		/**
		 * Default request id used by newInstanceWithDefaults.
		 */
		const val DEFAULT_VALUE = 0

		/**
		 * Create a new instance of this Fragment with the needed information
		 */
		@JvmStatic @JvmOverloads
		fun newInstance(
			errorFragmentTitle:String,
			errorFragmentDescription:String,
			errorFragmentShowButton:Boolean = true,
			isFromNewsfeed:Boolean = false
		):ErrorFragment {
			// onViewCreated reads these keys back; defaults give a visible button and a hidden
			// drop-down.
			return ErrorFragment().apply {
				arguments = Bundle().apply {
					putString(ERROR_FRAGMENT_TITLE_KEY, errorFragmentTitle)
					putString(ERROR_FRAGMENT_DESCRIPTION_KEY, errorFragmentDescription)
					putBoolean(ERROR_FRAGMENT_SHOW_BACK_BUTTON, errorFragmentShowButton)
					putBoolean(ERROR_FRAGMENT_IS_FROM_NEWSFEED, isFromNewsfeed)
				}
			}
		}

		/**
		 * [newInstance] with the back button shown and not from the newsfeed; [requestId] (the caller's
		 * request code) is kept in the arguments.
		 */
		fun newInstanceWithDefaults(title: String, message: String, requestId: Int = DEFAULT_VALUE): ErrorFragment =
			newInstance(title, message).apply { arguments?.putInt(ERROR_FRAGMENT_REQUEST_ID, requestId) }
	}

	// endregion
}
