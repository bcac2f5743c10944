/*
 * Fetches the eligible service packages for the current customer as a Single and converts the raw
 * response into an SdcPackagesEntity. On subscription it opens a Dynatrace action, gets the PDL
 * and PCE pair, calls the remote endpoint with them, records the HTTP status, rejects an empty
 * body and maps the rest. The action is left when the chain ends. The three lateinit use cases
 * must be set before the returned Single is subscribed.
 */
package com.zalvonex.edfdata.repository.sdc.remote

import com.zalvonex.edfdata.network.api.digitalpaas.BaseDigitalPaasAppRequest
import com.zalvonex.edfdata.network.domain.GetPersonExtIdValueUseCase
import com.zalvonex.edfdata.repository.sdc.mapper.TransformRawToSdcPackagesEntityUseCase
import com.zalvonex.edfdata.repository.sdc.model.SdcPackagesEntity
import com.zalvonex.edfdata.repository.sdc.remote.model.ServicesPackages
import com.zalvonex.edfetmoi.domain.usecase.common.GetPdlAndPceContractNumberUseCase
import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.HttpException
import timber.log.Timber
import unnamed.CommonHelpers
import java.util.UUID

class GetSdcPackagesRequest : BaseDigitalPaasAppRequest<Single<SdcPackagesEntity>>() {

    lateinit var transformRawToSdcPackagesEntityUseCase: TransformRawToSdcPackagesEntityUseCase

    lateinit var getPdlAndPceContractNumberUseCase: GetPdlAndPceContractNumberUseCase
    lateinit var getPersonExtIdValueUseCase : GetPersonExtIdValueUseCase

    override fun getDefaultWsName(): String = "sdcPackages"
    override fun getDefaultUrlPath(): String = "/referentiel-services/v1/services-eligibles"

    override fun getWebserviceCode(): String = "ARM004"

    override fun execute(): Single<SdcPackagesEntity> {
        // Created once per execute() call, outside defer, so subscribing again to the same
        // returned Single (for example on retry) sends the same request id.
        val requestId = UUID.randomUUID().toString()
        return Single.defer {
        // Entered on subscription; doFinally leaves it once the whole chain ends.
        val webAction = CommonHelpers.enterDynatraceAction(
            "resp_",
            dynatraceName
        )
        // The pair's first value is used as the PDL and the second as the PCE, and the API call
        // only starts once this Single succeeds.
        getPdlAndPceContractNumberUseCase.execute()
            .flatMap { pair: Pair<String, String> ->
                val pdl = pair.first
                val pce = pair.second
                val webServiceName = dynatraceName
                // The person external id is read here, once for each emitted pair, not when
                // execute() is called.
                api.getServicesPackages(
                    getWebServiceUrl(),
                    getPersonExtIdValueUseCase.execute(),
                    pdl,
                    pce,
                    requestId
                )
                    .doOnSuccess { response ->
                        webAction.reportValue(
                            "httpCode_" + webServiceName,
                            response.code()
                        )
                    }
                    .doOnError { e ->
                        if (e is HttpException) {
                            // Only HttpException carries a status code, so other failures, such as
                            // I/O errors, record no httpCode value.
                            webAction.reportValue(
                                "httpCode_" + webServiceName,
                                e.code()
                            )
                        }
                    }
                    .flatMap { response ->
                        val body: ServicesPackages? = response.body()
                        // A null body becomes an error here, so the mapping step below never
                        // receives null.
                        if (body != null) {
                            Single.just(body)
                        } else {
                            CommonHelpers.singleError("Response body is null")
                        } as SingleSource<out ServicesPackages>
                    }
                    .map { servicesPackages: ServicesPackages ->
                        transformRawToSdcPackagesEntityUseCase.execute(servicesPackages)
                    }
                    .doOnError { Timber.e("GetSdcPackages failed") }
                    .doOnError { e -> Timber.d(e) }
                    .sendWebServiceUrlToDynatrace(getWebServiceUrl())
            }
            .doFinally { webAction.leaveAction() }
        }
    }
}
