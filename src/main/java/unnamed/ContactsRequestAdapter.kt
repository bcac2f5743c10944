/*
 * Lets one Kotlin function act as an RxJava Consumer, which ignores what it returns, or as a
 * Function that routes the value to one of three contact-service request mappers by _instance. Any
 * index other than 0 or 1 reaches GetSoweeLabelsRequest.mapToCompletable.
 */
package unnamed

class ContactsRequestAdapter(val _instance: Int, val function: kotlin.Function1<Any?, kotlin.Any?>): io.reactivex.functions.Function<Any, Any>, io.reactivex.functions.Consumer<Any> {
   override fun accept(p0: Any?) {
        function.invoke(p0)
    }

    // Dispatches to the request mapper selected by _instance
    override fun apply(p0: Any?): Any {
        val _result = when(_instance) {
            0 -> com.zalvonex.edfdata.repository.contactservice.remote.GetContactsServicesAemRequest.mapToCompletable(function, p0)
            1 -> com.zalvonex.edfdata.repository.contactservice.remote.GetSoweeLabelsRequest.mapToEntities(function, p0)
            else ->  com.zalvonex.edfdata.repository.contactservice.remote.GetSoweeLabelsRequest.mapToCompletable(function, p0)
        }

        return _result
    }
}
