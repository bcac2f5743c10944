/*
 * Converts a raw season search response into a SeasonSearchRO for the given accord contract id.
 * execute maps the errors through the injected use case and the entries through parseContent,
 * copying each one field by field.
 */
package com.zalvonex.edfdata.repository.saisonsearch.mappers

import com.zalvonex.edfdata.database.AromErrorRO
import com.zalvonex.edfdata.database.SeasonSearchContentRO
import com.zalvonex.edfdata.database.SeasonSearchRO
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.mapper.TransformRawAromErrorIntoRealmObjectUseCase
import com.zalvonex.edfdata.repository.saisonsearch.model.RawSaisonsSearch
import com.zalvonex.edfdata.repository.saisonsearch.model.RawSaisonsSearchContent
import io.realm.RealmList

class TransformRawSeasonSearchToRealmObjectUseCase(
    val transformAromErrorUseCase: TransformRawAromErrorIntoRealmObjectUseCase
) {

    private fun parseContent(content: List<RawSaisonsSearchContent>?): RealmList<SeasonSearchContentRO> {
        val result = RealmList<SeasonSearchContentRO>()
        content?.let {
            result.addAll(it.map { saisonSearchContent ->
                SeasonSearchContentRO(
                    saisonSearchContent.typeJourEff,
                    saisonSearchContent.libelle,
                    saisonSearchContent.nombreJours,
                    saisonSearchContent.premierJour,
                    saisonSearchContent.dernierJour,
                    saisonSearchContent.premierJourExclu,
                    saisonSearchContent.dernierJourExclu,
                    saisonSearchContent.nombreJoursTires,
                    saisonSearchContent.etat
                )
            })
        }
        return result
    }

    fun execute(saisonSearch: RawSaisonsSearch, accordContractId: String): SeasonSearchRO {

        val listError = RealmList<AromErrorRO>()
        // Errors are passed on even when null, and that use case decides how null is handled.
        listError.addAll(transformAromErrorUseCase.execute(saisonSearch.errors))

        // Null content stays null instead of becoming an empty list, so the stored record keeps
        // that difference. An empty list gives an empty RealmList.
        val contentSearch: RealmList<SeasonSearchContentRO>? = saisonSearch.content?.let {
            parseContent(it)
        }

        return SeasonSearchRO(
            accordContractId,
            listError,
            contentSearch
        )
    }
}
