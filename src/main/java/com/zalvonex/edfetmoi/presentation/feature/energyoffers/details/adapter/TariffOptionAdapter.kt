package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

/**
 * The tariff options of an offer as a radio list: one option is checked at a time, the first one
 * when the list is set; a click checks the option and hands it to the listener. The radio buttons
 * take the colour of the [offer] shown.
 */
class TariffOptionAdapter(
    val listener: TariffOptionListener
) : RecyclerView.Adapter<TariffOptionAdapter.TariffOptionViewHolder>() {

    interface TariffOptionListener {
        fun onTariffOptionSelected(option: TariffOption)
    }

    var tariffOptions: List<TariffOption> = emptyList()
        set(value) {
            field = value
            selectedPosition = 0
        }

    /** The offer whose options are listed; its colour tints the radio buttons. */
    var offer: EnergyOfferItem? = null

    var selectedPosition = 0

    class TariffOptionViewHolder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffOptionViewHolder =
        TariffOptionViewHolder(RadioButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun getItemCount(): Int = tariffOptions.size

    override fun onBindViewHolder(holder: TariffOptionViewHolder, position: Int) {
        val option = tariffOptions[position]
        holder.radioButton.text = option.name
        holder.radioButton.isChecked = position == selectedPosition
        offer?.color?.let { color ->
            runCatching { Color.parseColor(color) }.getOrNull()?.let {
                holder.radioButton.buttonTintList = ColorStateList.valueOf(it)
            }
        }
        holder.radioButton.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = clicked
            notifyItemChanged(previous)
            notifyItemChanged(clicked)
            listener.onTariffOptionSelected(tariffOptions[clicked])
        }
    }
}
