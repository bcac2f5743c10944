/*
 * RecyclerView adapter for the address picker popup. At any time it lists either cities or
 * streets, depending on which setter was called last. The popupType field selects the list that
 * getItemCount and onBindViewHolder read. Each row forwards a tap to the
 * AddressPickerPopupListener with the entity it shows.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfdata.repository.address.model.CityEntity
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.R

class AddressPopupAdapter(private val listener: AddressPickerPopupListener) : RecyclerView.Adapter<AddressPopupAdapter.ViewHolder>() {
    private var cities: List<CityEntity>? = null
    private var streets: List<StreetEntity>? = null
    /**
     * lateinit: getItemCount and onBindViewHolder throw UninitializedPropertyAccessException until
     * setCities or setStreets has been called once.
     */
    private lateinit var popupType: AbstractEditAddressFragment.PopupPickerType

    override fun getItemCount(): Int {
        return when (popupType) {
            // A null list counts as zero rows.
            AbstractEditAddressFragment.PopupPickerType.CITY -> cities?.size ?: 0
            AbstractEditAddressFragment.PopupPickerType.STREET -> streets?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		when (popupType) {
			AbstractEditAddressFragment.PopupPickerType.CITY -> cities?.get(position)?.let { holder.bindCity(it) }
			AbstractEditAddressFragment.PopupPickerType.STREET -> streets?.get(position)?.let { holder.bindStreet(it) }
		}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.address_popup_item, parent, false)
        return ViewHolder(view, listener)
    }

    /**
     * Does not clear the street list; switching popupType alone decides which stored list is
     * shown.
     */
    fun setCities(cities: List<CityEntity>?) {
        this.cities = cities
        popupType = AbstractEditAddressFragment.PopupPickerType.CITY
        notifyDataSetChanged()
    }

	fun setStreets(streets: List<StreetEntity>?) {
		this.streets = streets
		popupType = AbstractEditAddressFragment.PopupPickerType.STREET
		notifyDataSetChanged()
	}

    inner class ViewHolder(itemView: View, val listener: AddressPickerPopupListener) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bindCity(city: CityEntity) {
            // Recycled holders are bound again, so the click listener is replaced on each bind to
            // point at the current entity.
            itemView.setOnClickListener { listener.onCitySelected(city) }
            val title: TextView = itemView.findViewById(R.id.address_title)
            title.text = city.cityName + " " + city.place
        }

        @SuppressLint("SetTextI18n")
        fun bindStreet(address: StreetEntity) {
            itemView.setOnClickListener { _: View? -> listener.onStreetSelected(address) }
            val title: TextView = itemView.findViewById(R.id.address_title)
            // An empty number gives just the street name; number "12" with street name "Main St"
            // gives "12 Main St".
            title.text = if (address.number.isEmpty()) address.streetName else address.number + " " + address.streetName
        }
    }

    interface AddressPickerPopupListener {
        fun onCitySelected(city: CityEntity?)
        fun onStreetSelected(street: StreetEntity?)
    }
}
