/*
 * Adapts one Kotlin function to RxJava as a Consumer and as a Function. As a Consumer, accept just
 * invokes the function and drops its Unit result. As a Function, apply passes the function and the
 * incoming value to one of ten configuration request mappers picked by _instance. _instance is
 * fixed at construction, so each adapter always routes to the same mapper.
 */
package unnamed

class ConfigRequestAdapter(val _instance: Int, val function: kotlin.Function1<Any?, kotlin.Unit>): io.reactivex.functions.Function<Any, Any>, io.reactivex.functions.Consumer<Any> {
   override fun accept(p0: Any?) {
        function.invoke(p0)
    }

    // Dispatches to the request mapper selected by _instance
    override fun apply(p0: Any): Any {
        // Indexes 0 to 8 map to their own mapper; any other value, including negatives or 10,
        // reaches GetUrlWsFromRequest.mapToCompletable.
        val _result = when(_instance) {
            0 -> com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest.mapToEntities(function, p0)
            1 -> com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest.mapToCompletable(function, p0)
            2 -> com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest.mapToEntities(function, p0)
            3 -> com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest.mapToCompletable(function, p0)
            4 -> com.zalvonex.edfdata.repository.configuration.remote.GetTranscoFromRequest.mapToEntities(function, p0)
            5 -> com.zalvonex.edfdata.repository.configuration.remote.GetTranscoFromRequest.mapToCompletable(function, p0)
            // Here the order flips: 6 is the Completable mapping and 7 the entities mapping,
            // unlike the other pairs.
            6 -> com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest.mapToCompletable(function, p0)
            7 -> com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest.mapToEntities(function, p0)
            8 -> com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest.mapToEntities(function, p0)
            else ->  com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest.mapToCompletable(function, p0)
        }

        return _result
    }
}
