package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco04

/**
 * The label of a contract's tariff structure (Transco03, by key or constant name); when the
 * structure is unknown, the label of its price option (Transco04); null when neither is known.
 */
object GetTariffStructureUseCase {

    fun execute(pricingStructure: String, priceOption: String?): String? {
        val structure = Transco03.values().firstOrNull { it.key == pricingStructure || it.name == pricingStructure }
        if (structure != null) {
            return TranscoRepository().getTransco03Value(structure).value
        }
        val option = priceOption?.let { key -> Transco04.values().firstOrNull { it.key == key || it.name == key } }
        return option?.let { ToothpickUtils.getString(it.valueResId) }
    }

    operator fun invoke(pricingStructure: String, priceOption: String?): String? = execute(pricingStructure, priceOption)
}
