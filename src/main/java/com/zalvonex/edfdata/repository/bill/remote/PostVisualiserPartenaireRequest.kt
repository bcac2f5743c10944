/*
 * Fetches one business partner. getRequest builds an XML body from the partner number given to the
 * constructor and posts it. It then turns the reply stream into a parsed response, and
 * toPartnerEntity checks that response's header code before mapping it to a RequestPartnerEntity.
 * All steps run in one Single: a null HTTP body, a parsing error or a rejected code reaches the
 * subscriber as an error after doOnError has logged it. The three overrides below only supply
 * names that the base request class declares.
 */
package com.zalvonex.edfdata.repository.bill.remote

import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.model.IdentityEntity
import com.zalvonex.edfdata.repository.bill.model.IdentityPartEntity
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserPartenaireBody
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserPartenaireResponse
import com.zalvonex.edfdata.repository.bill.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.bill.remote.model.parsePostVisualiserPartenaireResponse
import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import io.reactivex.Single
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * The business partner of a trade agreement (holder and co-holder identities, phone numbers,
 * postal address), from the customer API's partner service. A return code other than a success
 * one, or an answer without a partner, is an error.
 */
class PostVisualiserPartenaireRequest(
    private val tradeAgreementBusinessPartnerEntityId: String
) : BasePscAppRequest<Single<RequestPartnerEntity>>() {

    /**
     * The path ends in /invoke and carries the same versioned service name as the two overrides
     * below.
     */
    override fun getDefaultUrlPath(): String = "/ws/visualiserPartenaire_rest_V2-0/invoke"

    /**
     * This name is kept equal to the web-service code returned just below.
     */
    override fun getDefaultWsName(): String = "visualiserPartenaire_rest_V2-0"

    override fun getWebserviceCode(): String = "visualiserPartenaire_rest_V2-0"

    override fun getRequest(): Single<RequestPartnerEntity> {
        // The constructor's partner number is the only value put in the XML body.
        val body = PostVisualiserPartenaireBody(bpNumber = tradeAgreementBusinessPartnerEntityId).createXMLBody()
        // The null-body check turns an empty reply into an error instead of a parse of nothing.
        // The body's stream is then read once by the parser, which closes it.
        return api.postRequest(webServiceUrl, body)
            .withDynatrace(dynatraceName)
            .flatMap { response ->
                response.body()?.let { Single.just(it) } ?: Single.error<ResponseBody>(Throwable("Response body is null"))
            }
            .map { it.byteStream().parsePostVisualiserPartenaireResponse() }
            .flatMap { response -> toPartnerEntity(response) }
            .doOnError { Timber.e(it, "PostVisualiserPartenaireRequest failed") }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }

    /**
     * Missing texts become empty strings, except the address, which stays null when the reply has
     * none.
     */
    private fun toPartnerEntity(response: PostVisualiserPartenaireResponse): Single<RequestPartnerEntity> {
        val statusCode = response.headerOutput.statusCode
        val partner = response.partner
        // The code is tested before the partner. A failing code with no partner gives
        // FunctionalException(statusCode); "R001" with no partner gives "R001: no partner".
        if (statusCode !in SUCCESSFUL_CODES) return Single.error(FunctionalException(statusCode))
        if (partner == null) return Single.error(FunctionalException("$statusCode: no partner"))
        // The holder's birth date is read from identityPart but stored in the holder's
        // IdentityEntity, and IdentityPartEntity keeps only the co-holder's names. The parsed
        // email and contact-center phone are not carried over.
        return Single.just(
            RequestPartnerEntity.PartnerEntity(
                identity = IdentityEntity(
                    lastName = partner.identity.lastName.orEmpty(),
                    firstName = partner.identity.firstName.orEmpty(),
                    civility = partner.identity.civility.orEmpty(),
                    ownerBirthDate = partner.identityPart?.ownerBirthDate.orEmpty()
                ),
                identityPart = IdentityPartEntity(
                    lastName = partner.identityPart?.lastNameCoOwner.orEmpty(),
                    firstName = partner.identityPart?.firstNameCoOwner.orEmpty()
                ),
                phone = partner.contactInfo?.phone.orEmpty(),
                mobile = partner.contactInfo?.mobile.orEmpty(),
                address = partner.address?.let {
                    // Region and country are left out. Street name, postal code and city arrive as
                    // empty strings when missing, because the parser sets them that way.
                    AddressEntity(it.streetNum, it.streetName, it.complement, it.postalCode, it.city, it.place)
                }
            )
        )
    }

    /**
     * Membership is an exact string match: "r001" or " R001" counts as a failure, and so does the
     * empty code of a reply without a header.
     */
    companion object {
        /** The return codes of a successful call (the customer API's parser takes these as success). */
        private val SUCCESSFUL_CODES = setOf("R001", "S001", "PSC0000", "SGT200")
    }
}
