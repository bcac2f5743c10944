package com.zalvonex.edfdata.repository.seasonsearch.mappers

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.mapper.TransformRawAromErrorIntoRealmObjectUseCase
import com.zalvonex.edfdata.repository.seasonsearch.model.RawSeasonsSearch
import com.zalvonex.edfdata.repository.seasonsearch.model.RawSeasonsSearchContent
import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorList
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.EtatValue
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SeasonSearchContent
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SeasonSearchContentList
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch

class TransformRawSeasonSearchToRealmObjectUseCase(val transformAromErrorUseCase: TransformRawAromErrorIntoRealmObjectUseCase = TransformRawAromErrorIntoRealmObjectUseCase()) {

    /**
     * Use this to parse a Content, from its raw equivalent into a Realm model
     * @see [RawSeasonsSearchContent]
     * @see [SeasonSearchContentList]
     * @param list Nullable, you may set here a list of [RawSeasonsSearchContent]
     * @return [SeasonSearchContentList] (RealmObject version)
     */
    private fun parseContent(list: List<RawSeasonsSearchContent>?): SeasonSearchContentList {
        val items = mutableListOf<SeasonSearchContent>()

        list?.let {
            // etat is matched to an EtatValue constant name, ignoring case. An item whose etat
            // matches no constant, or is missing, is skipped, so the other items still map.
            // Every other field is copied as an unconverted string.
            val parsed = it.mapNotNull { raw ->
                val etatValue = EtatValue.values().firstOrNull { v -> v.name.equals(raw.etat, ignoreCase = true) }
                    ?: return@mapNotNull null
                SeasonSearchContent(
                    typeJourEff = raw.typeJourEff,
                    libelle = raw.libelle,
                    nombreJours = raw.nombreJours,
                    premierJour = raw.premierJour,
                    dernierJour = raw.dernierJour,
                    premierJourExclu = raw.premierJourExclu,
                    dernierJourExclu = raw.dernierJourExclu,
                    nombreJoursTires = raw.nombreJoursTires,
                    etat = etatValue
                )
            }

            items.addAll(parsed)
        }

        // A null list yields an empty SeasonSearchContentList, never null.
        return SeasonSearchContentList(items)
    }

    /**
     * Use this to parse [RawSeasonsSearch], which is provided by the API, into
     * a model compatible with Realm objects instances
     *
     * @see [SqliteSeasonSearch]
     * @see [RawSeasonsSearch]
     */
    fun execute(seasonsSearch: RawSeasonsSearch, accordContractId: String): SqliteSeasonSearch {
        val transformed = transformAromErrorUseCase.execute(seasonsSearch.errors).toMutableList()
        val errors = AromErrorList(transformed)

        // Null content stays null instead of becoming an empty list, so the result keeps absent
        // content apart from empty content.
        val content = seasonsSearch.content?.let { parseContent(it) }

        return SqliteSeasonSearch(
            accordContractId = accordContractId,
            content = content,
            errors = errors,
        )
    }
}
