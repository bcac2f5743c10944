package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.databinding.ViewBillBinding
import com.zalvonex.edfetmoi.domain.data.bills.mybills.BillCell

/**
 * The bill list: one row per [BillCell] (kind, issue date, amount, meter reading kind), the row
 * at [selectedPosition] marked as selected. A click on a row goes to its holder, which downloads
 * the bill for the [billListener] (the bills tab).
 */
class MyBillsAdapter(
    val items: List<BillCell>,
    private val billListener: OnBillListener
) : RecyclerView.Adapter<BillViewHolder>() {

    /** The screen that holds the list (the bills tab). */
    interface OnBillListener

    var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder =
        BillViewHolder(ViewBillBinding.inflate(LayoutInflater.from(parent.context), parent, false), billListener)

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        val cell = items[position]
        with(holder.binding) {
            billTypeText.text = cell.typeLabel
            billDateText.text = cell.issuedDate
            billAmountText.text = cell.amount
            billReleveText.text = cell.releveLabel
            billReleveText.visibility = if (cell.releveLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            root.isSelected = position == selectedPosition
            root.setOnClickListener { holder.onBillClicked(cell) }
        }
    }

    override fun getItemCount(): Int = items.size
}
