/*
 * Builds one row of the energy cheque banner by inflating the item layout, finding its date and
 * amount text views, attaching the layout and filling both views from the given payment item.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.EnergyChequePaymentItem

class BandeauEnergyChequeItemView(context: Context, element: EnergyChequePaymentItem) : LinearLayout(context, null, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the view is attached only by the explicit addView
        // below.
        val rootView = inflater.inflate(R.layout.view_bandeau_energy_cheque_item, this, false)

        // A missing view fails here with a NullPointerException that names the resource ID.
        val amountView = ViewBindings.findChildViewById<TextView>(rootView, R.id.bandeauEnergyChequeAmount)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bandeauEnergyChequeAmount)}")
        val dateView = ViewBindings.findChildViewById<TextView>(rootView, R.id.bandeauEnergyChequeDate)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bandeauEnergyChequeDate)}")

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        addView(rootView as ConstraintLayout)

        dateView.text = element.paymentDate

        amountView.text = element.paymentAmount
    }
}
