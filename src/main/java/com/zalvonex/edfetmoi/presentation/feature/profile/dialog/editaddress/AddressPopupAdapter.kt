/*
 * Backs a popup list that shows either cities or streets, depending on popupType. Each row is a
 * single TextView. For a city it shows the city name and place; for a street it shows the street
 * name, with the number in front when there is one. The row count comes from the list that matches
 * the current type. It is zero while the type is unset or that list is null.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfdata.repository.address.model.CityEntity
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.AddressPopupItemBinding

class AddressPopupAdapter(
    private val listener: AddressPickerPopupListener
) : RecyclerView.Adapter<AddressPopupAdapter.ViewHolder>() {

    /**
     * Decides which of the two lists feeds the rows; getItemCount checks isInitialized before
     * reading it.
     */
    private lateinit var popupType: AbstractEditAddressFragment.PopupPickerType

    private var cities: List<CityEntity>? = null
    private var streets: List<StreetEntity>? = null

    override fun getItemCount(): Int {
        if (!::popupType.isInitialized) return 0
        return when (popupType) {
            AbstractEditAddressFragment.PopupPickerType.CITY -> cities?.size ?: 0
            AbstractEditAddressFragment.PopupPickerType.STREET -> streets?.size ?: 0
        }
    }

    /**
     * popupType is read without a guard, because with a zero count RecyclerView never binds rows
     * before it is set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding: AddressPopupItemBinding = holder.binding
        when (popupType) {
            AbstractEditAddressFragment.PopupPickerType.CITY -> {
                cities?.let { list: List<CityEntity> ->
                    val city: CityEntity = list[position]
                    binding.itemLayout.setOnClickListener { }
                    // For example, name "Lyon" and place "69003" give "Lyon 69003".
                    val value: String = "${city.cityName} ${city.place}"
                    binding.itemText.text = value
                }
            }

            AbstractEditAddressFragment.PopupPickerType.STREET -> {
                streets?.let { list: List<StreetEntity> ->
                    val street: StreetEntity = list[position]
                    binding.itemLayout.setOnClickListener { }
                    // Number "12" and street "Rue Haute" give "12 Rue Haute"; an empty number
                    // shows only "Rue Haute".
                    val value: String = if (street.number.isEmpty()) street.streetName else "${street.number} ${street.streetName}"
                    binding.itemText.text = value
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.address_popup_item, parent, false)
            ?: throw NullPointerException("rootView")
        // The item layout's root must be a TextView, or this cast throws. It serves as both the
        // binding root and the text view.
        val textView = view as TextView
        val binding = AddressPopupItemBinding(textView, textView)
        return ViewHolder(binding, listener)
    }

    /**
     * Keeps the row binding and the adapter's listener together for each recycled row.
     */
    class ViewHolder(
        internal val binding: AddressPopupItemBinding,
        internal val listener: AddressPickerPopupListener
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * It declares no methods, so any object implementing it can be passed to the adapter.
     */
    interface AddressPickerPopupListener
}
