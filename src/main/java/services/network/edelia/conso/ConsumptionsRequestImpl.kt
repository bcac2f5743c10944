/*
 * Turns consumption queries into HTTP GET requests against a remote service and decodes the
 * replies into domain entities. Each method follows the same path: it looks up a URL by key in the
 * URL repository, or builds one from a configured base URL when that lookup is blank. It then
 * fills an HttpRequestBuilder with query parameters and wraps execution in a cold flow. That flow
 * goes, with the URL string, to the tracking wrapper, and the resulting response is mapped to
 * entities. No mutable state is shared between calls. The request is built when the method is
 * called, but it is sent only when the returned flow is collected.
 */
package services.network.edelia.conso

import domains.conso.entities.ConsumptionStepUnit
import domains.conso.entities.Comparison
import domains.conso.entities.ConsumptionsComparisonEntity
import domains.conso.entities.ConsumptionsComparisonUnits
import domains.conso.entities.ConsumptionsWithEstimatedValue
import domains.conso.entities.Cost
import domains.conso.entities.CostByTariffEntity
import domains.conso.entities.DifferenceRate
import domains.conso.entities.ElecAutoConsumptionEntity
import domains.conso.entities.ElecAutoProductionEntity
import domains.conso.entities.ElecConsumptionsEntity
import domains.conso.entities.EnergiesByTariffEntity
import domains.conso.entities.EnergyMeter
import domains.conso.spi.ConsumptionsRequest
import domains.urls.UrlRepository
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.math.roundToLong
import services.configuration.spi.Config
import services.network.core.client.KtorClientProviderImpl
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.CommonDynatraceUtilsImpl
import services.tracking.DynatraceUtils

/**
 * The constructor takes interfaces, but the methods cast config, the client provider and the
 * tracking utility to ConfigImpl, KtorClientProviderImpl and CommonDynatraceUtilsImpl. Any other
 * implementation makes a call throw ClassCastException.
 */
