/*
 * Defers storing a Boolean result until the Rx Action runs, then sends it to one of two targets
 * picked by the integer action code.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.AdjustMonthlyPaymentViewState
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.SaveLoadCurveIndoorTemperaturesActivatedUseCase
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MyPaymentScheduleViewModel

import io.reactivex.functions.Action

class BooleanResultAction(action: Int, target: Any, result: Boolean) : Action {
    val action: Int
    val target: Any
    val result: Boolean
    init {
        this.action = action
        this.target = target
        this.result = result
    }

    override fun run() {
        // Code 0 casts target to the use case and saves the flag through its data store. Any other
        // code casts target to the view model and posts Accepted for true or Refused for false. A
        // target of the wrong type throws ClassCastException.
        when (action) {
            0 -> {
                (target as SaveLoadCurveIndoorTemperaturesActivatedUseCase).loadCurveIndoorTemperaturesDataStore.saveLoadCurveIndoorTemperaturesActivated(result)
            }
            else -> (target as MyPaymentScheduleViewModel).adjustMonthlyPaymentState.postValue(when (result ){ true -> AdjustMonthlyPaymentViewState.MonthlyPaymentAdjustAccepted else ->
                AdjustMonthlyPaymentViewState.MonthlyPaymentAdjustRefused })
        }
    }
}
