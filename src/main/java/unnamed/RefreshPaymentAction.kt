/*
 * Each run reads the use case's lazyMonthlyPaymentDatastore value and casts it to
 * MonthlyPaymentDatastore, throwing ClassCastException if it is anything else. It then saves the
 * given payment through saveMonthlyWithoutSurpriseInformations.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.RefreshMonthlyPaymentWithoutSurpriseUseCase
import com.zalvonex.edfetmoi.legacydatastores.monthlypayment.MonthlyPaymentDatastore
import com.zalvonex.edfetmoi.legacydatastores.monthlypayment.models.SqliteMonthlyPayment
import io.reactivex.functions.Action

class RefreshPaymentAction(
    private val useCase: RefreshMonthlyPaymentWithoutSurpriseUseCase,
    private val payment: SqliteMonthlyPayment
) : Action {

    override fun run() {
        (useCase.lazyMonthlyPaymentDatastore.value as MonthlyPaymentDatastore).saveMonthlyWithoutSurpriseInformations(payment)
    }
}
