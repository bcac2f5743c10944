/*
 * Shows a list of estimation results in a RecyclerView, picking one of two row layouts per item.
 * getItemViewType marks items whose type is TOTAL as 1, and onCreateViewHolder inflates the total
 * or basic layout from that number. onBindViewHolder hands the item at each position to the
 * holder, which fills in the label and amount or hides the row.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.estimationresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.releve.EstimationResult

class EstimationResultAdapter(private val estimationResults: List<EstimationResult>) :
    RecyclerView.Adapter<EstimationResultAdapter.EstimationResultViewHolder>() {

    class EstimationResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(estimationResult: EstimationResult) {
            // Items with a null type stay in the list but their row is set GONE, so the position
            // still counts without being shown. Visibility is set in both branches because holders
            // are recycled between rows.
            if (estimationResult.type != null) {
                itemView.visibility = View.VISIBLE
                // A literal name takes priority; only when it is null does the label come from
                // nameResId.
                if (estimationResult.name != null) {
                    itemView.findViewById<TextView>(R.id.estimation_result_label).setText(estimationResult.name)
                } else {
                    itemView.findViewById<TextView>(R.id.estimation_result_label).setText(estimationResult.nameResId)
                }
                itemView.findViewById<TextView>(R.id.estimation_result_amount).setText(estimationResult.amount)
            } else {
                itemView.visibility = View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: EstimationResultViewHolder, position: Int) {
        holder.bind(estimationResults[position])
    }

    // View type 1 is the total line, 0 a basic line
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimationResultViewHolder =
        EstimationResultViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (viewType == 1) R.layout.estimation_result_item_total else R.layout.estimation_result_item_basic,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = estimationResults.size

    /**
     * Any type other than TOTAL, including null, maps to 0 and so gets the basic layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (estimationResults[position].type == ResultType.TOTAL) 1 else 0

    companion object
}
