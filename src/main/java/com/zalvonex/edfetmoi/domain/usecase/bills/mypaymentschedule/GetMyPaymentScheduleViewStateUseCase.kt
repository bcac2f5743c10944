/*
 * Builds the payment-schedule view state for a trade agreement as an RxJava Single. A null
 * agreement or entity gives the shared error state at once. Otherwise payment info is fetched, and
 * a remote-config payment threshold is read when it arrives. Both are combined into a contract
 * situation wrapped in Content. When the feature flag is off, telepayment info is also fetched
 * first, unless automatic payment is subscribed. Any failure inside either chain is turned into
 * the same error state by onErrorReturn.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule

import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.MyPaymentScheduleViewState
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetAutomaticPaymentStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetContractSituationUseCaseImpl
import io.reactivex.Single

open class GetMyPaymentScheduleViewStateUseCase(
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase,
    private val isNewVisualiserAccordCommercialActiveUseCase: IsNewVisualiserAccordCommercialActiveUseCase
) {
    fun execute(tradeAgreement: TradeAgreement?): Single<MyPaymentScheduleViewState> {
        // The flag is read when execute is called, not on subscription, so a later change to it
        // does not affect the returned Single.
        val newVisualiserActive = isNewVisualiserAccordCommercialActiveUseCase.isActive
        // Both early exits return the error state without calling getPaymentInfo, so nothing is
        // fetched for incomplete input.
        if (tradeAgreement == null) return Single.just(DEFAULT_ERROR_STATE)
        val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity
            ?: return Single.just(DEFAULT_ERROR_STATE)
        return if (newVisualiserActive)
            // With the flag on, the contract situation always gets null telepayment info, whatever
            // the automatic payment status.
            getPaymentInfoUseCase
                .getPaymentInfo(tradeAgreementEntity, false)
                .flatMap<MyPaymentScheduleViewState> { paymentInfo ->

                    val threshold =
                        ToothpickUtils.getInstance()
                            .getRemoteConfig(ConfigQuery.SeuilPaiementConfig())
                            .value

                    // The threshold is read inside flatMap, so it is fetched only after payment
                    // info arrives. An exception thrown while reading it is caught by
                    // onErrorReturn and becomes the error state.
                    val contractSituation =
                        GetContractSituationUseCaseImpl().execute(
                            tradeAgreement,
                            paymentInfo,
                            null,
                            threshold
                        )

                    Single.just(
                        MyPaymentScheduleViewState.Content(
                            tradeAgreement = tradeAgreement,
                            paymentInfo = paymentInfo,
                            contractSituation = contractSituation
                        )
                    )
                }
                .onErrorReturn { DEFAULT_ERROR_STATE } else
            getPaymentInfoUseCase
                .getPaymentInfo(
                    tradeAgreementEntity,
                    false
                )
                .flatMap<MyPaymentScheduleViewState> {
                    // Same threshold lookup as the other branch. It is done before the status
                    // check so that both outcomes below can use it.
                    val threshold =
                        ToothpickUtils.getInstance()
                            .getRemoteConfig(ConfigQuery.SeuilPaiementConfig())
                            .value

                    // Only SUBSCRIBED skips the telepayment request. Every other status fetches
                    // telepayment info, and a failure of that request also ends in the error
                    // state.
                    if (GetAutomaticPaymentStatusUseCase().getStatus(it) == AutomaticPaymentStatus.SUBSCRIBED) {
                        Single.just(
                            MyPaymentScheduleViewState.Content(
                                tradeAgreement = tradeAgreement,
                                paymentInfo = it,
                                contractSituation = GetContractSituationUseCaseImpl().execute(
                                    tradeAgreement,
                                    it,
                                    null,
                                    threshold
                                )
                            )
                        )
                    } else GetTelePaymentInfoUseCaseImpl(getPaymentInfoUseCase).getTelePaymentInfo(tradeAgreementEntity)
                        // Without automatic payment, the telepayment info is part of the contract situation
                        .flatMap { telepaymentInfo ->
                            Single.just(
                                MyPaymentScheduleViewState.Content(
                                    tradeAgreement = tradeAgreement,
                                    paymentInfo = it,
                                    contractSituation = GetContractSituationUseCaseImpl().execute(
                                        tradeAgreement,
                                        it,
                                        telepaymentInfo,
                                        threshold
                                    )
                                )
                            )
                        }
                }
                .onErrorReturn { DEFAULT_ERROR_STATE }
    }

    companion object {
        /**
         * The lazy delegate creates one Error instance on first use and shares it across all calls
         * and both branches.
         */
        private val DEFAULT_ERROR_STATE: MyPaymentScheduleViewState by lazy {
            MyPaymentScheduleViewState.Error(R.string.msg_service_unavailable_try_again_text)
        }
    }
}
