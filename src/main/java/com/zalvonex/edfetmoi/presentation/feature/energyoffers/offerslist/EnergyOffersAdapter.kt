/*
 * Shows a list of energy offers in a RecyclerView and reports offer clicks to a listener.
 * onCreateViewHolder inflates each row and checks its views by hand: the description and title
 * must exist, while the button and image may be absent. onBindViewHolder styles each row from the
 * offer's color. On tablets the whole row is clickable and the tapped offer stays highlighted
 * through the shared selectedItem; on other devices only the button, if present, reports clicks.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.offerslist

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.fromHtml
import com.zalvonex.edfetmoi.databinding.ItemEnergyOfferBinding
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.presentation.common.viewpager.createBackground
import com.zalvonex.edfetmoi.presentation.common.viewpager.createColorStateList

class EnergyOffersAdapter(
    val items: List<EnergyOfferItem>,
    internal val listener: OnEnergyOfferItemClickListener
) : RecyclerView.Adapter<EnergyOffersAdapter.EnergyOfferViewHolder>() {

    /**
     * The highlighted offer, matched by equality during binding; null means no row is highlighted.
     * Only tablet row clicks set it.
     */
    var selectedItem: EnergyOfferItem? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: EnergyOfferViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            title.text = item.name
            // Needed so links in the HTML description respond to taps.
            description.movementMethod = LinkMovementMethod.getInstance()
            description.text = item.description.fromHtml()
            val context = root.context
            if (UIHelpers.isTablet()) {
                root.background = createBackground(ResourcesR.color.energy_offers_default_background_color, item.color, context)
                val textColor = createColorStateList(ResourcesR.color.white, item.color, context)
                title.setTextColor(textColor)
                image?.imageTintList = textColor
                // The whole item is clickable and keeps the current selection highlighted
                root.setOnClickListener {
                    selectedItem = item
                    // Rebinds every row so the previously selected row also loses its highlight,
                    // not just the new one.
                    notifyDataSetChanged()
                    listener.onEnergyOfferItemClick(item)
                }
                // Set on every bind because recycled holders would otherwise keep the highlight of
                // an earlier offer.
                root.isSelected = item == selectedItem
            } else {
                // Color.parseColor throws IllegalArgumentException if item.color is not a
                // parseable color string.
                title.setTextColor(Color.parseColor(item.color))
                button?.let {
                    it.setBackgroundColor(Color.parseColor(item.color))
                    it.setOnClickListener {
                        listener.onEnergyOfferItemClick(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnergyOfferViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_energy_offer, parent, false)
        val button = ViewBindings.findChildViewById<Button>(view, R.id.energyOfferBtn)
        // Holds the ID of the last required view looked up, so the exception names whichever view
        // was missing.
        var missingId = R.id.energyOfferDesc
        val description = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (description != null) {
            val image = ViewBindings.findChildViewById<ImageView>(view, R.id.energyOfferImageView)
            missingId = R.id.energyOfferTitle
            val title = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (title != null) {
                // The button and image may be null here; only the description and title must be
                // present.
                return EnergyOfferViewHolder(ItemEnergyOfferBinding(view, button, description, image, title))
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Thrown when the description or title is missing, for example when the description lookup
        // fails and missingId is still the description ID.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class EnergyOfferViewHolder(val binding: ItemEnergyOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultViewType = 0
        }
    }

    interface OnEnergyOfferItemClickListener {
        fun onEnergyOfferItemClick(item: EnergyOfferItem)
    }
}
