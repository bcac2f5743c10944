package com.zalvonex.edfdata.repository.bill

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import com.zalvonex.edfdata.repository.bill.model.RequestBillingAddressEntity
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfdata.repository.bill.model.SepaInfoEntity
import com.zalvonex.edfdata.repository.bill.remote.PostAjouterModifierIbanRequest
import com.zalvonex.edfdata.repository.bill.remote.PostConsulterCreerModifierMandatRequest
import com.zalvonex.edfdata.repository.bill.remote.PostModifierDonneesPartenaireRequest
import com.zalvonex.edfdata.repository.bill.remote.PostModifierPartenaireAdresseRequest
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserAdressesFacturationRequest
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserCompteClientRequest
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserPartenaireRequest
import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The bills' and payment means' web services. So far only the IBAN update is written.
 */
object BillRepository {

    /**
     * Runs the given IBAN add-or-modify request when the Completable is subscribed.
     */
    fun requestAjouterModifierIban(request: PostAjouterModifierIbanRequest): Completable =
        Completable.defer { request.execute() }

    /**
     * Runs the given partner-data (phone numbers) update request when the Completable is
     * subscribed.
     */
    fun requestUpdateContactInformations(request: PostModifierDonneesPartenaireRequest): Completable =
        Completable.defer { request.execute() }

    /**
     * Runs the given partner postal address update request when the Completable is subscribed.
     */
    fun requestUpdateAddressInformations(request: PostModifierPartenaireAdresseRequest): Completable =
        Completable.defer { request.execute() }

    fun requestUpdateIban(bpId: String, tradeAgreementId: String, ownerName: String, iban: String): Completable =
        requestAjouterModifierIban(PostAjouterModifierIbanRequest(bpId, tradeAgreementId, ownerName, iban))

    /**
     * The trade agreement's SEPA mandate, created or modified first when mandateFlag is set.
     */
    fun observeConsultCreateOrModifyMandate(
        tradeAgreement: TradeAgreementEntity,
        address: AddressEntity?,
        mandateFlag: Boolean,
        ownerName: String?,
        iban: String?
    ): Observable<SepaInfoEntity> =
        Single.defer {
            PostConsulterCreerModifierMandatRequest(
                tradeAgreement.bp.id, tradeAgreement.id, address, mandateFlag, ownerName, iban
            ).execute()
        }.toObservable()

    /**
     * The payment history that the request fetches, as one emission. The history is not kept in
     * the data store, so every subscription asks the service (forceRefresh changes nothing).
     */
    @Suppress("UNUSED_PARAMETER")
    fun observePaymentsHistory(
        billDataStore: BillDataStore,
        request: PostVisualiserCompteClientRequest,
        forceRefresh: Boolean
    ): Observable<List<PaymentHistoryEntity>> =
        Single.defer { request.execute() }.toObservable()

    /**
     * The business partner that the request fetches, as one emission. The partner is not read
     * from the data store here (it is kept by trade agreement, which the request does not name),
     * so every subscription asks the service.
     */
    @Suppress("UNUSED_PARAMETER")
    fun observeRequestPartner(
        request: PostVisualiserPartenaireRequest,
        billDataStore: BillDataStore
    ): Observable<RequestPartnerEntity> =
        Single.defer { request.execute() }.toObservable()

    /**
     * The billing address that the request fetches, as one emission. It is not kept in the data
     * store, so every subscription asks the service.
     */
    @Suppress("UNUSED_PARAMETER")
    fun observeBillingAddress(
        request: PostVisualiserAdressesFacturationRequest,
        billDataStore: BillDataStore
    ): Observable<RequestBillingAddressEntity> =
        Single.defer { request.execute() }.toObservable()
}
