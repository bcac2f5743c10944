package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfdata.repository.address.model.CityEntity
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentEditAddressBinding
import unnamed.EditAddressClickListener

/**
 * The address edition dialog: the zip code gives the cities (one is taken at once, several are
 * offered in a list), then the street typed in the chosen city gives the addresses to pick; the
 * picked address is confirmed through the navigator before the update. The keyboard's Done key
 * runs the lookups (EditAddressEditorActionListener), the validate button submits.
 */
class EditAddressFragment : AbstractEditAddressFragment() {

    lateinit var binding: FragmentEditAddressBinding

    /** The host activity, for the alert popups. */
    val hostActivity: FragmentActivity
        get() = requireActivity()

    private val editAddressViewModel: EditAddressViewModel
        get() = viewModel as EditAddressViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addressCityEdittext.setOnEditorActionListener(EditAddressEditorActionListener(this, 0))
        binding.addressStreetEdittext.setOnEditorActionListener(EditAddressEditorActionListener(this, 1))
        binding.validateAddressButton.setOnClickListener(EditAddressClickListener(this, 0))
    }

    // region Rendering

    override fun showCities(cities: List<CityEntity>) {
        // A single city is taken without a picker.
        if (cities.size == 1) {
            onCitySelected(cities[0])
        } else {
            AlertDialog.Builder(hostActivity)
                .setItems(cities.map { it.cityName }.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    onCitySelected(cities[which])
                }
                .show()
        }
    }

    override fun showStreetSuggestions(suggestions: List<StreetEntity>) {
        // A single suggestion is taken without a picker.
        if (suggestions.size == 1) {
            onStreetSelected(suggestions[0])
        } else {
            AlertDialog.Builder(hostActivity)
                .setItems(suggestions.map { viewModel.getStreetLabel(it) }.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    onStreetSelected(suggestions[which])
                }
                .show()
        }
    }

    /** false: no connection (the connect message); true: the service failed (modification failed). */
    override fun showError(connected: Boolean) {
        binding.addressCityEdittext.setText("")
        resetFields(PopupPickerType.CITY)
        if (!connected) {
            EDFAlertDialogUtils.showAlert(hostActivity, EDFAlertDialogType.FAILURE, R.string.MSG_AUTH_01_TITLE,
                R.string.msg_please_connect_mobile_version)
        } else {
            EDFAlertDialogUtils.showAlert(hostActivity, EDFAlertDialogType.FAILURE, R.string.modification_failed_error_title,
                R.string.modification_failed_error_text)
        }
    }

    /** No city or street found: the bad-address alert, then the fields of that step are cleared. */
    override fun showPicker(typePopup: PopupPickerType) {
        onAddressError(typePopup)
    }

    // endregion

    // region Actions

    fun onAddressError(type: PopupPickerType) {
        EDFAlertDialogUtils.showAlert(hostActivity, EDFAlertDialogType.ERROR, R.string.msg_bad_address_title,
            R.string.msg_required_fields_appropriate_format_text)
        if (type == PopupPickerType.CITY) binding.addressCityEdittext.setText("")
        resetFields(type)
    }

    /** Clears the error marks of the fields. */
    fun resetErrors() {
        binding.addressCityEdittext.error = null
        binding.addressStreetEdittext.error = null
        binding.addressComplementEdittext.error = null
    }

    /** The street picked (or found alone) is the one confirmed, then sent. */
    fun submitAddress() {
        val street = editAddressViewModel.selectedStreet
        if (street != null) {
            showValidateAddress(street.copy(complement = binding.addressComplementEdittext.text.toString()))
        } else if (binding.addressStreetEdittext.text.isNotEmpty()) {
            editAddressViewModel.requestStreetSuggestions(binding.addressStreetEdittext.text.toString())
        } else {
            onAddressError(PopupPickerType.STREET)
        }
    }

    private fun onCitySelected(city: CityEntity) {
        editAddressViewModel.selectedCity = city
        binding.addressTownEdittext.setText(city.cityName)
        binding.addressStreetEdittext.isEnabled = true
        binding.addressStreetEdittext.requestFocus()
    }

    private fun onStreetSelected(street: StreetEntity) {
        editAddressViewModel.selectedStreet = street
        binding.addressStreetEdittext.setText(viewModel.getStreetLabel(street))
        binding.addressComplementEdittext.isEnabled = true
        binding.validateAddressButton.isEnabled = true
        binding.addressComplementEdittext.requestFocus()
    }

    /** CITY also empties the city and locks the street; both clear street and complement. */
    private fun resetFields(type: PopupPickerType) {
        if (type == PopupPickerType.CITY) {
            editAddressViewModel.selectedCity = null
            binding.addressTownEdittext.setText("")
            binding.addressStreetEdittext.isEnabled = false
        }
        editAddressViewModel.selectedStreet = null
        binding.addressStreetEdittext.setText("")
        binding.addressComplementEdittext.setText("")
        binding.addressComplementEdittext.isEnabled = false
        binding.validateAddressButton.isEnabled = false
    }

    // endregion

    companion object {
        fun newInstance(): EditAddressFragment = EditAddressFragment()
    }
}
