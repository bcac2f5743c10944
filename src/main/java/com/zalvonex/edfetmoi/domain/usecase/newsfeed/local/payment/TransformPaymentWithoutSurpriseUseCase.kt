package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment

import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseBusinessCase
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState
import com.zalvonex.edfetmoi.domain.data.newsfeed.MonthlyPaymentWithoutSurpriseItemEntity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date

/**
 * The monthly-payment card of the news feed, told as the dashboard's payment bloc tells the same
 * follow-up: a proposed adjustment (one energy's contract) gives the current and the proposed
 * amounts; an adjustment made, a strong drift, or a proposal on a bi-energy contract or on one of
 * two energies gives the current amount's title; otherwise (no follow-up, no information, no
 * month left) there is no card.
 */
class TransformPaymentWithoutSurpriseUseCase {

    fun execute(state: PaymentSchedulesEntityState, date: Date): List<NewsFeedListItem> {
        val hasData = state as? PaymentSchedulesEntityState.Hasdata ?: return emptyList()
        val monthlyPayment = hasData.monthlyPaymentEntity ?: return emptyList()
        val resources = ToothpickUtils.getResources()
        val schedule = hasData.paymentScheduleEntity.paymentSchedulesItems?.firstOrNull()
        val currentAmount = schedule?.let { it.elecSum + it.gazSum }?.toDouble() ?: 0.0
        val isProposal = monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.PROPOSITION_AJUST
        val description = when {
            isProposal && monthlyPayment.contractType != "B" -> {
                val proposedAmount = (monthlyPayment.electricityInformation?.amountAdjust ?: 0) +
                    (monthlyPayment.gazInformation?.amountAdjust ?: 0)
                resources.getString(R.string.dashboard_bloc_paiement_mensualite, formatAmount(currentAmount), formatAmount(proposedAmount.toDouble()))
            }
            isProposal || monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.AJUSTEMENT_AUTO_REALISE ||
                monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.STRONG_DRIFT ||
                monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.BI_ENERGIE_UNE_COM ->
                resources.getString(R.string.dashboard_bloc_paiement_mensualite_actuelle)
            else -> return emptyList()
        }
        val link = if (monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.AJUSTEMENT_AUTO_REALISE) {
            R.string.dashboard_bloc_paiement_button_mensualite_ajustee
        } else {
            R.string.dashboard_bloc_paiement_button_ajuste
        }
        val item = MonthlyPaymentWithoutSurpriseItemEntity(
            resources.getString(R.string.dashboard_bloc_paiement_title_mensualite),
            description,
            resources.getString(link),
            monthlyPayment,
            date
        )
        return listOf(NewsFeedListItem.MonthlyWithoutSurpriseItem(item))
    }

    /** Two decimals, grouped, in the app's locale ("1 234,50"), as the payment bloc writes amounts. */
    private fun formatAmount(amount: Double): String {
        val decimalFormat = NumberFormat.getInstance(GlobalConstants.LOCALE) as DecimalFormat
        decimalFormat.applyPattern("#,##0.00")
        return decimalFormat.format(amount)
    }
}
