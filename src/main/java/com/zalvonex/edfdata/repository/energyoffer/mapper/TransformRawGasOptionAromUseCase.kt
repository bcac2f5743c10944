package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromOption
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

/**
 * Maps one tariff option of a gas offer; null for an option without a label.
 */
interface TransformRawGasOptionAromUseCase {
    fun execute(rawOption: RawAromOption): TariffOption?
}
