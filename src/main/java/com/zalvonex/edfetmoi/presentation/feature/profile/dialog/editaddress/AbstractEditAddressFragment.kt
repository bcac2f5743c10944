/*
 * Base dialog fragment for editing a profile address, which turns view-model states into
 * waiting-dialog changes, display hooks, navigator calls and tracking. A Toothpick module binds
 * the view model and navigator, and startViewModelObservations then subscribes to four state
 * streams. A zip code lookup leads to a city list or a city picker, and a street number lookup
 * leads to street suggestions or a street picker. Normalization writes the street into the form
 * and asks the user to validate it; confirming triggers updateAddress, whose state either closes
 * the dialog or shows an error. Subclasses choose how errors, cities, suggestions and pickers
 * look, and may override loading, validation and tracking.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfdata.repository.address.model.CityEntity
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseDialogFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.domain.data.address.CitiesFromZipCodeViewState
import com.zalvonex.edfetmoi.domain.data.address.NormalizeAddressViewState
import com.zalvonex.edfetmoi.domain.data.address.StreetNumberSuggestionsViewState
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import toothpick.config.Module
import toothpick.ktp.binding.module

abstract class AbstractEditAddressFragment : KtpBaseDialogFragment() {

    /**
     * These are lateinit and are bound in getInjectionModule, so reading either one before it is
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EditAddressContract.ViewModel
    lateinit var navigator: EditAddressContract.ViewNavigation

    protected abstract fun showError(connected: Boolean)
    protected abstract fun showCities(cities: List<CityEntity>)
    protected abstract fun showPicker(typePopup: PopupPickerType)
    protected abstract fun showStreetSuggestions(suggestions: List<StreetEntity>)

    override fun getThemeResId(): Int {
        return -1
    }

    override fun getInjectionModule(): Module {
        return module {
            // Bind ViewModel & Navigation instances
            bind(EditAddressContract.ViewModel::class.java).toInstance(ViewModelProvider(this@AbstractEditAddressFragment).get(EditAddressViewModel::class.java))
            bind(EditAddressContract.ViewNavigation::class.java).to(EditAddressNavigator::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from the background tracks the page
        // again.
        trackPage()
    }


    override fun startViewModelObservations() {
        // Each observer uses this fragment as its LifecycleOwner, so renders arrive only while the
        // fragment is at least started.
        viewModel.getCitiesFromZipCodeState().observe(this) { renderCitiesState(it) }
        viewModel.getStreetNumberSuggestionsState().observe(this) { renderStreetNumberState(it) }
        viewModel.getNormalizeAddressState().observe(this) { renderNormalizeState(it) }
        viewModel.getUpdateAddressState().observe(this) { renderUpdateState(it) }
    }


    //region RENDER

    private fun renderCitiesState(state: CitiesFromZipCodeViewState) {
        when (state) {
            // Loading shows the waiting dialog; every other branch hides it before handing off.
            CitiesFromZipCodeViewState.Loading -> setWaitingVisible(true)
            CitiesFromZipCodeViewState.NoResult -> {
                // Open a dialog to pick the city, no result found with the zip code
                setWaitingVisible(false)
                showPicker(PopupPickerType.CITY)
            }
            is CitiesFromZipCodeViewState.HasData -> {
                setWaitingVisible(false)
                showCities(state.cities)
            }
            is CitiesFromZipCodeViewState.Error -> {
                setWaitingVisible(false)
                showError(state.isConnectionAvailable)
            }
        }
    }

    private fun renderUpdateState(state: UpdateAddressViewState) {
        when (state) {
            UpdateAddressViewState.Loading -> setWaitingVisible(true)
            UpdateAddressViewState.SessionExpired -> {
                // This branch leaves the waiting dialog as it is. The safe call makes it do
                // nothing when the host activity is not an EDFFragmentActivityPrivate.
                activityPrivate?.onSessionExpired(1)
            }
            is UpdateAddressViewState.Error -> {
                setWaitingVisible(false)
                navigator.showUpdateError(state.code, state.message, getFragmentActivity(this))
            }
            UpdateAddressViewState.Succeed -> {
                setWaitingVisible(false)
                trackUpdateSucceeded()
                navigator.closeDialog(this)
            }
        }
    }

    private fun renderNormalizeState(state: NormalizeAddressViewState) {
        // Hiding first for every state means Loading simply shows the dialog again, and no other
        // branch has to hide it.
        setWaitingVisible(false)
        when (state) {
            NormalizeAddressViewState.Loading -> setWaitingVisible(true)
            NormalizeAddressViewState.ComplementFieldNotValid -> {
                navigator.showComplementNotValidError(getFragmentActivity(this))
            }
            is NormalizeAddressViewState.HasData -> {
                // Display the normalized street, then ask the user to validate the address
                displayStreet(state.address)
                showValidateAddress(state.address)
            }
            is NormalizeAddressViewState.Error -> {
                // Without connectivity the plain normalize error is shown; with connectivity the
                // retryable variant is shown instead.
                if (!state.isConnectionAvailable) navigator.showNormalizeError(getFragmentActivity(this))
                else navigator.showRetryableNormalizeError(getFragmentActivity(this))
            }
        }
    }

    private fun renderStreetNumberState(state: StreetNumberSuggestionsViewState) {
        when (state) {
            StreetNumberSuggestionsViewState.Loading -> setWaitingVisible(true)
            // An empty result and a failure are treated the same: neither shows an error, and both
            // fall back to the manual street picker.
            StreetNumberSuggestionsViewState.NoResult, is StreetNumberSuggestionsViewState.Error -> {
                // Display a popup to let the user pick the street
                setWaitingVisible(false)
                showPicker(PopupPickerType.STREET)
            }
            is StreetNumberSuggestionsViewState.HasData -> {
                setWaitingVisible(false)
                showStreetSuggestions(state.suggestions)
            }

        }
    }

    protected fun displayStreet(entity: StreetEntity) {
        // Does nothing if the view is gone or has no edit_address field. The view model formats
        // the label.
        view?.findViewById<EditText>(R.id.edit_address)?.setText(viewModel.getStreetLabel(entity))
    }

    //endregion

    //region ACTIONS

    protected open fun showValidateAddress(address: StreetEntity) {
        // The confirmation callback sends the same address to updateAddress, which feeds
        // UpdateAddressViewState back into renderUpdateState.
        navigator.showAddressValidation(getFragmentActivity(this), viewModel.getAddressLabel(address)) { viewModel.updateAddress(address) }
    }
    //endregion


    // region LOADING
    private val activityPrivate: EDFFragmentActivityPrivate? by lazy { getFragmentActivity(this) as? EDFFragmentActivityPrivate }
    /**
     * Built lazily on the first setWaitingVisible call, using the host activity when it is an
     * EDFFragmentActivityPrivate and null otherwise.
     */
    private val waitingDialog: WaitingDialog by lazy { WaitingDialog(activityPrivate) }

    protected open fun setWaitingVisible(visible : Boolean){
        if(visible) waitingDialog.show()
        else waitingDialog.dismiss()
    }
    //endregion

    enum class PopupPickerType {
        CITY, STREET
    }


    //region TRACKING
    protected open fun trackPage() {
        TrackingUtils.trackPage(getString(R.string.Profil_edition_Adresse_TC_PAGE))
    }

    protected open fun trackUpdateSucceeded() {
        // Called only from the Succeed branch, before the navigator closes the dialog.
        TrackingUtils.trackClick(R.array.Profil_adresse_TC_Click)
    }
    //endregion
}
