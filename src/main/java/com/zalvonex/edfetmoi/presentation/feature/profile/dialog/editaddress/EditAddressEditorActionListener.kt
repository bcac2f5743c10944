/*
 * Handles keyboard editor actions for three text fields, picking the behaviour from the actionType
 * given at construction. Values 0 and 1 drive the city and street lookups of EditAddressFragment,
 * and any other value validates a postal code on GasOfferDetailsFragment. Valid input goes to the
 * matching view model, which later publishes its results through LiveData, while invalid input
 * produces an error state or popup instead. The Boolean result tells Android whether the action
 * was consumed.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.findActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.OfferDetailsErrorType
import com.zalvonex.edfetmoi.presentation.common.UITools
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.EnergyOfferDetailsViewModel
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.GasOfferDetailsFragment

/**
 * The fragment must be an EditAddressFragment for actionType 0 or 1 and a GasOfferDetailsFragment
 * otherwise, or the casts below throw ClassCastException.
 */
class EditAddressEditorActionListener(private val fragment: Fragment, private val actionType: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionType) {
            // Zip code field of the address form
            0 -> {
                val editAddressFragment = fragment as EditAddressFragment
                // Only IME_ACTION_DONE is handled here; any other action falls through to the
                // final return false, so the system applies its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The value sent to requestCityNameForZipCode as the zip code is read from
                    // addressCityEdittext.
                    if (editAddressFragment.binding.addressCityEdittext.text != null
                        && editAddressFragment.binding.addressCityEdittext.text.isNotEmpty()
                    ) {
                        (editAddressFragment.viewModel as EditAddressViewModel)
                            .requestCityNameForZipCode(editAddressFragment.binding.addressCityEdittext.text.toString())
                        // Returning false leaves the action unconsumed, so the default Done
                        // handling still runs; the city result arrives later through
                        // citiesFromZipCodeLiveData.
                        return false
                    }
                    // For an empty field the fragment reports a CITY error, and true consumes the
                    // action so the default Done handling is skipped.
                    editAddressFragment.onAddressError(AbstractEditAddressFragment.PopupPickerType.CITY)

                    return true
                }
            }

            // Street field of the address form
            1 -> {
                val editAddressFragment = fragment as EditAddressFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (editAddressFragment.binding.addressStreetEdittext.text != null
                        && editAddressFragment.binding.addressStreetEdittext.text.isNotEmpty()
                    ) {
                        val streetValue = editAddressFragment.binding.addressStreetEdittext.text.toString()

                        (editAddressFragment.viewModel as EditAddressViewModel).requestStreetSuggestions(streetValue)

                        return false
                    } else {
                        // Field errors are reset before the required-fields popup, and returning
                        // true keeps the Done action from proceeding.
                        editAddressFragment.resetErrors()
                        EDFAlertDialogUtils.displayAlertPopupWithMessage(
                            editAddressFragment.hostActivity,
                            EDFAlertDialogType.ERROR,
                            ResourcesR.string.msg_bad_address_title,
                            ResourcesR.string.msg_required_fields_appropriate_format_text
                        )
                        return true
                    }
                }
            }

            else -> {
                val offerDetailsFragment = fragment as GasOfferDetailsFragment
                // Search, Next and Done all submit the postal code, and the keyboard is hidden
                // first whatever the outcome.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    UITools.hideKeyboard(offerDetailsFragment.activityCommon, offerDetailsFragment.findActivity().currentFocus)

                    val offerDetailsViewModel = offerDetailsFragment.viewModel as EnergyOfferDetailsViewModel
                    val zipCode =
                        offerDetailsFragment.rootView.findViewById<EditText>(R.id.offer_details_edittext_zip_code).text.toString()

                    // matches needs the whole text to be exactly five digits: "75001" passes,
                    // while "7500", "750011" and "75 001" fail.
                    if (Regex("\\d{5}").matches(zipCode)) {
                        // postValue is asynchronous, so observers see the new query after this
                        // method has returned.
                        offerDetailsViewModel.cityQuery.postValue(zipCode)
                    } else {
                        offerDetailsViewModel.errorType.postValue(OfferDetailsErrorType.INVALID_POSTAL_CODE)
                        // Posting null for cityKey alongside the error leaves observers with no
                        // city key for the rejected code.
                        offerDetailsViewModel.cityKey.postValue(null)
                    }
                }
            }
        }
        // The offer-details branch never consumes the action.
        return false
    }
}
