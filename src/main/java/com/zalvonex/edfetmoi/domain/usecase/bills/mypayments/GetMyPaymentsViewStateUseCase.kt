/*
 * Builds the payments screen state for a trade agreement as a Single. It loads payment info, works
 * out the contract's payment situation, and for some situations loads the bills so that the first
 * bill after sorting by issued date can be attached. A feature check picks one of two paths. When
 * the check is on, the situation comes straight from the payment info. When it is off, telepayment
 * info is fetched and fed into the situation, unless automatic payment is subscribed. A missing
 * agreement or entity gives the default service-unavailable error, and failures after loading
 * starts give the load-bills error.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetBillsUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.SortBillsByIssuedDateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetAutomaticPaymentStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetContractSituationUseCaseImpl

import io.reactivex.Single

open class GetMyPaymentsViewStateUseCase(
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase,
    private val isNewVisualiserAccordCommercialActiveUseCase: IsNewVisualiserAccordCommercialActiveUseCase
) {
    companion object {
        /**
         * Lazy, so a single Error instance is created on first use and shared by every call that
         * finds no agreement entity.
         */
        private val DEFAULT_ERROR_STATE: MyPaymentsViewState by lazy {
            MyPaymentsViewState.Error(R.string.msg_service_unavailable_try_again_text)
        }
    }

    /**
     * A null agreement, or an agreement with a null entity, skips all loading and emits the
     * default error state directly.
     */
    fun execute(tradeAgreement: TradeAgreement?): Single<MyPaymentsViewState> {
        return if (isNewVisualiserAccordCommercialActiveUseCase.execute()) {
            tradeAgreement
                ?.tradeAgreementEntity
                ?.let {
                    getPaymentInfoUseCase
                        .execute(
                            tradeAgreementEntity = it,
                            forceRefresh = false
                        )
                        .flatMap { paymentInfo ->
                            buildState(
                                tradeAgreement = tradeAgreement,
                                paymentInfo = paymentInfo,
                                paymentInfoSituation = getContractSituation(tradeAgreement, paymentInfo)
                            )
                        }
                        .onErrorReturn {
                            // This catches failures from loading payment info, computing the
                            // situation and loading bills in buildState, so each of them turns
                            // into this error state instead of an error signal.
                            MyPaymentsViewState.Error(R.string.msg_load_bills_error_try_again_args_correspondent_text)
                        }
                }
                ?: Single.just(DEFAULT_ERROR_STATE)
        } else {
            // This path differs from the one above only in how the situation is computed when
            // automatic payment is not subscribed.
            tradeAgreement
                ?.tradeAgreementEntity
                ?.let {
                    getPaymentInfoUseCase
                        .execute(
                            tradeAgreementEntity = it,
                            forceRefresh = false
                        )
                        .flatMap { paymentInfo ->
                            when (GetAutomaticPaymentStatusUseCase().execute(paymentInfo = paymentInfo)) {
                                // A subscribed automatic payment skips the telepayment fetch, so
                                // the situation is computed without telepayment info.
                                AutomaticPaymentStatus.SUBSCRIBED -> {
                                    buildState(
                                        tradeAgreement = tradeAgreement,
                                        paymentInfo = paymentInfo,
                                        paymentInfoSituation = getContractSituation(tradeAgreement, paymentInfo)
                                    )
                                }
                                else -> {
                                    // The telepayment use case is built around the same payment
                                    // info use case and is queried with the entity taken from the
                                    // agreement.
                                    GetTelePaymentInfoUseCaseImpl(getPaymentInfoUseCase)
                                        .execute(it)
                                        .map { telepaymentInfo ->
                                            getContractSituation(
                                                tradeAgreement = tradeAgreement,
                                                paymentInfo = paymentInfo,
                                                telePaymentInfo = telepaymentInfo
                                            )
                                        }
                                        .onErrorReturn {
                                            // If the telepayment fetch or the situation
                                            // computation that uses it fails, the situation is
                                            // computed again without telepayment info. A
                                            // telepayment failure alone therefore still produces
                                            // content, and only a second failure reaches the outer
                                            // error state.
                                            getContractSituation(
                                                tradeAgreement = tradeAgreement,
                                                paymentInfo = paymentInfo
                                            )
                                        }
                                        .flatMap { paymentInfoSituation ->
                                            buildState(
                                                tradeAgreement = tradeAgreement,
                                                paymentInfo = paymentInfo,
                                                paymentInfoSituation = paymentInfoSituation
                                            )
                                        }
                                }
                            }
                        }
                        .onErrorReturn {
                            MyPaymentsViewState.Error(R.string.msg_load_bills_error_try_again_args_correspondent_text)
                        }
                }
                ?: Single.just(DEFAULT_ERROR_STATE)
        }
    }

    /**
     * Bills are fetched only for a PA situation with an entity present, or for SOLDE_A_PAYER. For
     * example, PA leads to a bills request and Content carrying one bill, while any other
     * situation returns Content with a null bill and makes no request.
     */
    private fun buildState(
        tradeAgreement: TradeAgreement,
        paymentInfo: PaymentInfoEntity,
        paymentInfoSituation: PaymentInfoSituationContract
    ): Single<MyPaymentsViewState> {
        // The SOLDE_A_PAYER clause does not check the entity. The !! below relies on execute
        // calling this method only after it has read a non-null entity from the same agreement.
        return if (
            (tradeAgreement.tradeAgreementEntity != null && paymentInfoSituation == PaymentInfoSituationContract.PA) ||
            (paymentInfoSituation == PaymentInfoSituationContract.SOLDE_A_PAYER)
        ) {
            // The bill is element 0 of the sorted list. An empty list gives a null bill rather
            // than indexing into nothing.
            GetBillsUseCaseImpl()
                .execute(tradeAgreementEntity = tradeAgreement.tradeAgreementEntity!!)
                .map { unsortedBills ->
                    MyPaymentsViewState.Content(
                        tradeAgreement = tradeAgreement,
                        bill = unsortedBills
                            .takeIf { it.isNotEmpty() }
                            ?.let { SortBillsByIssuedDateUseCaseImpl().execute(bills = it)[0] },
                        paymentInfo = paymentInfo,
                        paymentInfoSituation = paymentInfoSituation
                    )
                }
        } else {
            // No bills request is made here, and the content still carries the payment info and
            // situation.
            Single.just(
                MyPaymentsViewState.Content(
                    tradeAgreement = tradeAgreement,
                    bill = null,
                    paymentInfo = paymentInfo,
                    paymentInfoSituation = paymentInfoSituation
                )
            )
        }
    }

    /**
     * The payment threshold from remote configuration is read through the configuration repository
     * on every call and passed in with the agreement and payment info. telePaymentInfo defaults to
     * null for the subscribed, feature-on and fallback paths.
     */
    private fun getContractSituation(
        tradeAgreement: TradeAgreement,
        paymentInfo: PaymentInfoEntity,
        telePaymentInfo: TelepaymentInfoEntity? = null
    ): PaymentInfoSituationContract =
        GetContractSituationUseCaseImpl().execute(
            tradeAgreement,
            paymentInfo,
            telePaymentInfo,
            ToothpickUtils
                .getConfigurationRepository()
                .getRemoteConfig(ConfigQuery.SeuilPaiementConfig())
                .value
        )
}
