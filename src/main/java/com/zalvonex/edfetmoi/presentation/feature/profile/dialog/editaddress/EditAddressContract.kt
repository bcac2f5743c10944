package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.domain.data.address.CitiesFromZipCodeViewState
import com.zalvonex.edfetmoi.domain.data.address.NormalizeAddressViewState
import com.zalvonex.edfetmoi.domain.data.address.StreetNumberSuggestionsViewState
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState

/**
 * The address edition dialog's contract, nested as AbstractEditAddressFragment names it (its
 * injector looks the view model and the navigator up by these types).
 */
interface EditAddressContract {

    /** The states the dialog observes, the labels it shows and the update it asks for. */
    interface ViewModel {
        fun getCitiesFromZipCodeState(): LiveData<CitiesFromZipCodeViewState>
        fun getStreetNumberSuggestionsState(): LiveData<StreetNumberSuggestionsViewState>
        fun getNormalizeAddressState(): LiveData<NormalizeAddressViewState>
        fun getUpdateAddressState(): LiveData<UpdateAddressViewState>

        /** The street as written in the address field. */
        fun getStreetLabel(street: StreetEntity): String

        /** The full address as shown in the validation popup. */
        fun getAddressLabel(address: StreetEntity): String

        fun updateAddress(address: StreetEntity)
    }

    /** Where the dialog goes: its error popups, the address validation and closing. */
    interface ViewNavigation {
        fun showUpdateError(@StringRes titleRes: Int, @StringRes messageRes: Int, activity: FragmentActivity)
        fun closeDialog(fragment: AbstractEditAddressFragment)
        fun showComplementNotValidError(activity: FragmentActivity)
        fun showNormalizeError(activity: FragmentActivity)
        fun showRetryableNormalizeError(activity: FragmentActivity)

        /** Asks the user to confirm the address; onValidate runs on confirmation. */
        fun showAddressValidation(activity: FragmentActivity, addressLabel: String, onValidate: () -> Unit)
    }
}
