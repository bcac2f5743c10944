/*
 * Fetches the tariff heading breakdown once per subscription and turns it into a
 * TariffOptionRepartitionEntity. The current and previous years each go through yearly, and the
 * comparison ratio goes through ComparisonRatioEnum.getEnum. A null body is thrown inside map, so
 * it reaches subscribers as an error. doOnError then logs that error, and also any network or
 * parse failure.
 */
package com.zalvonex.edfdata.repository.tariffoption.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.tariffoption.model.ComparisonRatioEnum
import com.zalvonex.edfdata.repository.tariffoption.model.TariffOptionRepartitionEntity
import com.zalvonex.edfdata.repository.tariffoption.model.TariffOptionYearlyRepartition
import com.zalvonex.edfdata.repository.tariffoption.model.TariffOptionYearlyRepartitionPart
import com.zalvonex.edfdata.repository.tariffoption.remote.model.RawTariffOptionYearlyRepartition
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import io.reactivex.Single
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

/**
 * Asks the consumption API for the split of the electricity consumption between the tariff
 * headings of the contract (peak, off-peak...), for the current and the previous year
 * (IEdeliaAppApi.getTariffHeadingGroupBreakDown).
 */
class GetElecTariffHeadingGroupBreakDownsRequest : BaseEdeliaAppRequest<Single<TariffOptionRepartitionEntity>>() {

    override fun getRequest(): Single<TariffOptionRepartitionEntity> =
        getApi()
            .getTariffHeadingGroupBreakDown(getWebServiceUrl(), getFormattedDateForEdeliaWSUseCase?.execute())
            .map { response ->
                val body = response.body() ?: throw IllegalStateException("tariff heading breakdown: HTTP ${response.code()}")
                // An unknown comparisonRatio key gives a null enum, as a missing key does, and the
                // entity is still built.
                TariffOptionRepartitionEntity(
                    yearly(body.currentYear),
                    yearly(body.previousYear),
                    body.comparisonRatio?.let { ComparisonRatioEnum.getEnum(it) }
                )
            }
            .doOnError { Timber.e(it, "GetElecTariffHeadingGroupBreakDownsRequest failed") }

    /** A year of the answer (months yyyy-MM, percentage per tariff heading key); null without its months or parts. */
    private fun yearly(raw: RawTariffOptionYearlyRepartition?): TariffOptionYearlyRepartition? {
        val begin = raw?.beginMonth ?: return null
        val end = raw.endMonth ?: return null
        // Keys that Transco12.getEnum does not recognise are dropped silently, so a year whose
        // keys are all unknown ends up null, the same as a year with no map.
        val parts = raw.breakdownByTariffHeadingGroup.orEmpty().mapNotNull { (key, percentage) ->
            Transco12.getEnum(key)?.let { TariffOptionYearlyRepartitionPart(it, percentage) }
        }
        if (parts.isEmpty()) return null
        // MONTH parses to the first day of the month, so "2023-04" gives 2023-04-01. A malformed
        // month throws and fails the whole Single.
        return TariffOptionYearlyRepartition(MONTH.parseLocalDate(begin), MONTH.parseLocalDate(end), parts)
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/elec-tariff-heading-group-breakdowns"

    override fun getDefaultWsName(): String = "getTariffHeadingGroupBreakDown"

    private companion object {
        val MONTH = DateTimeFormat.forPattern("yyyy-MM")
    }
}
