package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.databinding.ViewBillBinding
import com.zalvonex.edfetmoi.domain.data.bills.mybills.BillCell

/**
 * [RecyclerView.ViewHolder] for bill in bill list.
 */
class BillViewHolder internal constructor(
    val binding: ViewBillBinding,
    val billListener: MyBillsAdapter.OnBillListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Manages bill click.
     * @param billCell cell for bill to show
     */
     fun onBillClicked(billCell: BillCell) {
        // The listener must be a MyBillsFragment; any other OnBillListener makes this cast throw
        // ClassCastException.
        val parent = this.billListener as MyBillsFragment
        val selectedBill = billCell.bill
        TrackingUtils.getInstance()
        TrackingUtils.sendClickEventFromResource(R.array.FacturePaiements_derniere_TC_Click, MyBillsFragment.redirectionUrl)
        parent.billAdapter.notifyDataSetChanged()
        // Stored on the fragment's companion before the access request, so the bill is already set
        // when that request runs.
        MyBillsFragment.Companion.selectedBill = selectedBill
        // Asks the activity for access (request code 26) before downloading the bill PDF
        parent.requestAccessToPDFDownload()
    }
}
