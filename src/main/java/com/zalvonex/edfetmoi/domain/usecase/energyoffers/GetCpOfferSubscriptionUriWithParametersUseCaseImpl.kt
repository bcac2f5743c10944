package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * codeoffre is the offer's code; odm is "y" for every offer type but regulated electricity and
 * energie is ELEC for electricity, GAZ otherwise. Without a code, the default offer (MES) is asked
 * for and odm and energie stay empty. The app's tagging parameters come last.
 */
class GetCpOfferSubscriptionUriWithParametersUseCaseImpl(
    private val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpOfferSubscriptionUriWithParametersUseCase {

    private val addCpTagParametersToUriUseCase = AddCpTagParametersToUriUseCase()

    override val configurationRepository = GetCpOfferSubscriptionUriWithParametersUseCase.UrlConfiguration(getHybridQueryFromCmsUseCase)

    override val uriParametersUseCase = GetCpOfferSubscriptionUriWithParametersUseCase.UriParameters(addCpTagParametersToUriUseCase)

    override fun execute(offerCode: String?, energyOfferType: EnergyOfferType): Uri {
        val builder = Uri.parse(getHybridQueryFromCmsUseCase(UrlQuery.CpSouscriptionOffreUrl(DEFAULT_URL))).buildUpon()
        val isMyElecReferral = energyOfferType != EnergyOfferType.ELEC_REGULATED
        val isElectricity = energyOfferType.energy == Transco01.ELECTRICITE
        builder.appendQueryParameter(OFFER_CODE, offerCode ?: DEFAULT_OFFER_CODE)
        builder.appendQueryParameter(ODM, if (offerCode != null) (if (isMyElecReferral) "y" else "n") else "")
        builder.appendQueryParameter(ENERGY, if (offerCode != null) (if (isElectricity) "ELEC" else "GAZ") else "")
        addCpTagParametersToUriUseCase.execute(builder, AppViewType.EXTERNALBROWSER)
        return builder.build()
    }

    private companion object {
        const val DEFAULT_URL = "https://portal.example/fr/accueil/souscription/orientation.html?"
        const val DEFAULT_OFFER_CODE = "MES"
        const val OFFER_CODE = "codeoffre"
        const val ODM = "odm"
        const val ENERGY = "energie"
    }
}
