/*
 * Builds the text of the profile consumption popup. The similar-home "all" flag is checked first.
 * If it is off, the similar-home "OM" flag is combined with whether the trade agreement is a
 * regulated-tariff offer. Only the third case adds the sub text. Resources come from
 * ToothpickUtils and are resolved lazily on first use.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import android.content.res.Resources
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.usecase.common.similarhome.GetIsSimilarHomeSuspendedAllActivatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.similarhome.GetIsSimilarHomeSuspendedOmActivatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.IsRegulatorySalesTariffOfferUseCase

class BuildProfileConsoPopupTextUseCase {

    lateinit var getIsSimilarHomeSuspendedAllActivatedUseCase: GetIsSimilarHomeSuspendedAllActivatedUseCase
    lateinit var getIsSimilarHomeSuspendedOmActivatedUseCase: GetIsSimilarHomeSuspendedOmActivatedUseCase
    lateinit var isRegulatorySalesTariffOfferUseCase: IsRegulatorySalesTariffOfferUseCase
    /**
     * The Resources are looked up on the first getResource call and reused after that.
     */
    private val resourceLazy = lazy { ToothpickUtils.getResources() }


    fun buildPopupText(tradeAgreement: TradeAgreementEntity): String? {
        return buildString {
            // When this flag is on, the OM flag and the tariff check are never evaluated. Case 2
            // applies only with the OM flag on and a non-regulated offer; every other combination
            // falls through to case 3.
            if (getIsSimilarHomeSuspendedAllActivatedUseCase.isActivated()) {
                // Cas 1
                append(getResource().getString(R.string.profile_conso_popup_text))
            } else if (getIsSimilarHomeSuspendedOmActivatedUseCase.isActivated()
                && !isRegulatorySalesTariffOfferUseCase.isRegulatorySalesTariffOffer(tradeAgreement)) {
                // Cas 2 : offre non Tarifs Réglementés
                append(getResource().getString(R.string.profile_conso_popup_text))
            } else {
                // Cas 3
                append(getResource().getString(R.string.profile_conso_popup_text))
                // The two line breaks leave a blank line between the main text and the sub text.
                append('\n')
                append('\n')
                append(getResource().getString(R.string.profile_conso_popup_sub_text))
            }
        }.ifEmpty { return null }
    }

    private fun getResource(): Resources {
        return resourceLazy.value
    }

}
