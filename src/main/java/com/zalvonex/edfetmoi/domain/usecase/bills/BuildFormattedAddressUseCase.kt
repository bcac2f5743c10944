package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity

/**
 * The postal address as shown on the personal-data screen: street line, complement, locality,
 * then zip code and city, one per line; empty parts are left out. No address gives "".
 */
class BuildFormattedAddressUseCase {

    fun execute(address: AddressEntity?): String {
        if (address == null) return ""
        val street = listOfNotNull(address.streetNumber, address.streetName)
            .filter { it.isNotBlank() }
            .joinToString(" ")
        val town = listOf(address.zipCode, address.city)
            .filter { it.isNotBlank() }
            .joinToString(" ")
        return listOfNotNull(street, address.complement, address.lieuDit, town)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
    }

    operator fun invoke(address: AddressEntity?): String = execute(address)
}
