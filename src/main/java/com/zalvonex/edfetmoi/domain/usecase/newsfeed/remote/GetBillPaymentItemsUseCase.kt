package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.GetBillPaymentDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.TransformBillPaymentToBillPaymentItemUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import java.util.Date

/**
 * The news feed's bill row of a contract between two dates: the stored bill payment dated in
 * them, if any.
 */
class GetBillPaymentItemsUseCase {

    lateinit var getBillPaymentDBUseCase: GetBillPaymentDBUseCase
    lateinit var transformBillPaymentToBillPaymentItemUseCase: TransformBillPaymentToBillPaymentItemUseCase

    fun execute(startDate: Date, endDate: Date, accordContractId: String): Observable<List<NewsFeedListItem>> =
        getBillPaymentDBUseCase.execute(startDate, endDate, accordContractId)
            .map { rows -> rows.map(transformBillPaymentToBillPaymentItemUseCase::execute) }
}
