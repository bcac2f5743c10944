/*
 * Builds the dashboard payment block state for a trade agreement as an RxJava Single. execute
 * loads payment info, may also load telepayment info, and hands both to createPaymentState.
 * createPaymentState classifies the contract situation and decides whether issued bills must be
 * fetched as well. Any failure along the chain, or a missing agreement entity, collapses into one
 * shared error state carrying a service-unavailable message.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.payment

import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco11
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentBlocViewState
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetBillsUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.SortBillsByIssuedDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetAutomaticPaymentStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetContractSituationUseCase

import io.reactivex.Single

open class GetPaymentBlocStateUseCase(
    private val telePaymentInfoUseCase: GetTelePaymentInfoUseCase,
    private val contractSituationUseCase: GetContractSituationUseCase,
    private val billsUseCase: GetBillsUseCase,
    private val sortBillsByIssuedDateUseCase: SortBillsByIssuedDateUseCase,
    private val paymentInfoUseCase: GetPaymentInfoUseCase,
    private val isNewVisualiserAccordCommercialActiveUseCase: IsNewVisualiserAccordCommercialActiveUseCase,
) {

    companion object {
        /**
         * Created once on first use and shared by every instance, so each failure path returns the
         * same object.
         */
        private val DEFAULT_ERROR_STATE: PaymentBlocViewState by lazy {
            PaymentBlocViewState.Error(
                R.string.msg_service_unavailable_try_again_text
            )
        }
    }

    /**
     * Returns the error state at once when tradeAgreement or its entity is null; the elvis covers
     * both flag branches, since each yields null in that case.
     */
    fun execute(tradeAgreement: TradeAgreement?): Single<PaymentBlocViewState> =
        if (isNewVisualiserAccordCommercialActiveUseCase.execute()) {
            // With this flag on, telepayment info is never requested and createPaymentState
            // receives null for it.
            tradeAgreement?.tradeAgreementEntity?.let { tradeAgreementEntity ->
                paymentInfoUseCase.execute(tradeAgreementEntity, false)
                    .flatMap<PaymentBlocViewState> { paymentInfoEntity ->
                        createPaymentState(tradeAgreement, paymentInfoEntity, null)
                    }.onErrorReturn {
                        // onErrorReturn sits after createPaymentState, so errors from payment
                        // info, remote config, contract situation or bills all end as
                        // DEFAULT_ERROR_STATE rather than an error signal.
                        return@onErrorReturn DEFAULT_ERROR_STATE
                    }
            }
        } else {
            tradeAgreement?.tradeAgreementEntity?.let { tradeAgreementEntity ->
                paymentInfoUseCase.execute(tradeAgreementEntity, false)
                    .flatMap { paymentInfoEntity ->
                        GetAutomaticPaymentStatusUseCase().run {
                            // Telepayment info is fetched only when automatic payment is not
                            // SUBSCRIBED; a subscribed contract carries null as the pair's second
                            // element, so no telepayment call is made for it.
                            if (this.execute(paymentInfoEntity) ==
                                AutomaticPaymentStatus.SUBSCRIBED
                            ) Single.just(Pair(paymentInfoEntity, null))
                            else telePaymentInfoUseCase.execute(tradeAgreementEntity)
                                .flatMap { telepaymentInfoEntity ->
                                    Single.just(Pair(paymentInfoEntity, telepaymentInfoEntity))
                                }
                        }
                    }
                    .flatMap<PaymentBlocViewState> { pair ->
                        createPaymentState(tradeAgreement, pair.first, pair.second)
                    }.onErrorReturn {
                        return@onErrorReturn DEFAULT_ERROR_STATE
                    }
            }
        } ?: Single.just(
            DEFAULT_ERROR_STATE
        )

    private fun createPaymentState(
        it: TradeAgreement,
        paymentInfoEntity: PaymentInfoEntity,
        telepaymentInfoEntity: TelepaymentInfoEntity?
    ): Single<PaymentBlocViewState> {
        // The remote-config payment threshold is read on every call and passed into the contract
        // situation computation.
        val seuilPolitiqueRemiseEC = ToothpickUtils.getAppComponent()
            .getRemoteConfig(
                ConfigQuery.SeuilPaiementConfig()
            ).value
        val contractSituation = contractSituationUseCase.execute(
            it, paymentInfoEntity, telepaymentInfoEntity, seuilPolitiqueRemiseEC
        )
        // Bills are loaded only for DEMENS_EC or MENS_EC situations or for annual billing; for
        // example, a non-annual contract in any other situation gets Content with null bills and
        // no bills request.
        return if ((contractSituation == PaymentInfoSituationContract.DEMENS_EC) ||
            (contractSituation == PaymentInfoSituationContract.MENS_EC) ||
            paymentInfoEntity.billingPeriodicity == Transco11.ANNU
        ) {
            // If the agreement entity is null here, SessionExpired is returned without calling the
            // bills use case.
            it.tradeAgreementEntity?.let { tradeAgreementEntity ->
                billsUseCase.execute(tradeAgreementEntity).map<PaymentBlocViewState> { bills ->
                    if (bills.isNotEmpty()) {
                        // Sorting happens only for a non-empty list, and the sorted list becomes
                        // the last Content argument.
                        val sorted = sortBillsByIssuedDateUseCase.execute(bills)
                        PaymentBlocViewState.Content(
                            it,
                            paymentInfoEntity,
                            telepaymentInfoEntity,
                            contractSituation,
                            sorted
                        )
                    } else {
                        // An eligible contract whose bill list comes back empty yields NoBill
                        // instead of Content.
                        PaymentBlocViewState.NoBill
                    }
                }
            } ?: Single.just(PaymentBlocViewState.SessionExpired)
        } else Single.just(
            PaymentBlocViewState.Content(
                it, paymentInfoEntity, telepaymentInfoEntity, contractSituation, null
            )
        )
    }
}
