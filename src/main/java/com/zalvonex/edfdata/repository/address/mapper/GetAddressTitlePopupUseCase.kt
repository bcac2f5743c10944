package com.zalvonex.edfdata.repository.address.mapper

import com.zalvonex.edfdata.repository.address.model.StreetEntity

/**
 * The address as the validation popup shows it: number and street, the complement, then zip code
 * and city (with the locality when there is one), one per line; empty parts are left out.
 */
class GetAddressTitlePopupUseCase {

    fun execute(address: StreetEntity): String = listOf(
        listOf(address.number, address.streetName).filter { it.isNotEmpty() }.joinToString(" "),
        address.complement,
        listOf(address.zipCode, address.cityName, address.place).filter { it.isNotEmpty() }.joinToString(" ")
    ).filter { it.isNotEmpty() }.joinToString("\n")
}
