package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentHeaderInformations
import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity

/**
 * The header of the consent screen of an energy, from the energy's CMS consent text: its title,
 * subtitle, description (as the information) and sub-description, an empty text being left out.
 * Without a text, the header is just the energy's name.
 */
interface BuildConsentHeaderUseCase {
    fun execute(energyText: ConsentListEntity?, energy: Transco01): ConsentHeaderInformations
}

class BuildConsentHeaderUseCaseImpl : BuildConsentHeaderUseCase {

    override fun execute(energyText: ConsentListEntity?, energy: Transco01): ConsentHeaderInformations =
        if (energyText == null) {
            ConsentHeaderInformations(ToothpickUtils.getString(energy.valueResId), null, null, null)
        } else {
            ConsentHeaderInformations(
                title = energyText.title,
                subtitle = energyText.subtitle.ifBlank { null },
                information = energyText.description.ifBlank { null },
                subDescription = energyText.subDescription.ifBlank { null },
            )
        }
}
