package com.zalvonex.edfetmoi.domain.usecase.bills.mybills

import com.zalvonex.edfdata.repository.bill.model.BillEntity

/**
 * The bills from the most recently issued one; bills without an issue date come last.
 */
interface SortBillsByIssuedDateUseCase {
    fun execute(bills: List<BillEntity>): ArrayList<BillEntity>

    fun sortByIssuedDate(bills: List<BillEntity>): List<BillEntity> = execute(bills)

    /** The use case for the callers that build it directly (the older main view model): as Koin provides it. */
    companion object {
        operator fun invoke(): SortBillsByIssuedDateUseCase = SortBillsByIssuedDateUseCaseImpl()
    }
}
