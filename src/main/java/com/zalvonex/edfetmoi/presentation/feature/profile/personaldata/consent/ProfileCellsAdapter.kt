/*
 * Shows a mixed list of profile cells in a RecyclerView as two kinds of row. BusinessOperation,
 * NewBusinessOperation and AlertMss cells become switch rows, and every other value becomes an
 * image-and-title row. onBindViewHolder casts each holder to the class that getItemViewType chose
 * for the same cell. profileCellsClick reaches both kinds of row, so set it before any row is
 * created.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.profile.AboutProfileCell
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCellType
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.IProfilePersonalDataContract
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent.cell.ProfileBusinessCellViewHolder

/**
 * The cells of one block of the personal-data screen ([ProfileCellType]): the preference cells
 * are rows with a switch, the consent and about cells rows with an image and a title.
 * [profileCellsClick] (the screen) receives the changes.
 */
class ProfileCellsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each ProfileBusinessCellViewHolder keeps the value it had when the holder was created.
     * CellHolder rows read it again on every click. While it is null, clicks and switch changes
     * report nothing.
     */
    var profileCellsClick: IProfilePersonalDataContract.ViewEvent.ProfileCells? = null

    /**
     * Holds ProfileCellType values and AboutProfileCell items. The adapter does not watch this
     * list, so callers change it and then notify the adapter themselves.
     */
    val cells: MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int = cells.size

    /**
     * For example, an AlertMss cell gives VIEW_TYPE_PREFERENCE (0), while a Cookie cell or an
     * AboutProfileCell gives VIEW_TYPE_CELL (1).
     */
    override fun getItemViewType(position: Int): Int = when (cells[position]) {
        is ProfileCellType.BusinessOperation,
        is ProfileCellType.NewBusinessOperation,
        is ProfileCellType.AlertMss -> VIEW_TYPE_PREFERENCE
        else -> VIEW_TYPE_CELL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_PREFERENCE) {
            // The switch row is handed the listener now, once, not when it is bound.
            ProfileBusinessCellViewHolder(inflater.inflate(R.layout.item_profile_business_cell, parent, false), profileCellsClick)
        } else {
            CellHolder(inflater.inflate(R.layout.item_profile_cell, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = cells[position]
        // The casts hold only while this when and getItemViewType send the same cell classes to
        // the same holder. Moving a class in one place and not the other throws
        // ClassCastException. Each switch row gets its mode (0, 1 or 2), and bind passes that mode
        // on to the switch's listener.
        when (cell) {
            is ProfileCellType.BusinessOperation -> (holder as ProfileBusinessCellViewHolder).bind(cell.profileCell, MODE_BUSINESS_OPERATION)
            is ProfileCellType.NewBusinessOperation -> (holder as ProfileBusinessCellViewHolder).bind(cell.profileCell, MODE_NEW_BUSINESS_OPERATION)
            is ProfileCellType.AlertMss -> (holder as ProfileBusinessCellViewHolder).bind(cell.profileCell, MODE_ALERT_MSS)
            is ProfileCellType.Cookie -> (holder as CellHolder).bind(cell.profileCell.title, cell.profileCell.imageResId)
            is ProfileCellType.Notification -> (holder as CellHolder).bind(cell.profileCell.title, cell.profileCell.imageResId)
            is ProfileCellType.Gazpar -> (holder as CellHolder).bind(cell.profileCell.title, cell.profileCell.imageResId)
            is ProfileCellType.Linky -> (holder as CellHolder).bind(cell.profileCell.title, cell.profileCell.imageResId)
            is ProfileCellType.Mistral -> (holder as CellHolder).bind(cell.profileCell.title, cell.profileCell.imageResId)
            is ProfileCellType.LegalMention -> (holder as CellHolder).bind(cell.profileCell.title, cell.profileCell.imageResId)
            is ProfileCellType.Accessibility -> (holder as CellHolder).bind(cell.profileCell.title, cell.profileCell.imageResId)
            is AboutProfileCell -> (holder as CellHolder).bind(cell.title, cell.imageResId)
        }
        // Only image-and-title rows are clickable, and they send the cell bound at that moment.
        // Switch rows report through their switch instead. Rebinding replaces the listener, so a
        // recycled row never sends its previous cell.
        if (holder is CellHolder) {
            holder.itemView.setOnClickListener { profileCellsClick?.onProfileCellClick(cell) }
        }
    }

    class CellHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.viewPersonalDataProfileCellImage)
        private val title: TextView = view.findViewById(R.id.viewPersonalDataProfileCellTitle)

        fun bind(text: CharSequence, imageResId: Int) {
            title.text = text
            // An image id of 0 means no image. Clearing the drawable stops a recycled row from
            // keeping the previous cell's image.
            if (imageResId != 0) image.setImageResource(imageResId) else image.setImageDrawable(null)
        }
    }

    /**
     * The view types only need to differ from each other.
     */
    private companion object {
        const val VIEW_TYPE_PREFERENCE = 0
        const val VIEW_TYPE_CELL = 1

        /** The modes of ProfileBusinessConsentListener. */
        const val MODE_BUSINESS_OPERATION = 0
        const val MODE_NEW_BUSINESS_OPERATION = 1
        const val MODE_ALERT_MSS = 2
    }
}
