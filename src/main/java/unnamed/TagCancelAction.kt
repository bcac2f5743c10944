/*
 * RxJava Action that cancels tag when run; all _instance branches make the identical cancelTag
 * call.
 */
package unnamed

import com.zalvonex.edfetmoi.common.utils.extension.cancelTag
import io.reactivex.functions.Action

class TagCancelAction(val tag: String, val _instance: Int): Action {
    override fun run() {
        when(_instance) {
            0 -> cancelTag(tag)
            1 -> cancelTag(tag)
            2 -> cancelTag(tag)
            else -> cancelTag(tag)
        }
    }
}
