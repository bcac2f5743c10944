/*
 * RxJava Action that deletes every monthly payment row through the use case's datastore, and both
 * _kind branches do the same. The datastore is read from the use case on each run, not captured
 * when the action is built.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.RefreshMonthlyPaymentWithoutSurpriseUseCase
import com.zalvonex.edfetmoi.legacydatastores.monthlypayment.MonthlyPaymentDatastore
import io.reactivex.functions.Action

class RefreshMonthlyPaymentAction(
    val `useCase`: RefreshMonthlyPaymentWithoutSurpriseUseCase,
    val _kind: Int,
) : Action {
  override fun run() = when (_kind) {
    0 -> Unit.also {
      (`useCase`.monthlyPaymentDatastore.value as MonthlyPaymentDatastore).database.monthlyPaymentQueries.deleteAll()
    }
    else -> Unit.also {
      (`useCase`.monthlyPaymentDatastore.value as MonthlyPaymentDatastore).database.monthlyPaymentQueries.deleteAll()
    }
  }
}
