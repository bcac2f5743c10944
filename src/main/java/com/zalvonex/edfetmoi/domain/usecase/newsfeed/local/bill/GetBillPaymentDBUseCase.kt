package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill

import com.zalvonex.edfetmoi.legacydatastores.billpayment.BillPaymentDatastore
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlinx.coroutines.rx2.asObservable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The stored bill payment of a contract dated between two dates (RefreshBillPaymentUseCase keeps
 * one), again whenever it changes.
 */
class GetBillPaymentDBUseCase : KoinComponent {

    private val billPaymentDatastore: BillPaymentDatastore by inject()

    fun execute(startDate: Date, endDate: Date, accordContractId: String): Observable<List<SqliteBillPayment>> =
        billPaymentDatastore.getBillPaymentForDates(accordContractId, startDate, endDate)
            .asObservable()
            .subscribeOn(Schedulers.io())
}
