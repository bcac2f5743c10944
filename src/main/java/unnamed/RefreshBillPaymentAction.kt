/*
 * RxJava Action that, when run, saves the captured bill payment through the use case's bill
 * payment datastore.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.RefreshBillPaymentUseCase
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment

import io.reactivex.functions.Action

class RefreshBillPaymentAction(
    private val useCase: RefreshBillPaymentUseCase,
    private val billPayment: SqliteBillPayment
) : Action {

    override fun run() {
        // value is read on each run, so the datastore is looked up when the action runs, not when
        // it is built.
        useCase.billPaymentDatastore.value.saveBillPayment(billPayment)
    }
}
