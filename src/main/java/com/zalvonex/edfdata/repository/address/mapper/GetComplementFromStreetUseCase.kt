package com.zalvonex.edfdata.repository.address.mapper

import com.zalvonex.edfdata.repository.address.model.StreetEntity

/**
 * The address complement a chosen street carries, written as on a postal address.
 */
interface GetComplementFromStreetUseCase {
    fun execute(street: StreetEntity): String
}
