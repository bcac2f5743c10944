/*
 * Builds the views of a payment schedule table for the bills screen: a header, one row per
 * scheduled payment, and an error state when no schedule is given. createPaymentListView either
 * shows an error message chosen by network availability or calls populateRows. populateRows adds
 * the header to one table and the rows, with alternating backgrounds, to another. Each row shows
 * the deadline date, the amounts laid out by whether the contract covers gas only, electricity
 * only or both, and a status text derived from the payment status and the cashing date.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import androidx.core.view.isVisible
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesItem
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesStatus
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.databinding.BillsPaymentListV4Binding
import com.zalvonex.edfetmoi.databinding.BillsScheduleHeaderBinding
import com.zalvonex.edfetmoi.databinding.BillsScheduleRowBinding
import com.zalvonex.edfetmoi.domain.usecase.common.FormatAmount
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase

internal object ScheduleDetailsViewFactoryV4 {

    /**
     * populateRows passes true only for a bi-energy contract; a trade agreement with no entity
     * gets false.
     */
    fun createHeaderView(activity: Activity, displayFirstText: Boolean): View {
        val binding = BillsScheduleHeaderBinding.inflate(activity.layoutInflater)
        binding.firstText.isVisible = displayFirstText
        return binding.root
    }

    fun createRowView(activity: Activity, paymentSchedulesItem: PaymentSchedulesItem, tradeAgreement: TradeAgreement)
        : View {

        val cashD = paymentSchedulesItem.cashingDate
        val deadLineD = paymentSchedulesItem.deadlineDate

        val rowBinding = BillsScheduleRowBinding.inflate(activity.layoutInflater)

        // A missing deadline leaves the third column blank instead of formatting a null date.
        if (deadLineD != null) {
            val sdf = DateFormatHolder().dateFormat()
            val date = sdf.format(deadLineD.toDate())
            rowBinding.thirdText.text = date
        } else {
            rowBinding.thirdText.text = ""
        }
        val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity
        // Single-energy contracts hide rowLayout and show only their own sum in sixthText; a
        // contract that is neither gas-only nor electricity-only gets an empty sixthText. A null
        // entity falls through to the bi-energy branch, which fills all three amount columns.
        if (tradeAgreementEntity != null && !IsBiEnergyUseCase()(tradeAgreementEntity)) {
            rowBinding.rowLayout.isVisible = false
            with(rowBinding.sixthText) {
                when {
                    IsGazOnlyUseCase()(tradeAgreementEntity) ->
                        text = FormatAmount(paymentSchedulesItem.gazSum).toString()
                    IsElectricityOnlyUseCase()(tradeAgreementEntity) ->
                        text = FormatAmount(paymentSchedulesItem.elecSum).toString()
                    else -> text = ""
                }
            }
        } else {
            val electricitySum = paymentSchedulesItem.elecSum
            val gazSum = paymentSchedulesItem.gazSum

            val electricitySumFormatted = FormatAmount(electricitySum).toString()
            val gazSumFormatted = FormatAmount(gazSum).toString()
            // row : ELEC/GAZ/TOT
            if (electricitySum != 0F && gazSum != 0F) {
                val total = electricitySum + gazSum
                rowBinding.sixthText.text = FormatAmount(total).toString()
            } else if (electricitySum != 0F) {
                rowBinding.sixthText.text = "$electricitySumFormatted"
            } else if (gazSum != 0F) {
                rowBinding.sixthText.text = "$gazSumFormatted"
            } else {
                rowBinding.sixthText.text = ""
            }

            // A zero sum is shown as a blank cell in its own column rather than as a formatted
            // zero.
            if (electricitySum != 0F) {
                rowBinding.fourthText.text = electricitySumFormatted
            } else {
                rowBinding.fourthText.text = ""
            }
            if (gazSum != 0F) {
                rowBinding.fifthText.text = gazSumFormatted
            } else {
                rowBinding.fifthText.text = ""
            }
        }

        val payment = paymentSchedulesItem.payment
        when {
            // Status strings are compared ignoring case. A done payment shows its cashing date
            // only when that date is known; a done status with a null cashing date falls to the
            // last branch.
            PaymentSchedulesStatus.DONE.status.equals(payment, ignoreCase = true) && cashD != null -> {
                val sdf = DateFormatHolder().dateFormat()
                val date = sdf.format(cashD.toDate())
                rowBinding.firstText.text = date
                rowBinding.secondText.visibility = View.VISIBLE
                // The comparison uses the start of the cashing day, so a payment cashed today
                // counts as already made, and only later days are labelled as upcoming.
                if (cashD.toDateTimeAtStartOfDay().isAfterNow()) {
                    rowBinding.secondText.setText(activity.getString(R.string.myBillsComingDate))
                } else {
                    rowBinding.secondText.setText(activity.getString(R.string.my_bills_made_on_date))
                }
            }
            // A blocked payment shows a failure text and hides the secondary date label.
            PaymentSchedulesStatus.BLOCKED.status.equals(payment, ignoreCase = true) -> {
                rowBinding.secondText.visibility = View.GONE
                rowBinding.firstText.setText(activity.getString(R.string.bills_schedule_failed))
            }
            else -> {
                // Any other status, and a done status without a cashing date, shows the generic
                // due text with no date label.
                rowBinding.secondText.visibility = View.GONE
                rowBinding.firstText.text = activity.getString(R.string.bills_schedule_has_come)
            }
        }
        return rowBinding.root
    }

    fun createPaymentListView(
        activity: Activity,
        tradeAgreement: TradeAgreement,
        paymentSchedulesEntity: PaymentSchedulesEntity?,
        isNetworkAvailable: Boolean
    ): View {
        val binding = BillsPaymentListV4Binding.inflate(activity.layoutInflater)
        // A null schedule shows the error container and no table rows. The message depends on
        // isNetworkAvailable: an unavailable-update text when the network is up, and a connection
        // text when it is down.
        if (paymentSchedulesEntity == null) {
            binding.errorContainer.isVisible = true
            val message = if (isNetworkAvailable)
                activity.getString(R.string.msg_update_unavailable_try_later_text)
            else
                activity.getString(R.string.msg_connection_unavailable)
            binding.errorMessage.root.setText(message)
        } else {
            populateRows(activity, binding.root, paymentSchedulesEntity, tradeAgreement)
        }
        return binding.root
    }

    /**
     * Expects view to contain the tables rowViewMore_header and rowViewMore. The header is added
     * on every call, so calling this twice on the same view adds a second header and a second set
     * of rows.
     */
    fun populateRows(
        activity: Activity,
        view: View,
        paymentSchedulesEntity: PaymentSchedulesEntity,
        tradeAgreement: TradeAgreement
    ) {
        val rowsHeaderMoreTable =
            view.findViewById<TableLayout>(R.id.rowViewMore_header) as TableLayout
        val rowsMoreTable = view.findViewById<TableLayout>(R.id.rowViewMore) as TableLayout
        val displayFirstText =
            tradeAgreement.tradeAgreementEntity?.let { IsBiEnergyUseCase()(it) } ?: false
        val header = createHeaderView(activity, displayFirstText)
        rowsHeaderMoreTable.addView(header)
        val payements = paymentSchedulesEntity.paymentSchedulesItems

        // A null item list leaves only the header; otherwise rows are appended in list order.
        payements?.run {
            (0 until size).forEach { index ->
                val item = get(index)
                // Even indices get a light grey background and odd ones white, so index 0 is grey,
                // 1 is white and 2 is grey again.
                val rowBackgroundColor = if (index % 2 == 0) Color.rgb(247, 247, 247) else Color.WHITE
                val lp =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                val rowBinding = createRowView(activity, item, tradeAgreement)
                rowBinding.layoutParams = lp
                rowBinding.setBackgroundColor(rowBackgroundColor)
                rowsMoreTable.addView(rowBinding)
            }
        }
    }
}
