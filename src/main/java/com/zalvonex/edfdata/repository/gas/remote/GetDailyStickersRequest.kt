package com.zalvonex.edfdata.repository.gas.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.dailystickers.model.TypeOfFluid
import com.zalvonex.edfdata.repository.gas.model.RawDailySticker
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import io.reactivex.Single
import timber.log.Timber
import java.util.Date

/**
 * Fetches the daily stickers (the status of each day's consumption) of one fluid between two
 * days, which the electricity and gas repositories merge into their daily consumptions.
 */
class GetDailyStickersRequest : BaseEdeliaNewsfeedRequest<Single<List<RawDailySticker>>>() {

    companion object {
        /** Day precision, the form of RawDailySticker.day. */
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }

    var typeOfFluid: TypeOfFluid? = null
    var beginDate: Date? = null
    var endDate: Date? = null

    /**
     * When true (loading more days), a failure reaches the caller, which reports it as a
     * load-more error; otherwise a failure gives no stickers, and the consumptions show without
     * status.
     */
    var needLoadMore: Boolean = false

    fun execute(typeOfFluid: TypeOfFluid, beginDate: Date, endDate: Date, needLoadMore: Boolean = false): Single<List<RawDailySticker>> {
        this.typeOfFluid = typeOfFluid
        this.beginDate = beginDate
        this.endDate = endDate
        this.needLoadMore = needLoadMore
        return execute()
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/daily-stickers"

    override fun getDefaultWsName(): String = "getDailyStickers"

    override fun getRequest(): Single<List<RawDailySticker>> {
        val fluid = typeOfFluid
        val begin = beginDate
        val end = endDate
        if (fluid == null || begin == null || end == null) {
            return Single.error(IllegalStateException("GetDailyStickersRequest: null parameters"))
        }
        val request = getApi()
            .getDailyStickers(
                getWebServiceUrl(),
                fluid.key,
                formatDate(DATE_FORMAT, begin),
                formatDate(DATE_FORMAT, end)
            )
            .map { response ->
                if (!response.isSuccessful) throw IllegalStateException("daily-stickers: HTTP ${response.code()}")
                response.body().orEmpty()
            }
            .doOnError { Timber.e("daily-stickers failed") }
        return if (needLoadMore) request else request.onErrorReturnItem(emptyList())
    }
}
