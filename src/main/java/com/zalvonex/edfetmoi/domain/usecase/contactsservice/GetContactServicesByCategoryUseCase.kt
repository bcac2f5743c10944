package com.zalvonex.edfetmoi.domain.usecase.contactsservice

import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity

/**
 * The lines of a service category: those whose category contains it (category "DEP" matches a
 * line of category "ASSIST_DEP"); a line without category never matches.
 */
class GetContactServicesByCategoryUseCase {

    fun execute(lines: List<ContactServiceEntity>, category: String): List<ContactServiceEntity> =
        lines.filter { it.category?.contains(category) == true }
}
