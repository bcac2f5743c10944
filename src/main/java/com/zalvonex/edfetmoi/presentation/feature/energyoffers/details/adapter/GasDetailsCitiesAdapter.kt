/*
 * Lists town names in a RecyclerView, one row per name, and reports the tapped name through
 * OnCityClickListener. The list is fixed when the adapter is built, so showing other towns needs a
 * new adapter.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R

/** The towns found for a postal code; a click hands the town's name to the listener. */
class GasDetailsCitiesAdapter(
    private val cities: List<String>,
    val listener: OnCityClickListener
) : RecyclerView.Adapter<GasDetailsCitiesAdapter.CityViewHolder>() {

    interface OnCityClickListener {
        fun onCityClick(name: String)
    }

    /**
     * The row view is the holder's TextView, so the root of item_gas_details_cities must be a
     * TextView or the cast below throws.
     */
    class CityViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gas_details_cities, parent, false) as TextView)

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val name = cities[position]
        holder.text.text = name
        // The listener is set again on every bind and captures this position's name, so a recycled
        // row reports its current town, not an earlier one.
        holder.text.setOnClickListener { listener.onCityClick(name) }
    }
}
