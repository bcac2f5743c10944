/*
 * Fetches the effacement-day calendar for today and tomorrow for one energy offer and maps the raw
 * response to entities. Callers must set option and transformRawToEffacementUseCase before calling
 * execute. The reactive chain reports the HTTP status to a Dynatrace action and leaves that action
 * when the request ends. Any failure, including a null body, becomes an empty list.
 */
package com.zalvonex.edfdata.repository.ejp.remote

import com.zalvonex.edfdata.network.api.external.akamai.BaseAkamaiAppRequest
import com.zalvonex.edfdata.repository.ejp.mapper.TransformRawToEffacementUseCase
import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import io.reactivex.Single
import java.util.UUID
import org.joda.time.LocalDate
import retrofit2.HttpException
import timber.log.Timber
import unnamed.CommonHelpers

class GetEffacementServicesRequest : BaseAkamaiAppRequest<Single<List<EffacementDateEntity>>>() {

    /**
     * Must be assigned before execute, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var option: EnergyOfferType
    lateinit var transformRawToEffacementUseCase: TransformRawToEffacementUseCase
    /**
     * Computed once when the instance is created, so a reused instance keeps its creation day;
     * setting null makes execute throw through the !! calls.
     */
    var today: String? = LocalDate().toString(DATE_FORMAT)
    var tomorrow: String? = LocalDate().plusDays(1).toString(DATE_FORMAT)

    override fun execute(): Single<List<EffacementDateEntity>> {
        val action = DynatraceAction.CALL
        val action1 = CommonHelpers.enterDynatraceAction("resp_", getDynatraceName())
        // A new random id is sent with each call.
        val requestAMSId = UUID.randomUUID().toString()
        // TEMPO and EJP get their own codes; every other offer type falls back to the ZENF code.
        val wsCode = when (option) {
            EnergyOfferType.TEMPO -> "EFFACEMENT_TEMPO"
            EnergyOfferType.EJP -> "EFFACEMENT_EJP"
            else -> "EFFACEMENT_ZENF"
        }
        // The status is reported on success and on HttpException; other errors report no code.
        val effacementEntitiesObservable: Single<List<EffacementDateEntity>> =
                getApi().fetchEffacement(
                        getWebServiceUrl(),
                        option.value,
                        today!!,
                        tomorrow!!,
                        requestAMSId,
                        wsCode
                ).doOnSuccess { response -> action1.reportValue("httpCode_" + getDynatraceName(), response.code()) }
                .doOnError { f: Throwable -> (f as? HttpException)?.let { ex-> action1.reportValue("httpCode_" + getDynatraceName(), ex.code()) } }
                .doFinally { action1.leaveAction() }
                .flatMap { response -> response.body()?.let {
                    // A null body is turned into an error so that it takes the same empty-list
                    // fallback as a failed call.
                    Single.just(it)}?: CommonHelpers.singleError("Response body is null")
                }.map { effacement -> transformRawToEffacementUseCase.execute(effacement, option) }
                .onErrorResumeNext(Single.just(emptyList()))
                .doOnError { Timber.w("Get effacement request failed") }
        return effacementEntitiesObservable
                .doOnError { t-> Timber.e(t) }
                .sendWebServiceUrlToDynatrace(getWebServiceUrl())
    }

    override fun getDefaultUrlPath(): String = "/commerce/activet/v1/calendrier-jours-effacement"


    override fun getDefaultWsName(): String ="calendrier-jours-effacement"

    override fun getWebserviceCode(): String = "ARM002"

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
