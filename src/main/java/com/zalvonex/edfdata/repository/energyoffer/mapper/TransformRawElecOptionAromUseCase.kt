package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromOption
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

/**
 * Maps one tariff option of an electricity offer; null for an option without a label.
 */
interface TransformRawElecOptionAromUseCase {
    fun execute(rawOption: RawAromOption): TariffOption?
}
