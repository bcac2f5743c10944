/*
 * Posts an XML consultation request for the billing addresses of a partner and trade agreement,
 * parses the answer, and maps it into the sealed RequestBillingAddressEntity. getRequest builds
 * the body, lets withDynatrace wrap the posted call, unwraps and parses the body, and hands the
 * parsed answer to toBillingAddressEntity. That method chooses between an error,
 * NoBillingAddressEntity and BillingAddressEntity. A failure at any step is logged with Timber
 * before it reaches the subscriber.
 */
package com.zalvonex.edfdata.repository.bill.remote

import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.model.RequestBillingAddressEntity
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserAdressesFacturationBody
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserAdressesFacturationResponse
import com.zalvonex.edfdata.repository.bill.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.bill.remote.model.parsePostVisualiserAdressesFacturationResponse
import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import io.reactivex.Single
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * The billing address of a trade agreement (a separate payer's address), from the customer API's
 * billing-addresses service. An answer without an address means there is no separate billing
 * address; a return code other than a success one is an error.
 */
class PostVisualiserAdressesFacturationRequest(
    private val tradeAgreementEntityIdBpNumBp: String,
    private val tradeAgreementEntityIdAccCoNumAccCo: String?
) : BasePscAppRequest<Single<RequestBillingAddressEntity>>() {

    override fun getDefaultUrlPath(): String = "/ws/visualiserAdressesFacturation_rest_V2-0/invoke"

    override fun getDefaultWsName(): String = "visualiserAdressesFacturation_rest_V2-0"

    /**
     * The lookup code is the same string as the service name.
     */
    override fun getWebserviceCode(): String = "visualiserAdressesFacturation_rest_V2-0"

    override fun getRequest(): Single<RequestBillingAddressEntity> {
        // The body is built when getRequest is called. The agreement number may be null and is
        // passed to the body as it is.
        val body = PostVisualiserAdressesFacturationBody(
            numBP = tradeAgreementEntityIdBpNumBp,
            numAccCo = tradeAgreementEntityIdAccCoNumAccCo,
            situationUsage = SITUATION_USAGE,
            consumerApp = CONSUMER_APP
        ).createXMLBody()
        // A missing body becomes a plain Throwable, which still goes through the logging in
        // doOnError.
        return api.postRequest(webServiceUrl, body)
            .withDynatrace(dynatraceName)
            .flatMap { response ->
                response.body()?.let { Single.just(it) } ?: Single.error<ResponseBody>(Throwable("Response body is null"))
            }
            .map { parsePostVisualiserAdressesFacturationResponse(it.byteStream()) }
            .flatMap { response -> toBillingAddressEntity(response) }
            .doOnError { Timber.e(it, "PostVisualiserAdressesFacturationRequest failed") }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }

    /**
     * The return code is checked before the address, so an answer with a non-success code fails
     * even if it carries an address. Codes are compared exactly: "S001" passes, while "s001" or "
     * S001" fails with a FunctionalException.
     */
    private fun toBillingAddressEntity(
        response: PostVisualiserAdressesFacturationResponse
    ): Single<RequestBillingAddressEntity> {
        if (response.returnCode !in SUCCESSFUL_CODES) return Single.error(FunctionalException(response.returnCode))
        val address = response.billingAddress
            ?: return Single.just(RequestBillingAddressEntity.NoBillingAddressEntity)
        // A missing postal code becomes an empty string; the other address fields are copied as
        // they are.
        return Single.just(
            RequestBillingAddressEntity.BillingAddressEntity(
                AddressEntity(
                    address.streetNum,
                    address.streetName,
                    address.complement,
                    address.zipCode.orEmpty(),
                    address.city,
                    address.place
                )
            )
        )
    }

    companion object {
        private const val CONSUMER_APP = "EDFETMOI"
        private const val SITUATION_USAGE = "CONSULTATION"
        /** The return codes of a successful call (the customer API's parser takes these as success). */
        private val SUCCESSFUL_CODES = setOf("R001", "S001", "PSC0000", "SGT200")
    }
}
