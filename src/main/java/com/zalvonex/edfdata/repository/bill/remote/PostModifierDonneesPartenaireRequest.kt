package com.zalvonex.edfdata.repository.bill.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.bill.mapper.CheckCodeReturnByModifierDonneesPartenaireRequestUseCase
import com.zalvonex.edfdata.repository.bill.remote.model.PostModifierDonneesPartenaireBody
import com.zalvonex.edfdata.repository.bill.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.bill.remote.model.parsePostModifierDonneesPartenaireResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Updates the partner's phone numbers (landline and mobile) through the modifierDonneesPartenaire
 * service (css namespace, version 1); the identity and co-holder parts of the body are left out.
 * The service's code, name and path follow the other css requests' pattern
 * (name_rest_Vn-0, /ws/name_rest_Vn-0/invoke); the actual URL is looked up by the code, these are
 * the fallbacks. A return code other than a success one fails the Completable.
 */
class PostModifierDonneesPartenaireRequest(
    private val idBp: String,
    private val phone: String?,
    private val mobilePhone: String?
) : BasePscAppRequest<Completable>() {

    /** The holder's identity and the co-holder's names, sent instead of the phone numbers. */
    private var identity: PostModifierDonneesPartenaireBody.ContactInformations? = null

    /**
     * The update of the holder's identity (civility, names, birth date) and of the co-holder's
     * names; the phone numbers are left out.
     */
    constructor(
        idBp: String,
        civility: String?,
        lastNameTitu: String?,
        firstNameTitu: String?,
        birthdate: String?,
        coTituLastName: String?,
        coTituFirstName: String?
    ) : this(idBp, null, null) {
        identity = PostModifierDonneesPartenaireBody.ContactInformations(
            phone = null,
            mobilePhone = null,
            civility = civility,
            lastNameTitu = lastNameTitu,
            firstNameTitu = firstNameTitu,
            birthdate = birthdate,
            coTituLastName = coTituLastName,
            coTituFirstName = coTituFirstName
        )
    }

    override fun getDefaultUrlPath(): String = "/ws/modifierDonneesPartenaire_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "modifierDonneesPartenaire_rest_V1-0"
    override fun getWebserviceCode(): String = "modifierDonneesPartenaire_rest_V1-0"

    override fun getRequest(): Completable {
        val body = PostModifierDonneesPartenaireBody(
            bpNumber = idBp,
            contactInformations = identity ?: PostModifierDonneesPartenaireBody.ContactInformations(
                phone = phone,
                mobilePhone = mobilePhone,
                civility = null,
                lastNameTitu = null,
                firstNameTitu = null,
                birthdate = null,
                coTituLastName = null,
                coTituFirstName = null
            )
        )
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postRequest(webServiceUrl, body.createXMLBody())
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .map { parsePostModifierDonneesPartenaireResponse(it.byteStream()) }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.returnCode)) }
            .doFinally { dtxAction.leaveAction() }
            .flatMapCompletable { CheckCodeReturnByModifierDonneesPartenaireRequestUseCase().execute(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
