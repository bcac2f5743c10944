/*
 * Forwards the platform's back-invoked event to the supplied Kotlin function.
 */
package unnamed

import android.window.OnBackInvokedCallback

class OnBackInvokedAdapter(val input: () -> Unit) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        input?.invoke()
    }
}
