package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db

import java.util.Date

/**
 * Builds the primary key of a stored row from the contract and the row's date, so that the same
 * contract and date always give the same key and a refresh replaces the row.
 */
open class GetUniquePrimaryKeyIdUseCase {

    fun execute(accordContractId: String, beginDate: Date?): String =
        "${accordContractId}_${beginDate?.time ?: 0L}"

    /**
     * The same key, with a prefix naming the kind of row.
     */
    fun execute(prefix: String, date: Date?, accordContractId: String): String =
        "${prefix}_${execute(accordContractId, date)}"

    fun getUniquePrimaryKeyId(accordContractId: String, beginDate: Date?): String =
        execute(accordContractId, beginDate)
}