class ConsumptionsRequestImpl(
    private val urlRepository: UrlRepository,
    private val config: Config,
    private val ktorClientProvider: KtorClientProvider,
    private val dynatraceUtils: DynatraceUtils
) : ConsumptionsRequest {

    /**
     * Returns one list of per-step electricity consumptions covering beginTs to endTs. Both bounds
     * are read as UTC wall-clock times.
     */
    override fun getElecConsumptions(
        beginTs: LocalDateTime,
        endTs: LocalDateTime,
        stepUnit: ConsumptionStepUnit,
        value: ConsumptionsWithEstimatedValue?
    ): Flow<List<ElecConsumptionsEntity>> {
        // This repository key selects the consumptions endpoint, and the other methods use their
        // own keys. A non-blank result replaces the default path entirely.
        val wsUrl = urlRepository.getWsUrl("API051-1")

        val builder = HttpRequestBuilder().apply {
            // A blank configured URL falls back to the default endpoint
            url(if (wsUrl.isNotBlank()) wsUrl else "${(config as ConfigImpl).settings.edeliaMainUrl}/consumptions")
            method = HttpMethod.Get
            // The local time is treated as UTC, so it is serialised as an ISO-8601 instant ending
            // in Z with no offset shift.
            parameter("beginTs", beginTs.toInstant(TimeZone.UTC).toString())
            parameter("endTs", endTs.toInstant(TimeZone.UTC).toString())
            parameter("stepUnit", stepUnit.toString())
            // Fixed at one, so the service returns one bucket per single stepUnit, for example one
            // per day, not per several.
            parameter("stepValue", "1")
            // Ktor's parameter() skips null values, so a null value leaves withEstimated out of
            // the query instead of sending the text "null".
            parameter("withEstimated", value)
            parameter("withLoadCurveCompletion", "true")
        }

        // The flow is cold, so the HTTP call runs only on collection, and each new collection
        // sends the request again. The URL string is read from the finished builder, so it
        // includes the query parameters.
        return (dynatraceUtils as CommonDynatraceUtilsImpl).trackWebRequest(
            flow { emit(HttpStatement(builder, (ktorClientProvider as KtorClientProviderImpl).clientFor(ApiDomainEnum.EDELIA)).execute()) },
            builder.url.toString()
        ).map { response ->
            val raw = response.body<ElecConsumptionsRaw>()
            // Period dates are taken through an Instant and back to LocalDateTime in UTC, matching
            // how the request bounds were encoded. standingCharge is rounded with roundToLong,
            // which rounds halves upward, for example 12.5 becomes 13. totalCost is kept
            // unrounded. A null byTariffHeading stays null instead of becoming an empty list.
            raw.consumptions.map {
                ElecConsumptionsEntity(
                    beginDay = it.period.beginDate.toInstant().toLocalDateTime(TimeZone.UTC),
                    endDay = it.period.endDate.toInstant().toLocalDateTime(TimeZone.UTC),
                    standingCharge = it.cost.standingCharge.roundToLong(),
                    totalCost = it.cost.total,
                    energy = it.energyMeter.total,
                    energiesByTariffHeading = it.energyMeter.byTariffHeading?.map { heading ->
                        EnergiesByTariffEntity(heading.key, heading.value)
                    },
                    costByTariffHeading = it.cost.byTariffHeading?.map { heading ->
                        CostByTariffEntity(heading.key, heading.value)
                    },
                    errorFlags = it.errorFlags,
                    status = it.status,
                    nature = it.nature,
                    quality = it.quality
                )
            }
        }
    }

    /**
     * Fetches consumption, self-consumption and production together for each period. Unlike
     * getElecConsumptions, it sends no stepValue or estimation flags.
     */
    override fun getElecAutoProduction(
        beginTs: LocalDateTime,
        endTs: LocalDateTime,
        stepUnit: ConsumptionStepUnit,
    ): Flow<List<ElecAutoProductionEntity>> {
        val wsUrl = urlRepository.getWsUrl("API055-1")

        val builder = HttpRequestBuilder().apply {
            url(if (wsUrl.isNotBlank()) wsUrl else "${(config as ConfigImpl).settings.edeliaMainUrl}/compositions/consumption-autoconsumption-production")
            method = HttpMethod.Get
            parameter("beginTs", beginTs.toInstant(TimeZone.UTC).toString())
            parameter("endTs", endTs.toInstant(TimeZone.UTC).toString())
            parameter("stepUnit", stepUnit.toString())
            // Sent as a constant, so this method can never request the composition without
            // self-consumption.
            parameter("isAutoconsumptionWanted", "true")
        }

        return (dynatraceUtils as CommonDynatraceUtilsImpl).trackWebRequest(
            flow { emit(HttpStatement(builder, (ktorClientProvider as KtorClientProviderImpl).clientFor(ApiDomainEnum.EDELIA)).execute()) },
            builder.url.toString()
        ).map { response ->
            val raw = response.body<ElecAutoProductionRaw>()
            // The inner consumption repeats the mapping used in getElecConsumptions, and its
            // period matches the outer one. A change to either mapping should be copied to the
            // other. Production is rounded to a whole number, for example 2.4 becomes 2.
            // Self-consumption keeps only its cost and energy totals.
            raw.energies.map {
                ElecAutoProductionEntity(
                    beginDay = it.period.beginDate.toInstant().toLocalDateTime(TimeZone.UTC),
                    endDay = it.period.endDate.toInstant().toLocalDateTime(TimeZone.UTC),
                    consumption = ElecConsumptionsEntity(
                        beginDay = it.period.beginDate.toInstant().toLocalDateTime(TimeZone.UTC),
                        endDay = it.period.endDate.toInstant().toLocalDateTime(TimeZone.UTC),
                        standingCharge = it.consumption.cost.standingCharge.roundToLong(),
                        totalCost = it.consumption.cost.total,
                        energy = it.consumption.energyMeter.total,
                        energiesByTariffHeading = it.consumption.energyMeter.byTariffHeading?.map { heading ->
                            EnergiesByTariffEntity(heading.key, heading.value)
                        },
                        costByTariffHeading = it.consumption.cost.byTariffHeading?.map { heading ->
                            CostByTariffEntity(heading.key, heading.value)
                        },
                        errorFlags = it.consumption.errorFlags,
                        status = it.consumption.status,
                        nature = it.consumption.nature,
                        quality = it.consumption.quality
                    ),
                    autoConsumption = ElecAutoConsumptionEntity(
                        it.autoConsumption.cost.total,
                        it.autoConsumption.energyMeter.total
                    ),
                    production = it.production.roundToLong()
                )
            }
        }
    }

    /**
     * Compares a selected period with a reference period for electricity. The period strings are
     * sent exactly as given, with no time-zone conversion, and any null bound is left out of the
     * query.
     */
    override fun getComparison(
        referencePeriodBegin: String?,
        referencePeriodEnd: String?,
        selectedPeriodBegin: String?,
        selectedPeriodEnd: String?
    ): Flow<ConsumptionsComparisonEntity> {
        val wsUrl = urlRepository.getWsUrl("API054-1")

        val builder = HttpRequestBuilder().apply {
            // This fallback is built from edeliaComparisonUrl, not from the main URL the other two
            // methods use.
            url(if (wsUrl.isNotBlank()) wsUrl else "${(config as ConfigImpl).settings.edeliaComparisonUrl}/consumptions-self-comparison")
            method = HttpMethod.Get
            parameter("fluid", "elec")
            parameter("referencePeriodBeginTs", referencePeriodBegin)
            parameter("referencePeriodEndTs", referencePeriodEnd)
            parameter("selectedPeriodBeginTs", selectedPeriodBegin)
            parameter("selectedPeriodEndTs", selectedPeriodEnd)
            // The comparison strategy is fixed, so callers cannot pick another matching rule.
            parameter("strategy", "SAME_DAYS_MONTH")
        }

        return (dynatraceUtils as CommonDynatraceUtilsImpl).trackWebRequest(
            flow { emit(HttpStatement(builder, (ktorClientProvider as KtorClientProviderImpl).clientFor(ApiDomainEnum.EDELIA)).execute()) },
            builder.url.toString()
        ).map { response ->
            val raw = response.body<ConsumptionsComparisonRaw>()
            // Missing units, or a missing unit field, become empty values through orEmpty, so the
            // entity never holds null units.
            ConsumptionsComparisonEntity(
                units = ConsumptionsComparisonUnits(
                    energyMeter = raw.units?.energyMeter.orEmpty(),
                    cost = raw.units?.cost.orEmpty()
                ),
                comparisons = raw.comparisons.map {
                    // Only the totals of the cost and energy difference rates are copied, and any
                    // other field in the raw difference rate is dropped. The two periods go
                    // through toConsumptionsPeriod.
                    Comparison(
                        selectedPeriod = it.selectedPeriod.toConsumptionsPeriod(),
                        referencePeriod = it.referencePeriod.toConsumptionsPeriod(),
                        weatherImpactMessageCode = it.weatherImpactMessageCode,
                        differenceRate = DifferenceRate(
                            cost = Cost(
                                total = it.differenceRate.cost.total
                            ),
                            energyMeter = EnergyMeter(
                                total = it.differenceRate.energyMeter.total
                            )
                        )

                    )

                }
            )
        }
    }
}
