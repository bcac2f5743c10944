package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfdata.repository.payment.remote.PostCalculerCleTelefactRequest
import com.zalvonex.edfdata.repository.payment.remote.model.PostCalculerCleTelefactBody
import com.zalvonex.edfetmoi.data.model.edf.TelefactKey
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.profile.GetRequestPartnerUseCase
import io.reactivex.Single
import kotlin.math.roundToInt

/**
 * The telefact key that opens the online payment of the trade agreement's balance: the holder's
 * name and postal address come from the business partner request, the amount is the balance of
 * the payment info stored for the agreement (in cents, nothing when it is not owed) and the e-mail
 * is the business partner's. Fails without a trade agreement entity. Once the key is received,
 * the online payment of that balance is kept for the agreement (BillDataStore's telepayment info).
 */
class GetTelefactKeyUseCase {

    fun execute(tradeAgreement: TradeAgreement): Single<TelefactKey> {
        val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity
            ?: return Single.error(IllegalStateException("tradeAgreementEntity is null"))
        return GetRequestPartnerUseCase().execute(tradeAgreement).flatMap { partner ->
            val partnerEntity = partner as? RequestPartnerEntity.PartnerEntity
            val identity = partnerEntity?.identity
            val address = partnerEntity?.address
            val balance = BillDataStore.getPaymentInfoCompat(tradeAgreementEntity.id)?.balance ?: 0.0
            val body = PostCalculerCleTelefactBody(
                bpNumber = tradeAgreementEntity.bp.id,
                numAccorCo = tradeAgreementEntity.id,
                language = LANGUAGE,
                name = listOfNotNull(identity?.lastName, identity?.firstName).joinToString(" ").trim(),
                address = listOfNotNull(address?.streetNumber, address?.streetName).joinToString(" ").trim(),
                addressWithComplement = address?.complement?.ifEmpty { null },
                postCode = address?.zipCode.orEmpty(),
                city = address?.city.orEmpty(),
                amount = if (balance > 0.0) (balance * 100).roundToInt() else 0,
                email = tradeAgreementEntity.bp.mail.orEmpty()
            )
            PostCalculerCleTelefactRequest(body).request
                .doOnSuccess { BillDataStore.saveTelepaymentInfo(tradeAgreementEntity.id, TelepaymentInfoEntity(balance)) }
        }
    }

    private companion object {
        const val LANGUAGE = "FR"
    }
}
