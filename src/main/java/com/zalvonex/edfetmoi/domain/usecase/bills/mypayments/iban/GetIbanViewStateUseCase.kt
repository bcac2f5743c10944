/*
 * Validates an IBAN form's owner name and IBAN, then saves them and turns the outcome into an
 * IbanViewState. The checks run in a fixed order and return the first failing state without any
 * repository call. Only when every check passes does it request the update. Next, when the stored
 * partner is a PartnerEntity, it consults the mandate. It then reloads payment info with the flag
 * set to true. Errors raised in that chain become view states through onErrorResumeNext instead of
 * reaching the subscriber.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.BillRepository
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.IbanViewState
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.usecase.bills.GetEditIbanErrorPopupInformationUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetConsultCreateOrModifyMandateUseCase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * The collaborators are called with function syntax, so each type must define an invoke operator.
 */
open class GetIbanViewStateUseCase constructor(
    private val postAddOrModifyIban: PostAddOrModifyIbanUseCase,
    private val isPaymentOwnerFieldValidContent: IsPaymentOwnerFieldValidContentUseCase,
    private val isPaymentIbanFieldValidContent: IsPaymentIbanFieldValidContentUseCase,
    private val isPaymentOwnerFieldValidLength: IsPaymentOwnerFieldValidLengthUseCase,
    private val isPaymentIbanFieldValidLength: IsPaymentIbanFieldValidLengthUseCase,
    private val consultCreateOrModifyMandate: GetConsultCreateOrModifyMandateUseCase,
    private val editIbanErrorPopupInformation: GetEditIbanErrorPopupInformationUseCase,
    private val paymentInfo: GetPaymentInfoUseCase
) {

    // Owner name: letters (including accented ones), spaces and hyphens; IBAN: alphanumeric only; owner name length: 1 to 59
    fun validateAndSaveIban(tradeAgreement: TradeAgreementEntity, ownerName: String, iban: String): Single<IbanViewState> {
        // Content checks come before length checks. For example, owner "Jean2" with IBAN "FR76"
        // gives OwnerFieldInvalidContent even though the IBAN may also be too short.
        return when {
            // The combined case must come first, or the owner-only branch below would match and
            // hide the IBAN error. Both patterns use a star, so an empty string passes the content
            // checks and is caught only by the length checks.
            !Regex("[A-Za-z\u00c0-\u00ff \\-]*").matches(ownerName) && !Regex("^[a-zA-Z0-9]*$").matches(iban) -> Single.just(IbanViewState.OwnerAndIbanFieldInvalidContent)
            !Regex("[A-Za-z\u00c0-\u00ff \\-]*").matches(ownerName) -> Single.just(IbanViewState.OwnerFieldInvalidContent)
            !Regex("^[a-zA-Z0-9]*$").matches(iban) -> Single.just(IbanViewState.IbanFieldInvalidContent)
            // The owner name must have between 1 and 59 characters. An empty name or a
            // 60-character name fails here, and the combined state is again checked before either
            // single one.
            !(ownerName.length > 0 && ownerName.length < 60) && !isPaymentIbanFieldValidLength(iban) -> Single.just(IbanViewState.OwnerAndIbanFieldInvalidLength)
            !(ownerName.length > 0 && ownerName.length < 60) -> Single.just(IbanViewState.OwnerFieldInvalidLength)
            // The valid IBAN length is decided entirely by the injected use case.
            !isPaymentIbanFieldValidLength(iban) -> Single.just(IbanViewState.IbanFieldInvalidLength)
            else -> {
                // The update must complete before the stored payment info and partner are read and
                // zipped together. For any partner other than PartnerEntity, the mandate step
                // completes at once. The result of the final payment-info call is replaced by
                // Successful.
                BillRepository.requestUpdateIban(tradeAgreement.bp.id, tradeAgreement.id, ownerName, iban)
                    .andThen(
                        BillDataStore.getPaymentInfo(tradeAgreement.id)
                        .zipWith(BillDataStore.getPartner(tradeAgreement.id), BiFunction<PaymentInfoEntity, RequestPartnerEntity, Pair<PaymentInfoEntity, RequestPartnerEntity>> { paymentInfoEntity, partnerInfo -> Pair(paymentInfoEntity, partnerInfo) })
                        .flatMapCompletable {
                            (paymentInfoEntity, partnerInfo) ->
                            if (partnerInfo is RequestPartnerEntity.PartnerEntity) consultCreateOrModifyMandate(tradeAgreement, partnerInfo.address, paymentInfoEntity, true, ownerName, iban).toCompletable()
                            else Completable.complete()
                        })
                    .andThen(paymentInfo(tradeAgreement, true))
                    .map<IbanViewState> { IbanViewState.Successful}
                    .onErrorResumeNext { error ->
                        val returnedViewState = when (error) {
                            is AccessTokenExpiredException -> IbanViewState.SessionExpired
                            is ConnectionUnavailableException -> IbanViewState.ConnectionUnavailable
                            is FunctionalException -> {
                                // Maps backend error codes to a title and text resource pair. For
                                // example, code "1002" gives the unknown-bank pair. Any code not
                                // listed falls back to the generic save-failure pair.
                                val (errorTitle, errorText) = when (error.errorCode) {
                                    "8" -> Pair(
                                        R.string.msg_impossible_action_title,
                                        R.string.msg_impossible_transaction_please_contact_text
                                    )
                                    "9" -> Pair(
                                        R.string.msg_unavailable_service_title,
                                        R.string.msg_unavailable_service_description_android
                                    )
                                    "1001" -> Pair(
                                        R.string.msg_incorrect_rib_title,
                                        R.string.msg_bank_info_invalid_text
                                    )
                                    "1002" -> Pair(
                                        R.string.msg_unknown_bank_title,
                                        R.string.msg_unknown_bank_text
                                    )
                                    else -> Pair(R.string.iban_save_fail, R.string.iban_save_fail_verbose)
                                }
                                // Error takes the text first and the title second, which is the
                                // reverse of the pair's order. The fallback branch below follows
                                // the same argument order.
                                IbanViewState.Error(errorText, errorTitle)
                            }
                            else -> IbanViewState.Error(R.string.iban_save_fail_verbose, R.string.iban_save_fail)
                        }
                        // Wrapping the recovered state in Single.just means subscribers receive
                        // failures through the success path.
                        Single.just(returnedViewState) }
            }
        }
    }
}
