/*
 * Fetches the reference energy target cost for one energy type and sends that type's Fluid name to
 * the API. getRequest opens a Dynatrace action, reports the HTTP code on success or on an
 * HttpException, and leaves the action when the stream finishes. After that, a missing body or a
 * null cost becomes an error. Otherwise the cost becomes a double in an entity tagged with the
 * requested energy.
 */
package com.zalvonex.edfdata.repository.consogoal.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.consogoal.model.EnergyTargetReferenceEntity
import com.zalvonex.edfdata.repository.consogoal.model.RawEnergyTargetReference
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

import io.reactivex.Single

import retrofit2.HttpException

import unnamed.CommonHelpers
import unnamed.MiscHelpers

class GetEnergyTargetReferenceRequest(val energy: Transco01) : BaseEdeliaNewsfeedRequest<Single<EnergyTargetReferenceEntity>>() {
    override fun getDefaultUrlPath(): String {
        return "/v1/sites/-/energy-target/reference"
    }

    override fun getDefaultWsName(): String {
        return "getEnergyTargetReference"
    }

    override fun getWebserviceCode(): String {
        return "API036-1"
    }

    override fun getRequest(): Single<EnergyTargetReferenceEntity> {
        val action = CommonHelpers.enterDynatraceAction("resp_", getDynatraceName())
        val fluid = energy.toFluid()
        val dynatraceName = getDynatraceName()
        // Reports the HTTP status code to Dynatrace and leaves the action once the call ends
        return getApi().getEnergyTargetReference(webServiceUrl, fluid.name)
            .doOnSuccess { action.reportValue(MiscHelpers.concat("httpCode_", dynatraceName), it.code()) }
            .doOnError {
                // Only HttpException carries a status code; other failures, such as I/O errors,
                // report nothing but still leave the action.
                if (it is HttpException) {
                    action.reportValue(MiscHelpers.concat("httpCode_", dynatraceName), it.code())
                }
            }
            .doFinally(action::leaveAction)
            .flatMap {
                // A successful response with no body is turned into an error, so the next step
                // always gets a non-null RawEnergyTargetReference.
                it.body()?.let { body -> Single.just(body) }
                    ?: CommonHelpers.singleError<RawEnergyTargetReference>("Response body is null")
            }
            .flatMap {
                if (it.cost != null) {
                    Single.just(EnergyTargetReferenceEntity(energy, it.cost.toDouble()))
                } else {
                    CommonHelpers.singleError<EnergyTargetReferenceEntity>("GetEnergyTargetReferenceRequest cost is null")
                }
            }
    }

    enum class Fluid {
        GAS,
        ELEC
    }

    companion object {
        /**
         * Maps ELECTRICITE to ELEC and GAZ to GAS; getRequest sends the enum's name, so renaming a
         * Fluid constant changes the request parameter.
         */
        private fun Transco01.toFluid(): Fluid {
            return when (this) {
                Transco01.ELECTRICITE -> Fluid.ELEC
                Transco01.GAZ -> Fluid.GAS
            }
        }
    }
}
