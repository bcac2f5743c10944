/*
 * Updates the payment-schedule fragment's "mensualisation sans surprises" block from one
 * monthly-payment state, acting as a plain function type so it can be passed directly as a
 * callback. For a received result it chooses the message and views to show from the business case.
 * For an adjustment proposal it also sums the electricity and/or gas figures, as chosen by the
 * selected trade agreement, to feed a graph and a regularization or refund message. Failure and
 * session-expired states show an error message instead. Each branch returns without touching views
 * if the activity is finishing; the branches that go on usually end by clearing the loading state.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.view.View
import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseBusinessCase
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.network.edf.callbacks.MonthlyPaymentWithoutSurpriseState
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import timber.log.Timber

/**
 * The fragment, the refreshing flag and the schedules are fixed at construction, so one instance
 * reflects a single load. When refreshing is true, business-case handling is skipped and only the
 * mensualisation views are hidden.
 */
internal class MensualisationSansSurpriseStateHandler(
    private val monEcheancierFragment: MonEcheancierFragment,
    private val refreshing: Boolean,
    private val paymentSchedules: PaymentSchedulesEntity
) : (MonthlyPaymentWithoutSurpriseState) -> Unit
{
  override fun invoke(it: MonthlyPaymentWithoutSurpriseState)
  {
    when (it)
    {
      is MonthlyPaymentWithoutSurpriseState.ReceivedPaymentSchedules ->
      {
        val informationDetails = it.entity
        // Returning here skips every view change, including updateLoading(false).
        if (monEcheancierFragment.mActivity.isFinishing) return

        // A missing business case only stops the loading indicator and leaves the rest of the
        // block as it is.
        if (informationDetails.businessCase == null)
        {
          monEcheancierFragment.updateLoading(false)
          return
        }

        val businessCase = informationDetails.businessCase
        val contractType = informationDetails.contractType

        // dueDate is the not-collected due date minus one, for example "3" gives 2. When that
        // field is absent the result is -1. A non-numeric string makes parseInt throw, and this
        // method does not catch that.
        val dueDateNotCollected = informationDetails.electricityInformation?.dueDateNotCollected
        val dueDate = if (dueDateNotCollected != null)
        {
          Integer.parseInt(dueDateNotCollected) - 1
        }
        else
        {
          Integer.parseInt("0") - 1
        }

        // Without electricity information the remaining month count is 0
        val numberOfMonths = if (informationDetails.electricityInformation != null)
        {
          // With electricity information but no due date this is null, which later blocks every
          // graph call. For example, "3" gives 12 - 3 = 9 months.
          if (dueDateNotCollected != null) 12 - Integer.parseInt(dueDateNotCollected) else null
        }
        else
        {
          0
        }

        if (!refreshing)
        {
          if (businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.NO_INFORMATION)
          {
            // A negative dueDate comes from an absent or "0" due date, and then the whole block is
            // hidden rather than showing the no-adjustment view.
            if (dueDate < 0)
            {
              monEcheancierFragment.binding!!.mensualisationSansSurprises.root.visibility = View.GONE
            }
            else
            {
              monEcheancierFragment.setupNoAdjustmentView()
              monEcheancierFragment.hideMensualisationViews()
              monEcheancierFragment.hideRequestBlock()
            }
          }
          else if (businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.IMPOSSIBLE_MONTH)
          {
            monEcheancierFragment.setupNoAdjustmentView()
            monEcheancierFragment.hideMensualisationViews()
            monEcheancierFragment.hideRequestBlock()
          }
          else if (businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.AJUSTEMENT_AUTO_REALISE)
          {
            monEcheancierFragment.binding!!.mensualisationSansSurprises.mensualisationMessage.text = monEcheancierFragment.mActivity.getString(R.string.due_date_payments_monthly_payment_auto_adjusted)
            monEcheancierFragment.hidePriceMensualisationMessage()
            monEcheancierFragment.hideMensualisationViews()
            monEcheancierFragment.hideRequestBlock()
          }
          else if (businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.BI_ENERGIE_UNE_COM || businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.STRONG_DRIFT || (businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.PROPOSITION_AJUST && contractType == "B"))
          {
            monEcheancierFragment.hidePriceMensualisationMessage()
            monEcheancierFragment.hideMensualisationViews()
            monEcheancierFragment.binding!!.mensualisationSansSurprises.mensualisationMessage.text = monEcheancierFragment.mActivity.getString(R.string.LIB_PAMT1_46_4)
          }
          else
          {
            monEcheancierFragment.hidePriceMensualisationMessage()
            // Any business case not matched above and not PROPOSITION_AJUST falls to the final
            // else. That branch hides the block and returns early.
            if (businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.PROPOSITION_AJUST)
            {
              monEcheancierFragment.hideRequestBlock()
              // This starts at null. If no branch below sets it, no message is shown.
              var estimatingEcheances: Float? = null
              val paymentSchedulesItems = paymentSchedules.paymentSchedulesItems
              // If the schedule list is null, no graph is drawn and estimatingEcheances stays
              // null, so no message is written.
              paymentSchedulesItems?.let { paymentSchedulesItemLst ->
                val elementCount = paymentSchedulesItemLst.size
                // The graph is only computed when electricity or gas information is present.
                if (informationDetails.electricityInformation != null || informationDetails.gazInformation != null)
                {
                  val tradeAgreementEntity = monEcheancierFragment.mActivity.selectedTradeAgreement.tradeAgreementEntity
                  // The trade-agreement checks run in order (bi-energy, then electricity only,
                  // then gas only) and the first match wins. A null entity matches none, leaving
                  // the graph and message untouched.
                  if (tradeAgreementEntity != null && IsBiEnergyUseCase().execute(tradeAgreementEntity))
                  {
                    try
                    {
                      val estimateImpact1 = informationDetails.electricityInformation?.estimateImpact
                      val estimateImpact2 = informationDetails.gazInformation?.estimateImpact
                      // The estimate is set only when both energies report one. Otherwise it stays
                      // null and no message is shown.
                      if (estimateImpact1 != null && estimateImpact2 != null)
                      {
                        estimatingEcheances = estimateImpact1 + estimateImpact2
                      }

                      val montantAjustement1 = informationDetails.electricityInformation?.amountAdjust
                      val montantAjustement2 = informationDetails.gazInformation?.amountAdjust
                      // Each bi-energy pair falls back to 0 when either side is missing, so the
                      // graph can still be drawn with zeros. For example, electricity adjust 10
                      // with gas null gives 0, not 10.
                      val montantAjustement: Int = if (montantAjustement1 != null && montantAjustement2 != null)
                      {
                        montantAjustement1 + montantAjustement2
                      }
                      else
                      {
                        0
                      }

                      val montantMin1 = informationDetails.electricityInformation?.lowerBound
                      val montantMin2 = informationDetails.gazInformation?.lowerBound
                      val montantMin: Int = if (montantMin1 != null && montantMin2 != null)
                      {
                        montantMin1 + montantMin2
                      }
                      else
                      {
                        0
                      }

                      val montantMax1 = informationDetails.electricityInformation?.upperBound
                      val montantMax2 = informationDetails.gazInformation?.upperBound
                      val montantMax: Int = if (montantMax1 != null && montantMax2 != null)
                      {
                        montantMax1 + montantMax2
                      }
                      else
                      {
                        0
                      }

                      // This uses the last schedule item, for example elecSum 40 + gazSum 35 = 75.
                      // An empty list throws on index -1, and the catch below then hides the
                      // block.
                      val lastPaymentAmount =
                        paymentSchedulesItemLst[elementCount - 1].elecSum + paymentSchedulesItemLst[elementCount - 1].gazSum

                      // In the bi-energy case, only numberOfMonths must be non-null, because the
                      // three amounts already defaulted to 0.
                      if (numberOfMonths != null)
                      {
                        monEcheancierFragment.adaptGrapheMensuSS(montantMin, montantMax, montantAjustement, numberOfMonths, lastPaymentAmount)
                      }
                    }
                    catch (e: Exception)
                    {
                      // The estimate may have been set before the failure, so the message below
                      // can still be written into the now-hidden block.
                      monEcheancierFragment.binding!!.mensualisationSansSurprises.root.visibility = View.GONE
                      Timber.d(e)
                      Timber.e("erreur isBiEnergy ajustement value ")
                    }

                  }
                  else if (tradeAgreementEntity != null && IsElectricityOnlyUseCase.execute(tradeAgreementEntity))
                  {
                    try
                    {
                      estimatingEcheances = informationDetails.electricityInformation?.estimateImpact
                      val montantAjustement = informationDetails.electricityInformation?.amountAdjust
                      val montantMin = informationDetails.electricityInformation?.lowerBound
                      val montantMax = informationDetails.electricityInformation?.upperBound
                      // Only the electricity sum of the last item is used. The graph needs all
                      // four values non-null; otherwise it is skipped silently.
                      val lastPaymentAmount = paymentSchedulesItemLst[elementCount - 1].elecSum

                      if (numberOfMonths != null && montantMin != null && montantMax != null && montantAjustement != null)
                      {
                        monEcheancierFragment.adaptGrapheMensuSS(montantMin, montantMax, montantAjustement, numberOfMonths, lastPaymentAmount)
                      }
                    }
                    catch (e: Exception)
                    {
                      monEcheancierFragment.binding!!.mensualisationSansSurprises.root.visibility = View.GONE
                      Timber.d(e)
                      Timber.e("erreur ElectricityOnly ajustement value ")
                    }

                  }
                  else if (tradeAgreementEntity != null && IsGazOnlyUseCase.execute(tradeAgreementEntity))
                  {
                    try
                    {
                      estimatingEcheances = informationDetails.gazInformation?.estimateImpact
                      val montantAjustement = informationDetails.gazInformation?.amountAdjust
                      val montantMin = informationDetails.gazInformation?.lowerBound
                      val montantMax = informationDetails.gazInformation?.upperBound
                      // This mirrors the electricity-only branch but reads the gas figures and the
                      // last item's gazSum.
                      val lastPaymentAmount = paymentSchedulesItemLst[elementCount - 1].gazSum

                      if (numberOfMonths != null && montantMin != null && montantMax != null && montantAjustement != null)
                      {
                        monEcheancierFragment.adaptGrapheMensuSS(montantMin, montantMax, montantAjustement, numberOfMonths, lastPaymentAmount)
                      }
                    }
                    catch (e: Exception)
                    {
                      monEcheancierFragment.binding!!.mensualisationSansSurprises.root.visibility = View.GONE
                      Timber.d(e)
                      Timber.e("erreur GazOnly ajustement value ")
                    }

                  }

                }
              }


              // The absolute value is formatted, so the sign only selects the string. For example,
              // -12.5 is shown as 12.5 in the refund text.
              val formattedAjustement = estimatingEcheances?.let { monEcheancierFragment.decimalFormat.format(Math.abs(it).toDouble()) }
              if (estimatingEcheances != null)
              {
                // An estimate of exactly zero counts as a regularization, not a refund.
                if (estimatingEcheances >= 0)
                {
                  monEcheancierFragment.binding!!.mensualisationSansSurprises.mensualisationMessage.text = HttpUtils.htmlToClickeable(String.format(monEcheancierFragment.mActivity.getString(R.string.montly_payment_regularization_android), formattedAjustement))
                }
                else if (estimatingEcheances < 0)
                {
                  monEcheancierFragment.binding!!.mensualisationSansSurprises.mensualisationMessage.text = HttpUtils.htmlToClickeable(String.format(monEcheancierFragment.mActivity.getString(R.string.montly_payment_refund_android), formattedAjustement))
                }
              }
            }
            else
            {
              // This path clears loading itself and returns, so it never reaches the shared
              // updateLoading call below.
              monEcheancierFragment.binding!!.mensualisationSansSurprises.root.visibility = View.GONE
              monEcheancierFragment.updateLoading(false)
              return
            }
          }
        }
        else
        {
          monEcheancierFragment.hideMensualisationViews()
        }

        // Every received-result path that did not return early ends here, including the refreshing
        // path.
        monEcheancierFragment.updateLoading(false)
      }
      is MonthlyPaymentWithoutSurpriseState.FailedReceivingPaymentSchedules ->
      {
        val errorCode = it.errorCode
        val fragmentActivity = monEcheancierFragment.mActivity

        if (fragmentActivity.isFinishing)
        {
          return
        }

        // Both prefixes are matched case-insensitively, so "psc9000-x" qualifies. Those codes get
        // message 46_7 and the request block is hidden. A null or any other code gets 46_8 and
        // keeps the request block.
        if (errorCode != null && errorCode.startsWith("PSC9999", true) || errorCode != null && errorCode.startsWith("PSC9000", true))
        {
          monEcheancierFragment.binding!!.mensualisationSansSurprises.mensualisationMessage.text = fragmentActivity.getString(R.string.LIB_PAMT1_46_7)
          monEcheancierFragment.hideRequestBlock()
        }
        else
        {
          monEcheancierFragment.binding!!.mensualisationSansSurprises.mensualisationMessage.text = fragmentActivity.getString(R.string.LIB_PAMT1_46_8)
        }

        // Both failure outcomes hide the mensualisation views and clear loading after the message
        // is set.
        monEcheancierFragment.hideMensualisationViews()
        monEcheancierFragment.updateLoading(false)
      }
      is MonthlyPaymentWithoutSurpriseState.SessionExpired ->
      {
        if (monEcheancierFragment.mActivity.isFinishing)
        {
          return
        }

        // An expired session shows the same message as a generic failure, without hiding the
        // request block.
        monEcheancierFragment.binding!!.mensualisationSansSurprises.mensualisationMessage.text = monEcheancierFragment.mActivity.getString(R.string.LIB_PAMT1_46_8)
        monEcheancierFragment.hideMensualisationViews()
        monEcheancierFragment.updateLoading(false)
      }
    }
  }
}
