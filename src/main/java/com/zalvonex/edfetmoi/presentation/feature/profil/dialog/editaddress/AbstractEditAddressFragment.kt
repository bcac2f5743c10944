/*
 * Base dialog fragment for editing an address. It turns three view-model state streams (cities for
 * a zip code, street suggestions, address update) into the waiting dialog, navigation and abstract
 * display hooks. Subclasses supply the display hooks: showCities, showStreetSuggestions, showError
 * and showPopupPicker. The injection module provides a view model scoped to this fragment and a
 * navigator. The first must exist before observeViewModel runs. Page and click tags are sent on
 * resume and after a successful update.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfdata.repository.address.model.CityEntity
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseDialogFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.domain.data.address.CitiesFromZipCodeViewState
import com.zalvonex.edfetmoi.domain.data.address.StreetNumberSuggestionsViewState
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import toothpick.config.Module
import toothpick.ktp.binding.module

abstract class AbstractEditAddressFragment : KtpBaseDialogFragment() {

	/**
	 * Chooses which list the picker popup shows; AddressPopupAdapter uses it too.
	 */
	enum class PopupPickerType {
		CITY,
		STREET
	}

	/**
	 * Starts false and nothing in this class assigns it, so isCancelable returns false unless a
	 * subclass overrides it.
	 */
	private var cancelable: Boolean = false

	private var viewCache: HashMap<*, *>? = null

	lateinit var viewModel: EditAddressContract.ViewModel

	lateinit var navigator: EditAddressContract.ViewNavigation

	/**
	 * Null when the host activity is not an EDFFragmentActivityPrivate; the session-expired and
	 * error-dialog paths are then skipped through safe calls.
	 */
	private val activityPrivate: EDFFragmentActivityPrivate? by lazy { fragmentActivity(this) as? EDFFragmentActivityPrivate }

	/**
	 * Built on first use by setLoading, with the possibly null activityPrivate.
	 */
	private val waitingDialog: WaitingDialog by lazy {
        WaitingDialog(activityPrivate)
    }

	override fun clearViewCache() {
		viewCache?.clear()
	}

	override fun isCancelable(): Boolean {
		return cancelable
	}

	override fun observeViewModel() {
		viewModel.citiesFromZipCodeState().observe(this, Observer { onCitiesState(it) })
		viewModel.streetNumberSuggestionsState().observe(this, Observer { onStreetSuggestionsState(it) })
		viewModel.updateAddressState().observe(this, Observer { onUpdateAddressState(it) })
	}

	override fun injectionModule(): Module {
		return module {
			// ViewModelProvider(this) ties the view model to this fragment, so it survives
			// configuration changes but is not shared with the activity.
			bind(EditAddressContract.ViewModel::class.java).toInstance(ViewModelProvider(this@AbstractEditAddressFragment).get(EditAddressViewModel::class.java))
			bind(EditAddressContract.ViewNavigation::class.java).to(EditAddressNavigator::class.java)
		}
	}

	private fun onCitiesState(state: CitiesFromZipCodeViewState) {
		// An empty city result still opens the city picker, rather than showing an error.
		if (state == CitiesFromZipCodeViewState.Loading) {
			setLoading(true)
		} else if (state == CitiesFromZipCodeViewState.NoResult) {
			setLoading(false)
			showPopupPicker(PopupPickerType.CITY)
		} else if (state is CitiesFromZipCodeViewState.HasData) {
			setLoading(false)
			showCities(state.cities)
		} else if (state is CitiesFromZipCodeViewState.Error) {
			setLoading(false)
			showError(state.isConnectionAvailable)
		}
	}

	private fun onStreetSuggestionsState(state: StreetNumberSuggestionsViewState) {
		if (state == StreetNumberSuggestionsViewState.Loading) {
			setLoading(true)
		} else if (state is StreetNumberSuggestionsViewState.Error || state == StreetNumberSuggestionsViewState.NoResult) {
			setLoading(false)
			showPopupPicker(PopupPickerType.STREET)
		} else if (state is StreetNumberSuggestionsViewState.HasData) {
			setLoading(false)
			showStreetSuggestions(state.suggestions)
		}
	}

	private fun onUpdateAddressState(state: UpdateAddressViewState) {
		if (state == UpdateAddressViewState.Loading) {
			setLoading(true)
		} else if (state == UpdateAddressViewState.SessionExpired) {
			activityPrivate?.onSessionExpired(1)
		} else if (state is UpdateAddressViewState.Error) {
			setLoading(false)
			activityPrivate?.let { navigator.showErrorDialog(state.code, state.message, it) }
		} else if (state == UpdateAddressViewState.Succeed) {
			setLoading(false)
			// The click tag is sent only after a successful update, just before returning to the
			// profile.
			trackClicks()
			navigator.returnToProfile(this)
		}
	}

	abstract fun showCities(cities: List<CityEntity>?)

	abstract fun showStreetSuggestions(streets: List<StreetEntity>?)

	abstract fun showError(serviceNotAvailable: Boolean)

	abstract fun showPopupPicker(pickerType: PopupPickerType?)

	open fun setLoading(loading: Boolean) {
		if (loading) {
			waitingDialog.show()
		} else {
			waitingDialog.dismiss()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		clearViewCache()
	}

	/////////////////// TracTagging

	override fun onResume() {
		super.onResume()
		trackPage()
	}

	open fun trackPage() {
		TrackingUtils.tagPage(getString(R.string.Profil_edition_Adresse_TC_PAGE))
	}

	open fun trackClicks() {
		TrackingUtils.tagClick(resources.getStringArray(R.array.Profil_adresse_TC_Click))
	}
}
