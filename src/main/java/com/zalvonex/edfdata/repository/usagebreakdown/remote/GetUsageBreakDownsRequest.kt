package com.zalvonex.edfdata.repository.usagebreakdown.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.dailystickers.model.TypeOfFluid
import com.zalvonex.edfdata.repository.usagebreakdown.model.UsageBreakdownEntity
import io.reactivex.Single
import timber.log.Timber

/**
 * Asks the consumption API for one fluid's breakdown of the consumption by usage
 * (IEdeliaAppApi.getUsageBreakDowns).
 */
class GetUsageBreakDownsRequest : BaseEdeliaAppRequest<Single<UsageBreakdownEntity>>() {

    /** The fluid asked; set before execute. */
    var typeOfFluid: TypeOfFluid? = null

    fun execute(typeOfFluid: TypeOfFluid): Single<UsageBreakdownEntity> {
        this.typeOfFluid = typeOfFluid
        return execute()
    }

    override fun getRequest(): Single<UsageBreakdownEntity> {
        val fluid = typeOfFluid
            ?: return Single.error(IllegalStateException("GetUsageBreakDownsRequest: null fluid"))
        return getApi()
            .getUsageBreakDowns(getWebServiceUrl(), getFormattedDateForEdeliaWSUseCase?.execute(), fluid.key)
            // The answer carries nothing the app reads yet, so any success gives the entity.
            .map { UsageBreakdownEntity() }
            .doOnError { throwable ->
                Timber.e(throwable)
                Timber.e("GetUsageBreakDownsRequest failed")
            }
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/usage-breakdowns"

    override fun getDefaultWsName(): String = "getUsageBreakDowns"

    companion object {
        /** Applies [mapper] to [value] (the mapping step of this request's stream). */
        @JvmStatic
        fun applyMapper(mapper: (Any?) -> Any?, value: Any?): Any? = mapper(value)
    }
}
