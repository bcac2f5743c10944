/*
 * Adapts values in RxJava chains for the dashboard consumption flow, with the mode choosing the
 * behaviour. Modes 0 to 3 call a wrapped Kotlin function and cast its result to the type that mode
 * expects, throwing ClassCastException on a mismatch. Any other mode turns an error into an error
 * view state carrying a message.
 */
package unnamed

import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.conso.consumption.GlobalConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.conso.consumption.GlobalGasConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.dashboard.consumption.DashboardConsumptionEuroViewState
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetDashboardConsumptionEuroViewStateUseCase
import io.reactivex.SingleSource

class ResultMapper(val target: Any?, val mode: Int) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> {
                // The unchecked cast lets any one-argument function be wrapped; only the result's
                // type is checked.
                val function = target as Function1<Any?, Any?>
                function(t) as DashboardConsumptionEuroViewState
            }
            1 -> {
                val function = target as Function1<Any?, Any?>
                function(t) as SingleSource<*>
            }
            2 -> {
                val function = target as Function1<Any?, Any?>
                function(t) as GlobalConsumptionEntity
            }
            3 -> {
                val function = target as Function1<Any?, Any?>
                function(t) as GlobalGasConsumptionEntity
            }
            else -> {
                val useCase = target as GetDashboardConsumptionEuroViewStateUseCase
                val error = t as Throwable
                // A connection outage gets its own message, and every other error shares the
                // graph-data-unavailable one.
                if (error is ConnectionUnavailableException) {
                    DashboardConsumptionEuroViewState.Error(useCase.resources.getString(R.string.msg_connection_unavailable))
                } else {
                    DashboardConsumptionEuroViewState.Error(useCase.resources.getString(R.string.dashboard_graph_data_unavailable))
                }
            }
        }
    }
}
