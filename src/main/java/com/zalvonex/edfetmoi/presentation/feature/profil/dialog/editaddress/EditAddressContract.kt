package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.domain.data.address.CitiesFromZipCodeViewState
import com.zalvonex.edfetmoi.domain.data.address.StreetNumberSuggestionsViewState
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState

/**
 * The address edition dialog's contract (the members of EditAddressContract$ViewModel and
 * EditAddressContract$ViewNavigation, nested as the Kotlin callers name them).
 */
interface EditAddressContract {

    /** Interface to interact with edit address fragment view; results come back as observable state. */
    interface ViewModel {
        fun citiesFromZipCodeState(): LiveData<CitiesFromZipCodeViewState>
        fun streetNumberSuggestionsState(): LiveData<StreetNumberSuggestionsViewState>
        fun updateAddressState(): LiveData<UpdateAddressViewState>
        fun loadCitiesFromZipCode(zipCode: String)
        fun searchStreetNumbers(street: String)
        fun confirmStreet(newAddress: StreetEntity)
        fun selectCityLocality(zipCode: String)
    }

    /** Interface to interact with activity parent view. */
    interface ViewNavigation {
        /** Navigate to profile fragment. */
        fun returnToProfile(fragment: AbstractEditAddressFragment)
        fun showErrorDialog(@StringRes titleRes: Int, @StringRes messageRes: Int, activity: FragmentActivity)
    }
}
