/*
 * Wraps a two-argument Kotlin function as an RxJava BiFunction, with result handling chosen by
 * mode. Modes 0 and 1 pass the function and both inputs to helper methods on the consumption data
 * stores. Every other mode calls the function directly and casts its result to the type expected
 * for that mode. A result of another type makes apply throw ClassCastException, so mode must match
 * the function it is paired with.
 */
package unnamed

import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore
import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore
import com.zalvonex.edfdata.repository.ejp.model.EjpTempoServicesEntity
import com.zalvonex.edfdata.repository.usagebreakdown.model.GlobalBreakDownEntity
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentSourceType
import com.zalvonex.edfetmoi.domain.data.iot.IotStatusEntity
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc.ObserveTariffOptionRepartitionEntityUseCase
import io.reactivex.functions.BiFunction
import kotlin.jvm.functions.Function2

class RxFunction2Adapter(
    private val mode: Int,
    private val function: Function2<Any, Any, Any>
) : BiFunction<Any, Any, Any> {

    override fun apply(
        t1: Any,
        t2: Any
    ): Any = when (mode) {
        0 -> GlobalConsumptionDataStore.invokeConsumptionFunction(function, t1, t2)
        1 -> GlobalGasConsumptionDataStore.invokeFunction2(function, t1, t2)
        // Casts to Pair<*, *> and List<*> check only the outer type, because element types are
        // erased at runtime.
        2 -> function.invoke(t1, t2) as Pair<*, *>
        3 -> function.invoke(t1, t2) as List<*>
        4 -> function.invoke(t1, t2) as List<*>
        5 -> function.invoke(t1, t2) as List<*>
        6 -> function.invoke(t1, t2) as List<*>
        7 -> function.invoke(t1, t2) as Pair<*, *>
        8 -> function.invoke(t1, t2) as IotStatusEntity
        9 -> function.invoke(t1, t2) as GlobalBreakDownEntity
        10 -> function.invoke(t1, t2) as Pair<*, *>
        11 -> function.invoke(t1, t2) as Pair<*, *>
        12 -> function.invoke(t1, t2) as Pair<*, *>
        13 -> function.invoke(t1, t2) as Pair<*, *>
        14 -> function.invoke(t1, t2) as Boolean
        15 -> function.invoke(t1, t2) as EjpTempoServicesEntity
        16 -> function.invoke(t1, t2) as Pair<*, *>
        // Mode 17 and every unlisted mode, meaning above 20 or negative, expect
        // EnergyConsentSourceType.
        17 -> function.invoke(t1, t2) as EnergyConsentSourceType
        18 -> function.invoke(
            t1,
            t2
        ) as ObserveTariffOptionRepartitionEntityUseCase.TariffOptionGlobalRepartitionEntity
        19 -> function.invoke(t1, t2) as Pair<*, *>
        20 -> function.invoke(t1, t2) as Pair<*, *>
        else -> function.invoke(t1, t2) as EnergyConsentSourceType
    }
}
