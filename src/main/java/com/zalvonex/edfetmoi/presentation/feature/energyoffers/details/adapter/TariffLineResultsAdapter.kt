/*
 * Shows tariff lines as rows inflated from the layout given at construction, each line set into
 * the row's tariff_line_text view.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R

/** The tariff lines of the selected option and criterion, one row of [layoutResId] per line. */
class TariffLineResultsAdapter(
    @LayoutRes private val layoutResId: Int
) : RecyclerView.Adapter<TariffLineResultsAdapter.TariffLineViewHolder>() {

    /**
     * Assigning a new list does not redraw anything by itself; a notify call is needed before the
     * RecyclerView shows the new lines.
     */
    var lines: List<String> = emptyList()

    class TariffLineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // findViewById returns null when the row layout has no tariff_line_text view; the row is
        // then left without text.
        val text: TextView? = view.findViewById(R.id.tariff_line_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffLineViewHolder =
        TariffLineViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun getItemCount(): Int = lines.size

    override fun onBindViewHolder(holder: TariffLineViewHolder, position: Int) {
        holder.text?.text = lines[position]
    }
}
