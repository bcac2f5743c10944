/*
 * Shows a fixed list of slides in a RecyclerView, one page per slide, each with an image and a
 * description. Views come from view_relocation_slide and are looked up by id on every bind,
 * because the view holder keeps no references.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.ImageViewUtils
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideEntity

class RelocationAdapter(
    private val slides: List<RelocationSlideEntity>

) : RecyclerView.Adapter<RelocationAdapter.RelocationViewHolder>() {

    /**
     * The position is always below slides.size because getItemCount returns that size. The image
     * loader gets the app-wide dependency scope from ToothpickUtils.
     */
    override fun onBindViewHolder(holder: RelocationViewHolder, position: Int) {
        val viewHolder = holder.itemView

        val item = slides[position]

        ImageViewUtils.loadImage(
            viewHolder.findViewById<ImageView>(R.id.relocationViewpagerImage),
            ToothpickUtils.getAppScope(),
            item.image, 8

        )

        viewHolder.findViewById<TextView>(R.id.relocationViewpagerDescription).text = item.description

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelocationViewHolder {
        // The parent is passed so the layout params from the XML apply. attachToRoot is false
        // because RecyclerView adds the view itself.
        return RelocationViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_relocation_slide,
                parent,
                false
            )

        )
    }

    override fun getItemCount(): Int {
        return slides.size
    }

    /**
     * Holds only the item view; children are found again on each bind.
     */
    inner class RelocationViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}
