package com.zalvonex.edfdata.repository.address.mapper

import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.domain.usecase.common.RemoveAccentsToStringUseCase
import java.util.Locale

/**
 * The street's complement then its place name (lieu-dit), the blank ones left out, in capitals
 * without accents as postal addresses are written; empty when the street has neither.
 */
class GetComplementFromStreetUseCaseImpl(
    private val removeAccentsToStringUseCase: RemoveAccentsToStringUseCase
) : GetComplementFromStreetUseCase {

    override fun execute(street: StreetEntity): String =
        listOf(street.complement, street.place)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .joinToString(" ")
            .let { removeAccentsToStringUseCase.execute(it).uppercase(Locale.FRANCE) }
}
