/*
 * Shows a titled card that holds a vertical list of profile cells. The title is read once from the
 * profile_bloc_cell styled attribute when the view is built. bindCells then creates an adapter,
 * wires the click listener, sets up the list and replaces its cells. updateCellSwitch and
 * checkCell reach single rows by adapter position, so they act on rows already laid out after a
 * bind.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.drawable
import com.zalvonex.edfetmoi.android.resources.R.styleable
import com.zalvonex.edfetmoi.databinding.ViewPersonalDataConsentBinding
import com.zalvonex.edfetmoi.presentation.common.CustomDividerItemDecorator
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent.ProfileCellsAdapter
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent.cell.ProfileBusinessCellViewHolder

class ProfileCellBlocView(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {

    /**
     * Inflated without attaching, then attached explicitly by addView in init so the card is the
     * root's only parent.
     */
    private val binding: ViewPersonalDataConsentBinding =
            ViewPersonalDataConsentBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Assigned only in bindCells, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProfileCellsAdapter
    /**
     * Null when the layout does not set the title attribute; it is copied into the header on each
     * bind.
     */
    val title : String?

    init {
        addView(binding.root)
        val a = context.theme.obtainStyledAttributes(
                attrs,
                styleable.profile_bloc_cell,
                0, 0)

        title = a.getString(styleable.profile_bloc_cell_title)
        // The typed array is released right after the one value is read, so it cannot be used past
        // this point.
        a.recycle()
    }

    companion object {
            @JvmStatic
            fun bindCells(view: ProfileCellBlocView, cells : List<Any>, listener : IProfilePersonalDataContract.ViewEvent.ProfileCells?) {
                // A new adapter is built on every call, replacing the previous cells and listener
                // rather than reusing them.
                view.adapter = ProfileCellsAdapter().apply {
                    profileCellsClick = listener
                }
                view.binding.viewPersonalDataConsentTitle.text = view.title
                view.binding.viewPersonalDataConsentList.apply {
                    val dividerDrawable = ContextCompat.getDrawable(context, drawable.recycler_divider)
                    // The itemDecorationCount check keeps repeated binds from stacking a second
                    // divider on the same list.
                    if (dividerDrawable != null && itemDecorationCount == 0) {
                        addItemDecoration(CustomDividerItemDecorator(context, dividerDrawable))
                    }
                    layoutManager = LinearLayoutManager(context)
                    adapter = view.adapter
                }
                // Clearing and then adding replaces the whole list, and duplicate cells are kept
                // as given. notifyDataSetChanged then redraws every row.
                view.adapter.cells.clear()
                view.adapter.cells.addAll(cells)
                view.adapter.notifyDataSetChanged()
            }
    }

    fun updateCellSwitch(position : Int) {
        val vh: RecyclerView.ViewHolder? = binding.viewPersonalDataConsentList.findViewHolderForAdapterPosition(position)
        (vh as ProfileBusinessCellViewHolder).run {
            // Syncs the row's switch with the holder's own isAccepted value rather than with any
            // value passed in.
            itemView.findViewById<SwitchCompat>(R.id.viewPersonalDataProfileBusinessSwitch).isChecked = isAccepted
        }
    }

    fun checkCell(position : Int) {
        val vh : RecyclerView.ViewHolder? = binding.viewPersonalDataConsentList.findViewHolderForAdapterPosition(position)
        (vh as ProfileBusinessCellViewHolder).run {
            // Puts the row at this position into its error state.
            showError(true)
        }
    }

}
