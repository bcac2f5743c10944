/*
 * Adapts a SimpleCallback to an RxJava Action, so that running the action calls onComplete on it;
 * every id, including unknown ones, runs that same call.
 */
package unnamed

import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import io.reactivex.functions.Action

class CallbackAction(private val target : SimpleCallback, private val id: Int) : Action {
    override fun run() {
        when (id) {
            0 -> {
                target.onComplete()
            }
            1 -> {
                target.onComplete()
            }
            else -> {
                target.onComplete()
            }
        }
    }
}
