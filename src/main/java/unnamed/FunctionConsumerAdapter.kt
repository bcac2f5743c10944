/*
 * Adapts a Kotlin function to RxJava: accept simply invokes it, while apply passes it and the
 * value to a ConsentPopupDataStore helper, the post-auth one for action 0 and the news-feed one
 * otherwise.
 */
package unnamed

import com.zalvonex.edfdata.repository.consent.local.ConsentPopupDataStore
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

class FunctionConsumerAdapter(val action: Int, val function: Function1<Any?, Any?>) : Function<Any?, Any?>, Consumer<Any?> {
    override fun apply(t: Any?): Any? {
        return when (action) {
            0 -> ConsentPopupDataStore.applyPostAuthCounterSource(function, t)
            else -> ConsentPopupDataStore.applyNewsFeedCounterSource(function, t)
        }
    }

    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
