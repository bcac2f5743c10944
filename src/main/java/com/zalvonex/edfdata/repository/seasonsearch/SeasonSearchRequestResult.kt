/*
 * Models the outcomes of a season search as a closed set of states: a loading marker, a generic
 * failure, content variants for EJP and Tempo periods, and three failure variants that still carry
 * partial data. A `when` over a value of this type can check all subtypes without an else branch.
 * The ContentJourTempo period defaults use the current date each time an instance is built, so one
 * built in 2024 runs from 2023-09-01 to 2024-08-31.
 */
package com.zalvonex.edfdata.repository.seasonsearch

import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfdata.repository.ejp.model.SeasonDayEntity
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import org.joda.time.LocalDate

sealed class SeasonSearchRequestResult {
    /**
     * Each color count defaults to null, so a result built only from dates reports those counts as
     * absent, not as zero.
     */
    data class AllWsKo(
        val energyOfferType: EnergyOfferType,
        val dates: List<EffacementDateEntity>,
        val tempoData: List<SeasonDayEntity>,
        val nbJourTiresRouge: Int? = null,
        val nbJourTotalRouge: Int? = null,
        val nbJourTiresBlanc: Int? = null,
        val nbJourTotalBlanc: Int? = null,
        val nbJourTiresBleu: Int? = null,
        val nbJourTotalBleu: Int? = null
    ) : SeasonSearchRequestResult()

    /**
     * Singleton with no data, so every loading state is the same instance.
     */
    object Loading : SeasonSearchRequestResult()

    object GetSeasonSearchFailedResult : SeasonSearchRequestResult()

    /**
     * Counts are text here, unlike the Int counts of the sibling variants, and either may be null.
     */
    data class Content(
        val nbJourTires: String?,
        val nbJourTotal: String?
    ) : SeasonSearchRequestResult()

    data class ContentJourEjp(
        val listEffacement: List<EffacementDateEntity>,
        val firstPeriodDay: LocalDate,
        val lastPeriodDay: LocalDate,
        val nbJourTires: Int,
        val nbJourTotal: Int
    ) : SeasonSearchRequestResult()

    /**
     * Same fields as ContentJourEjp, minus the list of effacement dates.
     */
    data class ContentNoEjpPeriod(
        val firstPeriodDay: LocalDate,
        val lastPeriodDay: LocalDate,
        val nbJourTires: Int,
        val nbJourTotal: Int
    ) : SeasonSearchRequestResult()


    // Default period runs from September 1st of last year to August 31st of this year
    data class ContentJourTempo(
        val listEffacement: List<EffacementDateEntity>,
        val firstPeriodDay: LocalDate = LocalDate("${LocalDate().year - 1}-09-01"),
        val lastPeriodDay: LocalDate = LocalDate("${LocalDate().year}-08-31"),
        val nbJourTiresRouge: Int? = null,
        val nbJourTotalRouge: Int? = null,
        val nbJourTiresBlanc: Int? = null,
        val nbJourTotalBlanc: Int? = null,
        val nbJourTiresBleu: Int? = null,
        val nbJourTotalBleu: Int? = null
    ) : SeasonSearchRequestResult()


    /**
     * Same fields as AllWsKo, but data-class equality also compares the class, so an EffacementKo
     * never equals an AllWsKo or SeasonKo holding the same values.
     */
    data class EffacementKo(
        val energyOfferType: EnergyOfferType,
        val dates: List<EffacementDateEntity>,
        val tempoData: List<SeasonDayEntity>,
        val nbJourTiresRouge: Int? = null,
        val nbJourTotalRouge: Int? = null,
        val nbJourTiresBlanc: Int? = null,
        val nbJourTotalBlanc: Int? = null,
        val nbJourTiresBleu: Int? = null,
        val nbJourTotalBleu: Int? = null
    ) : SeasonSearchRequestResult()

    data class SeasonKo(
        val energyOfferType: EnergyOfferType,
        val dates: List<EffacementDateEntity>,
        val tempoData: List<SeasonDayEntity>,
        val nbJourTiresRouge: Int? = null,
        val nbJourTotalRouge: Int? = null,
        val nbJourTiresBlanc: Int? = null,
        val nbJourTotalBlanc: Int? = null,
        val nbJourTiresBleu: Int? = null,
        val nbJourTotalBleu: Int? = null
    ) : SeasonSearchRequestResult()

}
