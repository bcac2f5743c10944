/*
 * Copies the bills into a new ArrayList sorted by issue date, newest first. Null dates go last,
 * and equal dates keep their input order.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mybills

import com.zalvonex.edfdata.repository.bill.model.BillEntity

class SortBillsByIssuedDateUseCaseImpl : SortBillsByIssuedDateUseCase {

    override fun execute(bills: List<BillEntity>): ArrayList<BillEntity> =
        ArrayList(bills.sortedWith(compareByDescending(nullsFirst()) { it.issuedDate }))
}
