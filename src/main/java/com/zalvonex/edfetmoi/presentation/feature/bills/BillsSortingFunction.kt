/*
 * Sorts bill entities by issued date and converts them to Bill models, and an empty input returns
 * an empty list without calling the sorter.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfetmoi.data.model.edf.Bill
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.SortBillsByIssuedDateUseCaseImpl

internal class BillsSortingFunction : (List<BillEntity>) -> List<Bill> {
    override fun invoke(unsortedBills: List<BillEntity>): List<Bill> {
        return if (!unsortedBills.isNullOrEmpty()) {
            val sortedBillsPayload = SortBillsByIssuedDateUseCaseImpl().sortByIssuedDate(unsortedBills)
            // Conversion happens after sorting, so the Bill list keeps the issued-date order.
            BillEntity.transformToBills(sortedBillsPayload)
        } else {
            listOf()
        }
    }
}
